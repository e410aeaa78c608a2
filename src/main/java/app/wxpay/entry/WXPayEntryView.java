/*
 * Presenter operations for the pay-entry screen. The fragment reads the order, service type,
 * coupon, pay type and available pay methods from it to draw the screen. It sets the pay-or-repair
 * mode from the fragment arguments before start, and calls payWithCouponOnly when a coupon covers
 * the whole total.
 */
package app.wxpay.entry;

import app.core.Presenter;
import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.PayTypeList;
import com.melverex.app.pojo.enumeration.PayOrRepairEnum;
import com.melverex.app.pojo.enumeration.PayTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

public interface WXPayEntryView extends Presenter {

  PayTypeList getPayTypeList();

  Coupon getCoupon();

  void showLoading();

  void hideLoading();

  void hideCouponInfo();

  void payWithCouponOnly();

  void selectWechatPay();

  void hideRepairInfo();

  void setPayOrRepair(PayOrRepairEnum payOrRepairEnum);

  ServiceTypeEnum getServiceType();

  LyOrder getOrder();

  PayOrRepairEnum getPayOrRepair();

  void hideTrainInfo();

  void refreshPayAmount();

  void showPayMethods();

  void showOrderSubmitted();

  void dismissDialog();

  PayTypeEnum getPayType();

}
