/*
 * Gives typed access to the views of the fill_hotel_order_frag layout and to a bindable
 * FillHotelOrderView view model. The library's binder builds a concrete subclass, and that
 * subclass's constructor receives the views and stores them in the public final fields. Callers
 * then read those fields and hand in the view model through setViewModel. The static bind methods
 * attach a binding to a view already inflated from that layout.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.app.widget.MultiLineView;
import com.melverex.app.widget.ScrollGridView;
import com.melverex.train.act.R;
import app.hotel.fill.FillHotelOrderView;

/**
 * Abstract, so a concrete subclass supplies setViewModel and the rebinding work; callers can hold
 * this type without knowing which subclass was built.
 */
public abstract class FillHotelOrderFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mFrameTop;
  @NonNull
  public final android.widget.FrameLayout mFrameBottom;
  @NonNull
  public final TextView mTitleText;
  @NonNull
  public final TextView mSubtitleText;
  @NonNull
  public final android.widget.LinearLayout mContactLayout;
  @NonNull
  public final android.widget.TextView mNameText;
  @NonNull
  public final android.widget.EditText mNameInput;
  @NonNull
  public final android.widget.EditText mIdInput;
  @NonNull
  public final android.widget.TextView mPhoneText;
  @NonNull
  public final android.widget.TextView mEmailText;
  @NonNull
  public final com.melverex.app.widget.ScrollGridView mPassengerGrid;
  @NonNull
  public final android.widget.EditText mNoteInput;
  @NonNull
  public final android.widget.LinearLayout mAddLayout;
  @NonNull
  public final android.widget.EditText mAgeInput;
  @NonNull
  public final android.widget.EditText mBirthInput;
  @NonNull
  public final android.widget.EditText mSeatInput;
  @NonNull
  public final android.widget.CheckBox mAgreeCheck;
  @NonNull
  public final android.widget.LinearLayout mTipLayout;
  @NonNull
  public final android.widget.LinearLayout mSelectLayout;
  @NonNull
  public final android.widget.LinearLayout mArrowLayout;
  @NonNull
  public final android.widget.ImageView mArrowImage;
  @NonNull
  public final com.melverex.app.widget.MultiLineView mMultiLine;
  @NonNull
  public final android.widget.TextView mPriceText;
  @NonNull
  public final android.widget.LinearLayout mBottomLayout;
  @NonNull
  public final android.widget.TextView mTotalText;
  @NonNull
  public final TextView mOrderPriceText;
  /**
   * Holds the last view model passed to setViewModel and stays null until then; the Bindable mark
   * lets the binding library report changes to this property.
   */
  @Bindable
  public FillHotelOrderView mViewModel;

  /**
   * Views arrive in layout order as the library found them. The unnamed ImageView and TextView
   * parameters take their places in the list but are not stored. The super call runs first, as
   * Java requires, so the view fields are assigned only after the base class is set up.
   */
  public FillHotelOrderFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mFrameTop, ImageView imageView, FrameLayout mFrameBottom, TextView mTitleText,
      TextView mSubtitleText, LinearLayout mContactLayout, TextView mNameText, EditText mNameInput,
      EditText mIdInput, TextView mPhoneText, TextView mEmailText,
      ScrollGridView mPassengerGrid, EditText mNoteInput, LinearLayout mAddLayout,
      EditText mAgeInput, EditText mBirthInput, EditText mSeatInput, CheckBox mAgreeCheck,
      TextView textView, LinearLayout mTipLayout, LinearLayout mSelectLayout,
      LinearLayout mArrowLayout, ImageView mArrowImage, MultiLineView mMultiLine,
      TextView mPriceText, LinearLayout mBottomLayout, TextView mTotalText, TextView mOrderPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFrameTop = mFrameTop;
    this.mFrameBottom = mFrameBottom;
    this.mTitleText = mTitleText;
    this.mSubtitleText = mSubtitleText;
    this.mContactLayout = mContactLayout;
    this.mNameText = mNameText;
    this.mNameInput = mNameInput;
    this.mIdInput = mIdInput;
    this.mPhoneText = mPhoneText;
    this.mEmailText = mEmailText;
    this.mPassengerGrid = mPassengerGrid;
    this.mNoteInput = mNoteInput;
    this.mAddLayout = mAddLayout;
    this.mAgeInput = mAgeInput;
    this.mBirthInput = mBirthInput;
    this.mSeatInput = mSeatInput;
    this.mAgreeCheck = mAgreeCheck;
    this.mTipLayout = mTipLayout;
    this.mSelectLayout = mSelectLayout;
    this.mArrowLayout = mArrowLayout;
    this.mArrowImage = mArrowImage;
    this.mMultiLine = mMultiLine;
    this.mPriceText = mPriceText;
    this.mBottomLayout = mBottomLayout;
    this.mTotalText = mTotalText;
    this.mOrderPriceText = mOrderPriceText;
  }

  /**
   * Declared Nullable, so callers may pass null to detach the view model.
   */
  public abstract void setViewModel(@Nullable FillHotelOrderView viewModel);

  /**
   * Uses the default component from DataBindingUtil, so any binding component registered there
   * also applies to bindings made through this overload.
   */
  public static FillHotelOrderFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The layout id tells ViewDataBinding.bind
   * which binding class to build for the view, and the result is cast to this abstract type.
   */
  @Deprecated
  public static FillHotelOrderFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (FillHotelOrderFragBinding) ViewDataBinding.bind(component, view, R.layout.fill_hotel_order_frag);
  }
}
