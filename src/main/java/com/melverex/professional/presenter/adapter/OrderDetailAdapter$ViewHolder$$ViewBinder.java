/*
 * Connects each TextView field of an OrderDetailAdapter.ViewHolder to the view with the matching
 * id in a row layout, and clears those fields again on unbind. ButterKnife.bind in the ViewHolder
 * constructor leads here. Each step first finds a required view under source, then casts it to the
 * field's type and assigns it straight to the field. The quoted field name is passed along so that
 * a failure can say which field it was for. Because the assignments are direct, the fields must
 * stay non-private and in this package.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

/**
 * The bound T extends OrderDetailAdapter.ViewHolder, so this binder also accepts a subclass of
 * that holder; it sets only the fields declared there.
 */
public class OrderDetailAdapter$ViewHolder$$ViewBinder<T extends OrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each of the eleven fields is looked up with findRequiredView, which fails at once if its id
     * is absent under source. A row layout that lacks any of these ids therefore fails when the
     * holder is built, not later when text is set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is consumed by the
        // castView call that follows it.
        View view;
        view = finder.findRequiredView(source, R.id.item_order_detail_start_train_date_page, "field 'itemOrderDetailStartTrainDatePage'");
        // castView casts the found view to TextView for this field; if the layout uses another
        // widget type under that id, the error names this field.
        target.itemOrderDetailStartTrainDatePage = finder.castView(view, R.id.item_order_detail_start_train_date_page, "field 'itemOrderDetailStartTrainDatePage'");
        view = finder.findRequiredView(source, R.id.item_order_detail_stations, "field 'itemOrderDetailStations'");
        target.itemOrderDetailStations = finder.castView(view, R.id.item_order_detail_stations, "field 'itemOrderDetailStations'");
        view = finder.findRequiredView(source, R.id.item_order_detail_station_train_code, "field 'itemOrderDetailStationTrainCode'");
        target.itemOrderDetailStationTrainCode = finder.castView(view, R.id.item_order_detail_station_train_code, "field 'itemOrderDetailStationTrainCode'");
        view = finder.findRequiredView(source, R.id.item_order_detail_seat_type_name, "field 'itemOrderDetailSeatTypeName'");
        target.itemOrderDetailSeatTypeName = finder.castView(view, R.id.item_order_detail_seat_type_name, "field 'itemOrderDetailSeatTypeName'");
        view = finder.findRequiredView(source, R.id.item_order_detail_coach_name, "field 'itemOrderDetailCoachName'");
        target.itemOrderDetailCoachName = finder.castView(view, R.id.item_order_detail_coach_name, "field 'itemOrderDetailCoachName'");
        view = finder.findRequiredView(source, R.id.item_order_detail_seat_name, "field 'itemOrderDetailSeatName'");
        target.itemOrderDetailSeatName = finder.castView(view, R.id.item_order_detail_seat_name, "field 'itemOrderDetailSeatName'");
        view = finder.findRequiredView(source, R.id.item_order_detail_passenger_name, "field 'itemOrderDetailPassengerName'");
        target.itemOrderDetailPassengerName = finder.castView(view, R.id.item_order_detail_passenger_name, "field 'itemOrderDetailPassengerName'");
        view = finder.findRequiredView(source, R.id.item_order_detail_passenger_id_type_name, "field 'itemOrderDetailPassengerIdTypeName'");
        target.itemOrderDetailPassengerIdTypeName = finder.castView(view, R.id.item_order_detail_passenger_id_type_name, "field 'itemOrderDetailPassengerIdTypeName'");
        view = finder.findRequiredView(source, R.id.item_order_detail_str_ticket_price_page, "field 'itemOrderDetailStrTicketPricePage'");
        target.itemOrderDetailStrTicketPricePage = finder.castView(view, R.id.item_order_detail_str_ticket_price_page, "field 'itemOrderDetailStrTicketPricePage'");
        view = finder.findRequiredView(source, R.id.item_order_detail_ticket_status_name, "field 'itemOrderDetailTicketStatusName'");
        target.itemOrderDetailTicketStatusName = finder.castView(view, R.id.item_order_detail_ticket_status_name, "field 'itemOrderDetailTicketStatusName'");
        view = finder.findRequiredView(source, R.id.item_order_detail_ticket_type_name, "field 'itemOrderDetailTicketTypeName'");
        target.itemOrderDetailTicketTypeName = finder.castView(view, R.id.item_order_detail_ticket_type_name, "field 'itemOrderDetailTicketTypeName'");
    }

    /**
     * Sets all eleven references back to null so the holder no longer keeps the views. Any field
     * added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        target.itemOrderDetailStartTrainDatePage = null;
        target.itemOrderDetailStations = null;
        target.itemOrderDetailStationTrainCode = null;
        target.itemOrderDetailSeatTypeName = null;
        target.itemOrderDetailCoachName = null;
        target.itemOrderDetailSeatName = null;
        target.itemOrderDetailPassengerName = null;
        target.itemOrderDetailPassengerIdTypeName = null;
        target.itemOrderDetailStrTicketPricePage = null;
        target.itemOrderDetailTicketStatusName = null;
        target.itemOrderDetailTicketTypeName = null;
    }
}
