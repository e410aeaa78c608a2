/*
 * Presenter operations the pay-success fragment uses, including the service type that picks its
 * message.
 */
package app.order.paysuccess;

import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.core.Presenter;

//订单支付成功页面的Presenter接口
public interface OrderPaySuccessView extends Presenter  {

    void refresh();

    void showError();

    ServiceTypeEnum getServiceType();

}
