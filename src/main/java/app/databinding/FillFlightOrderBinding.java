/*
 * Declares the typed view handles and the bindable presenter for the flight order form layout,
 * plus static bind methods that attach an existing view tree to them. The concrete subclass fills
 * every final view field through the constructor and implements setPresenter. Callers get an
 * instance via bind, then set the presenter; until then, clicks routed through the subclass do
 * nothing. Views are exposed as public fields so callers can read the edit fields and fill the
 * texts directly.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.flight.fill.component.FillFlightOrderPresenterContract;
import com.melverex.train.act.R;

public abstract class FillFlightOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final EditText contactNameEdit;

  @NonNull
  public final EditText contactPhoneEdit;

  @NonNull
  public final TextView costTimeText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endStationText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView flightNoText;

  @NonNull
  public final TextView fueltaxText;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final LinearLayout insuranceList;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final EditText mailReceiveAddressEdit;

  @NonNull
  public final EditText mailReceiveContactEdit;

  @NonNull
  public final EditText mailReceivePersonNameEdit;

  @NonNull
  public final CheckBox mailToggle;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final TextView seatClassText;

  @NonNull
  public final TextView seatPriceText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startStationText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView totalAmountText;

  /**
   * The subclass's click dispatch reads this field when each click happens, so a null here turns
   * clicks into no-ops rather than failures; assign it through setPresenter so property observers
   * are notified.
   */
  @Bindable
  public FillFlightOrderPresenterContract presenter;

  /**
   * Arguments are passed by position from the subclass's bindings array, so their order must match
   * the casts there; many neighbours share a type, so swapping two TextView or EditText arguments
   * would still compile but bind the wrong view.
   */
  public FillFlightOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, EditText contactNameEdit, EditText contactPhoneEdit,
      TextView costTimeText, TextView endDateText, TextView endDayText, TextView endStationText,
      TextView endTimeText, TextView flightNoText, TextView fueltaxText, TextView fueltaxNameText,
      LinearLayout insuranceLayout, LinearLayout insuranceList, LinearLayout mailLayout,
      EditText mailReceiveAddressEdit, EditText mailReceiveContactEdit,
      EditText mailReceivePersonNameEdit, CheckBox mailToggle, RecyclerView passengerList,
      LinearLayout seatLayout, TextView seatClassText, LinearLayout seatModifyLayout,
      TextView seatPriceText, TextView startDateText, TextView startStationText,
      TextView startTimeText, TextView totalAmountText) {
    // _localFieldCount is how many observable objects the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contactNameEdit = contactNameEdit;
    this.contactPhoneEdit = contactPhoneEdit;
    this.costTimeText = costTimeText;
    this.endDateText = endDateText;
    this.endStationText = endStationText;
    this.endTimeText = endTimeText;
    this.flightNoText = flightNoText;
    this.fueltaxText = fueltaxText;
    this.insuranceLayout = insuranceLayout;
    this.insuranceList = insuranceList;
    this.mailLayout = mailLayout;
    this.mailReceiveAddressEdit = mailReceiveAddressEdit;
    this.mailReceiveContactEdit = mailReceiveContactEdit;
    this.mailReceivePersonNameEdit = mailReceivePersonNameEdit;
    this.mailToggle = mailToggle;
    this.passengerList = passengerList;
    this.seatLayout = seatLayout;
    this.seatClassText = seatClassText;
    this.seatPriceText = seatPriceText;
    this.startDateText = startDateText;
    this.startStationText = startStationText;
    this.startTimeText = startTimeText;
    this.totalAmountText = totalAmountText;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind after
   * storing the value.
   */
  public abstract void setPresenter(@Nullable FillFlightOrderPresenterContract presenter);

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
   */
  public static FillFlightOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillFlightOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for fill_flight_order_frag; the cast
    // assumes the view was inflated from that layout.
    return (FillFlightOrderBinding)ViewDataBinding.bind(component, view, R.layout.fill_flight_order_frag);
  }
}
