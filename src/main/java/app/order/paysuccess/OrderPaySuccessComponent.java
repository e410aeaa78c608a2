/*
 * Declares pay-success activity injection; the app component provides shared objects and the
 * pay-success module provides the view.
 */
package app.order.paysuccess;

import app.core.AppComponent;
import com.melverex.app.category.order.result.pay.OrderPaySuccessActivity;

import dagger.Component;

//订单支付成功组件
@Component(dependencies = AppComponent.class, modules = OrderPaySuccessModule.class)
public interface OrderPaySuccessComponent {
    void inject(OrderPaySuccessActivity orderPaySuccessActivity);
}
