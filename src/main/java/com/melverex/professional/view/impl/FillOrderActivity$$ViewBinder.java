/*
 * Fills the view fields of FillOrderActivity from its inflated layout and clears them again. bind
 * goes through a fixed list of resource IDs and asks the Butter Knife finder for each view in
 * source. It casts each view to the field's declared type and writes it straight into the target's
 * package-private field, which is why this class sits in the same package. unbind sets the same
 * fields back to null. bind searches an existing view tree, so it has to run after the layout is
 * set, as FillOrderActivity.onCreate does by calling ButterKnife.bind after setContentView.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class FillOrderActivity$$ViewBinder<T extends com.melverex.professional.view.impl.FillOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls binds one field. findRequiredView fails with an error that includes the
     * quoted field description if the ID is absent from source. castView fails if the found view
     * is not of the field's type. Either failure stops binding at that field and leaves every
     * later field null, so a layout change that drops or retypes one of these views breaks the
     * whole screen.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // The toolbar is bound first. onCreate hands it to setSupportActionBar right after
        // binding, so it must exist in the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.fill_order_start_station, "field 'fillOrderStartStation'");
        target.fillOrderStartStation = finder.castView(view, R.id.fill_order_start_station, "field 'fillOrderStartStation'");
        view = finder.findRequiredView(source, R.id.fill_order_start_time, "field 'fillOrderStartTime'");
        target.fillOrderStartTime = finder.castView(view, R.id.fill_order_start_time, "field 'fillOrderStartTime'");
        view = finder.findRequiredView(source, R.id.fill_order_start_date, "field 'fillOrderStartDate'");
        target.fillOrderStartDate = finder.castView(view, R.id.fill_order_start_date, "field 'fillOrderStartDate'");
        view = finder.findRequiredView(source, R.id.fill_order_train_code, "field 'fillOrderTrainCode'");
        target.fillOrderTrainCode = finder.castView(view, R.id.fill_order_train_code, "field 'fillOrderTrainCode'");
        view = finder.findRequiredView(source, R.id.fill_order_cost_time, "field 'fillOrderCostTime'");
        target.fillOrderCostTime = finder.castView(view, R.id.fill_order_cost_time, "field 'fillOrderCostTime'");
        view = finder.findRequiredView(source, R.id.fill_order_end_station, "field 'fillOrderEndStation'");
        target.fillOrderEndStation = finder.castView(view, R.id.fill_order_end_station, "field 'fillOrderEndStation'");
        view = finder.findRequiredView(source, R.id.fill_order_end_day, "field 'fillOrderEndDay'");
        target.fillOrderEndDay = finder.castView(view, R.id.fill_order_end_day, "field 'fillOrderEndDay'");
        view = finder.findRequiredView(source, R.id.fill_order_end_time, "field 'fillOrderEndTime'");
        target.fillOrderEndTime = finder.castView(view, R.id.fill_order_end_time, "field 'fillOrderEndTime'");
        view = finder.findRequiredView(source, R.id.fill_order_end_date, "field 'fillOrderEndDate'");
        target.fillOrderEndDate = finder.castView(view, R.id.fill_order_end_date, "field 'fillOrderEndDate'");
        view = finder.findRequiredView(source, R.id.fill_order_seat_name, "field 'fillOrderSeatName'");
        target.fillOrderSeatName = finder.castView(view, R.id.fill_order_seat_name, "field 'fillOrderSeatName'");
        view = finder.findRequiredView(source, R.id.fill_order_seat_price, "field 'fillOrderSeatPrice'");
        target.fillOrderSeatPrice = finder.castView(view, R.id.fill_order_seat_price, "field 'fillOrderSeatPrice'");
        view = finder.findRequiredView(source, R.id.fill_order_seat_modify, "field 'fillOrderSeatModify'");
        target.fillOrderSeatModify = finder.castView(view, R.id.fill_order_seat_modify, "field 'fillOrderSeatModify'");
        view = finder.findRequiredView(source, R.id.fill_order_add_passenger_layout, "field 'fillOrderAddPassengerLayout'");
        target.fillOrderAddPassengerLayout = finder.castView(view, R.id.fill_order_add_passenger_layout, "field 'fillOrderAddPassengerLayout'");
        // Cast to RecyclerView because the activity later sets its layout manager, item animator
        // and adapter on this reference.
        view = finder.findRequiredView(source, R.id.fill_order_passengers_list, "field 'fillOrderPassengersList'");
        target.fillOrderPassengersList = finder.castView(view, R.id.fill_order_passengers_list, "field 'fillOrderPassengersList'");
        view = finder.findRequiredView(source, R.id.fill_order_passengers_layout, "field 'fillOrderPassengersLayout'");
        target.fillOrderPassengersLayout = finder.castView(view, R.id.fill_order_passengers_layout, "field 'fillOrderPassengersLayout'");
        view = finder.findRequiredView(source, R.id.fill_order_contact_name, "field 'fillOrderContactName'");
        target.fillOrderContactName = finder.castView(view, R.id.fill_order_contact_name, "field 'fillOrderContactName'");
        view = finder.findRequiredView(source, R.id.fill_order_phone, "field 'fillOrderPhone'");
        target.fillOrderPhone = finder.castView(view, R.id.fill_order_phone, "field 'fillOrderPhone'");
        // This view must be the custom RandCodeImageView, since the activity calls its captcha
        // methods (setImageBitmap, getTouchStr, reset). A view of another type in the layout would
        // fail the cast.
        view = finder.findRequiredView(source, R.id.fill_order_rand_code, "field 'fillOrderRandCode'");
        target.fillOrderRandCode = finder.castView(view, R.id.fill_order_rand_code, "field 'fillOrderRandCode'");
        view = finder.findRequiredView(source, R.id.fill_order_refresh_rand_code, "field 'fillOrderRefreshRandCode'");
        target.fillOrderRefreshRandCode = finder.castView(view, R.id.fill_order_refresh_rand_code, "field 'fillOrderRefreshRandCode'");
        view = finder.findRequiredView(source, R.id.fill_order_rand_code_layout, "field 'fillOrderRandCodeLayout'");
        target.fillOrderRandCodeLayout = finder.castView(view, R.id.fill_order_rand_code_layout, "field 'fillOrderRandCodeLayout'");
        view = finder.findRequiredView(source, R.id.fill_order_insurance_text, "field 'fillOrderInsuranceText'");
        target.fillOrderInsuranceText = finder.castView(view, R.id.fill_order_insurance_text, "field 'fillOrderInsuranceText'");
        view = finder.findRequiredView(source, R.id.fill_order_insurance_layout, "field 'fillOrderInsuranceLayout'");
        target.fillOrderInsuranceLayout = finder.castView(view, R.id.fill_order_insurance_layout, "field 'fillOrderInsuranceLayout'");
        view = finder.findRequiredView(source, R.id.fill_order_total_amount, "field 'fillOrderTotalAmount'");
        target.fillOrderTotalAmount = finder.castView(view, R.id.fill_order_total_amount, "field 'fillOrderTotalAmount'");
        view = finder.findRequiredView(source, R.id.fill_order_price_detail, "field 'fillOrderPriceDetail'");
        target.fillOrderPriceDetail = finder.castView(view, R.id.fill_order_price_detail, "field 'fillOrderPriceDetail'");
        view = finder.findRequiredView(source, R.id.fill_order_submit, "field 'fillOrderSubmit'");
        target.fillOrderSubmit = finder.castView(view, R.id.fill_order_submit, "field 'fillOrderSubmit'");
        view = finder.findRequiredView(source, R.id.fill_order_price_layout, "field 'fillOrderPriceLayout'");
        target.fillOrderPriceLayout = finder.castView(view, R.id.fill_order_price_layout, "field 'fillOrderPriceLayout'");
    }

    /**
     * Releases the activity's references to its views by nulling every field that bind set. After
     * this, any activity method that reads one of these fields, such as a view callback, would
     * throw NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.fillOrderStartStation = null;
        target.fillOrderStartTime = null;
        target.fillOrderStartDate = null;
        target.fillOrderTrainCode = null;
        target.fillOrderCostTime = null;
        target.fillOrderEndStation = null;
        target.fillOrderEndDay = null;
        target.fillOrderEndTime = null;
        target.fillOrderEndDate = null;
        target.fillOrderSeatName = null;
        target.fillOrderSeatPrice = null;
        target.fillOrderSeatModify = null;
        target.fillOrderAddPassengerLayout = null;
        target.fillOrderPassengersList = null;
        target.fillOrderPassengersLayout = null;
        target.fillOrderContactName = null;
        target.fillOrderPhone = null;
        target.fillOrderRandCode = null;
        target.fillOrderRefreshRandCode = null;
        target.fillOrderRandCodeLayout = null;
        target.fillOrderInsuranceText = null;
        target.fillOrderInsuranceLayout = null;
        target.fillOrderTotalAmount = null;
        target.fillOrderPriceDetail = null;
        target.fillOrderSubmit = null;
        target.fillOrderPriceLayout = null;
    }
}
