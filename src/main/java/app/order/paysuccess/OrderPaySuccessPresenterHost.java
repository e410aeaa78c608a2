package app.order.paysuccess;

import app.core.BaseView;

//订单支付成功页面的视图接口
public interface OrderPaySuccessPresenterHost extends BaseView<OrderPaySuccessView> {
}
