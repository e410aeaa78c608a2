/*
 * Presenter contract the order list calls into. It gives the current user and the orders for a
 * type, loads orders with a refresh flag, records the selected type, and opens an order's detail.
 */
package app.order.di;

import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.enumeration.OrderTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.core.Presenter;

import java.util.List;

public interface OrderListModel extends Presenter {
    LyUser getUser();

    List<LyOrder> getOrders(OrderTypeEnum type);

    void loadOrders(OrderTypeEnum type, boolean refresh);

    void selectOrderType(OrderTypeEnum type);

    void showOrderDetail(LyOrder order, ServiceTypeEnum serviceType);
}
