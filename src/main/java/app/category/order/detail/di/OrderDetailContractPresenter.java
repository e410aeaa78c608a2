/*
 * Presenter calls the order detail screen relies on: pay, refund, cancel, close and sync actions,
 * refresh and error handling, plus the order and its service type.
 */
package app.category.order.detail.di;

import app.core.Presenter;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

public interface OrderDetailContractPresenter extends Presenter {

  void payOrder();

  void refundOrder();

  void cancelOrder();

  ServiceTypeEnum getServiceType();

  LyOrder getOrder();

  void refreshDetail();

  void showError();

  void onRetry();

  void dismissDialog();

  void showStatus();

  void closeOrder();

  void refresh();

  void syncOrder();
}
