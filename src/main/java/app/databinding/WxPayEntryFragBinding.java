/*
 * Binding type for the payment entry layout w_x_pay_entry_frag. It keeps typed fields for the
 * card, bank, coupon, insurance, service, tax, refund and total sections, the per-fee check boxes
 * and an agreement check box, plus a @Bindable WXPayEntryView model. A generated subclass
 * implements setModel and calls the long constructor, which receives the views by position and
 * assigns them to final fields by name. bind returns the binding for a view inflated from that
 * layout.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wxpay.entry.WXPayEntryView;
import com.melverex.train.act.R;

public abstract class WxPayEntryFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout payRootLayout;

  /**
   * A separate check box from the four per-fee check boxes declared further down.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Each fee has two layouts, such as insuranceLayout and insuranceCheckLayout, and they are
   * passed at different positions in the constructor.
   */
  @NonNull
  public final LinearLayout insuranceCheckLayout;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final LinearLayout refundCheckLayout;

  @NonNull
  public final LinearLayout serviceCheckLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout taxCheckLayout;

  @NonNull
  public final LinearLayout taxLayout;

  /**
   * The only image view among the fields; it sits next to bankNameText in the constructor's
   * argument order.
   */
  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final CheckBox insuranceCheckBox;

  @NonNull
  public final CheckBox refundCheckBox;

  @NonNull
  public final CheckBox serviceCheckBox;

  @NonNull
  public final CheckBox taxCheckBox;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardEmailText;

  @NonNull
  public final TextView cardExpiryText;

  @NonNull
  public final TextView cardHolderText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardPhoneText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  @Bindable
  public WXPayEntryView mPayEntryModel;

  /**
   * Parameters follow the order in which the subclass passes the views, not the field order above.
   * For example, contentLayout comes first and refundCheckText last, so adding or moving a view
   * means changing this signature and the subclass call together.
   */
  public WxPayEntryFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout payRootLayout, CheckBox agreeCheckBox,
      TextView payTitleText, TextView payAmountText, LinearLayout cardLayout,
      TextView cardNameText, TextView cardNumberText, TextView cardTypeText,
      TextView cardExpiryText, TextView cardHolderText, TextView cardPhoneText, TextView cardEmailText,
      LinearLayout bankLayout, ImageView bankIcon, TextView bankNameText, TextView labelText,
      LinearLayout couponLayout, TextView couponText, LinearLayout insuranceLayout,
      LinearLayout serviceLayout, LinearLayout taxLayout, TextView insuranceText,
      TextView serviceText, TextView taxText, TextView totalText, TextView discountText,
      LinearLayout totalLayout, TextView refundText, LinearLayout insuranceCheckLayout,
      TextView insuranceCheckText, CheckBox insuranceCheckBox, LinearLayout serviceCheckLayout,
      CheckBox serviceCheckBox, TextView serviceCheckText, LinearLayout taxCheckLayout,
      CheckBox taxCheckBox, TextView taxCheckText, LinearLayout refundCheckLayout,
      CheckBox refundCheckBox, TextView refundCheckText) {
    // The assignments are grouped by type rather than by parameter position. Each one pairs a
    // field with the parameter of the same name, so their order has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.payRootLayout = payRootLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.bankLayout = bankLayout;
    this.cardLayout = cardLayout;
    this.couponLayout = couponLayout;
    this.insuranceCheckLayout = insuranceCheckLayout;
    this.insuranceLayout = insuranceLayout;
    this.refundCheckLayout = refundCheckLayout;
    this.serviceCheckLayout = serviceCheckLayout;
    this.serviceLayout = serviceLayout;
    this.taxCheckLayout = taxCheckLayout;
    this.taxLayout = taxLayout;
    this.bankIcon = bankIcon;
    this.insuranceCheckBox = insuranceCheckBox;
    this.refundCheckBox = refundCheckBox;
    this.serviceCheckBox = serviceCheckBox;
    this.taxCheckBox = taxCheckBox;
    this.bankNameText = bankNameText;
    this.cardEmailText = cardEmailText;
    this.cardExpiryText = cardExpiryText;
    this.cardHolderText = cardHolderText;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.cardPhoneText = cardPhoneText;
    this.cardTypeText = cardTypeText;
    this.couponText = couponText;
    this.discountText = discountText;
    this.insuranceText = insuranceText;
    this.payAmountText = payAmountText;
    this.payTitleText = payTitleText;
    this.refundText = refundText;
    this.serviceText = serviceText;
    this.taxText = taxText;
    this.totalText = totalText;
  }

  /**
   * Implemented by the generated subclass; the annotation allows null.
   */
  public abstract void setModel(@Nullable WXPayEntryView model);

  /**
   * Uses the default binding component from DataBindingUtil. The deprecated two-argument form
   * below does the lookup through ViewDataBinding.bind with the layout id and casts the result.
   */
  public static WxPayEntryFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxPayEntryFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (WxPayEntryFragBinding)ViewDataBinding.bind(component, view, R.layout.w_x_pay_entry_frag);
  }
}
