/*
 * The base view plus callbacks to show the order detail and the price list.
 */
package app.category.order.detail.di;

import app.core.BaseView;

public interface OrderDetailContractView extends BaseView<OrderDetailContractPresenter> {
  void showOrderDetail();

  void showPriceList();
}
