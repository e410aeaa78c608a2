/*
 * Callbacks a presenter uses to toggle the refresh indicator and end a load-more, each for one
 * order type.
 */
package app.order.di;

import com.melverex.app.pojo.enumeration.OrderTypeEnum;

import app.core.BaseView;

public interface OrderListView extends BaseView<OrderListModel> {
    void finishLoadMore(OrderTypeEnum type);

    void showRefreshing(OrderTypeEnum type, boolean refreshing);
}
