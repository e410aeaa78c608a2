/*
 * Shows an order's trip, ticket and passenger details and lets the user cancel the order.
 * onCreateView inflates the layout and its binding, and the presenter arrives through
 * setPresenter. onActivityCreated then binds the presenter as the view model and starts it.
 * showContent pulls the OrderDB from the presenter and fills the binding, using the inflater
 * stored by init for the passenger rows. showCancelDialog asks for confirmation before calling the
 * presenter's cancelOrder.
 */
package app.order.complete.di;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.BaseFragment;
import app.databinding.NoCompleteOrderFragBinding;
import app.util.AppUtil;
import app.util.DateUtil;

import com.melverex.app.pojo.pojo12306.OrderDB;
import com.melverex.app.pojo.pojo12306.PassengerDTO;
import com.melverex.app.pojo.pojo12306.Ticket;
import com.melverex.train.act.R;

import java.util.Calendar;
import java.util.List;

public class NoCompleteOrderFragment extends BaseFragment implements NoCompleteOrderView {

    /**
     * Set through setPresenter. onActivityCreated dereferences it, so it must be assigned before
     * then.
     */
    public NoCompletePresenter presenter;
    public NoCompleteOrderFragBinding binding;

    /**
     * Captured in init. showContent inflates passenger rows with it and throws
     * NullPointerException if init has not run.
     */
    public LayoutInflater inflater;

    /**
     * Attaches the bundle as fragment arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static NoCompleteOrderFragment newInstance(Bundle bundle) {
        NoCompleteOrderFragment fragment = new NoCompleteOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment. Pass
     * arguments through newInstance instead.
     */
    public NoCompleteOrderFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.no_complete_order_frag, container, false);
        // Binds the root inflated just above, so later methods reach the views as binding fields.
        // The binding exists before onActivityCreated uses it.
        binding = NoCompleteOrderFragBinding.bind(root);
        setHasOptionsMenu(true);
        // A retained instance keeps this object, with its presenter and inflater, across
        // configuration changes instead of recreating it.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void init() {
        inflater = getActivity().getLayoutInflater();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding comes before start, so the layout already refers to the presenter when start
        // runs.
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void showContent() {

        OrderDB orderDB = presenter.getOrderDB();
        // With no order, finishActivity is called and nothing on the screen is filled.
        if (orderDB == null) {
            finishActivity();
            return;
        }

        // Requires at least one ticket and at least one name on each station list, because get(0)
        // throws IndexOutOfBoundsException on an empty list. Only the first ticket supplies the
        // status text.
        List<Ticket> tickets = orderDB.getTickets();
        Ticket ticket = tickets.get(0);
        orderDB.getStartTrainDatePage();
        String fromStation = orderDB.getFromStationNamePage().get(0);
        String toStation = orderDB.getToStationNamePage().get(0);
        // When the parser returns null, the current date and time are used, so the screen still
        // fills.
        Calendar stc = DateUtil.parseCalendarOrNull(orderDB.getStartTrainDatePage(), "yyyy-MM-dd HH:mm");
        if (stc == null) {
            stc = Calendar.getInstance();
        }
        // The arrival is parsed from a time-only pattern, so its date fields mean nothing until
        // they are set below. A null result likewise falls back to the current time.
        Calendar dtc = DateUtil.parseCalendarOrNull(orderDB.getArriveTimePage(), "HH:mm");
        if (dtc == null) {
            dtc = Calendar.getInstance();
        }
        // Arrival shares the departure date; an earlier time of day means it arrives the next day
        dtc.set(stc.get(Calendar.YEAR), stc.get(Calendar.MONTH), stc.get(Calendar.DAY_OF_MONTH));
        // Hours and minutes are compared. For example, departing at 22:30 and arriving at 06:15, or
        // at 10:40 and 10:05, moves the arrival to the next day.
        if (dtc.get(Calendar.HOUR_OF_DAY) * 60 + dtc.get(Calendar.MINUTE)
                < stc.get(Calendar.HOUR_OF_DAY) * 60 + stc.get(Calendar.MINUTE)) {
            // add rolls over month and year too: departing 31 December at 23:50 and arriving at
            // 00:20 gives an arrival date of 1 January of the next year.
            dtc.add(Calendar.DAY_OF_MONTH, 1);
        }
        String trainCode = orderDB.getTrainCodePage();
        String sequenceNo = orderDB.getSequenceNo();
        String orderTime = orderDB.getOrderDate();
        String ticketStatusName = ticket.getTicketStatusName();
        String ticketPrice = orderDB.getTicketTotalPricePage();
        // Pads hour and minute to two digits each on its own: 7:05 gives "07:05", 9:45 gives
        // "09:45", and 14:30 stays "14:30".
        String stt = stc.get(Calendar.HOUR_OF_DAY) < 10 ? (stc.get(Calendar.MINUTE) < 10 ? "0" + stc.get(Calendar.HOUR_OF_DAY) + ":0" + stc.get(Calendar.MINUTE) : "0" + stc.get(Calendar.HOUR_OF_DAY) + ":" + stc.get(Calendar.MINUTE)) : (stc.get(Calendar.MINUTE) < 10 ? stc.get(Calendar.HOUR_OF_DAY) + ":0" + stc.get(Calendar.MINUTE) : stc.get(Calendar.HOUR_OF_DAY) + ":" + stc.get(Calendar.MINUTE));
        // Applies the same padding to the arrival. It is taken after any next-day shift, which
        // changes only the date.
        String dtt = dtc.get(Calendar.HOUR_OF_DAY) < 10 ? (dtc.get(Calendar.MINUTE) < 10 ? "0" + dtc.get(Calendar.HOUR_OF_DAY) + ":0" + dtc.get(Calendar.MINUTE) : "0" + dtc.get(Calendar.HOUR_OF_DAY) + ":" + dtc.get(Calendar.MINUTE)) : (dtc.get(Calendar.MINUTE) < 10 ? dtc.get(Calendar.HOUR_OF_DAY) + ":0" + dtc.get(Calendar.MINUTE) : dtc.get(Calendar.HOUR_OF_DAY) + ":" + dtc.get(Calendar.MINUTE));

        binding.fromStationView.setText(fromStation);
        binding.toStationView.setText(toStation);
        // Dates come from the adjusted calendars, so a next-day arrival shows the later date while
        // both time strings stay as parsed.
        binding.startDateView.setText(DateUtil.formatDate(stc));
        binding.startTimeView.setText(stt);
        binding.arriveDateView.setText(DateUtil.formatDate(dtc));
        binding.arriveTimeView.setText(dtt);
        binding.trainCodeView.setText(trainCode);
        binding.sequenceNoView.setText(sequenceNo);
        binding.orderDateView.setText(orderTime);
        binding.ticketStatusView.setText(ticketStatusName);
        // The ticket price and total price views show the same order total string. No per-ticket
        // price is read.
        binding.ticketPriceView.setText(AppUtil.trimTrailingZero(ticketPrice));
        binding.totalPriceView.setText(AppUtil.trimTrailingZero(ticketPrice));

        int ticketCount = tickets.size();
        // Clearing first lets showContent run again without duplicating passenger rows.
        binding.passengerContainer.removeAllViews();
        for (int i = 0; i < ticketCount; ++i) {
            Ticket t = tickets.get(i);
            // Inflating with a null parent drops the root layout parameters of the item layout.
            // The container applies its defaults when the view is added.
            View view = inflater.inflate(R.layout.item_order_passenger_info_layout, null);
            View line = inflater.inflate(R.layout.dotted_line, null);
            TextView nameView = (TextView) view.findViewById(R.id.item_order_passenger_info_name);
            TextView idView = (TextView) view.findViewById(R.id.item_order_passenger_info_id);
            TextView seatTypeView = (TextView) view.findViewById(R.id.item_order_passenger_seat_type);

            // The seat text joins the coach number, a fixed coach label and the seat name with no
            // spaces.
            String seat = t.getCoachNo() + "车厢" + t.getSeatName();
            // Each ticket must carry a passenger. A null PassengerDTO throws NullPointerException
            // on the next line.
            PassengerDTO p = t.getPassengerDTO();
            idView.setText(p.getPassengerIdNo());
            nameView.setText(p.getPassengerName());
            seatTypeView.setText(seat);

            binding.passengerContainer.addView(view);
            // Separators go only between rows: three tickets give row, line, row, line, row. The
            // line inflated for the last ticket is never added.
            if (i != ticketCount - 1) {
                binding.passengerContainer.addView(line);
            }
        }


    }

    @Override
    public void showCancelDialog() {
        // The dialog is built on the fragment's context. Only the positive button calls
        // cancelOrder, after dismissing the dialog; the negative button only dismisses it.
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("确认取消此订单吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        presenter.cancelOrder();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(NoCompletePresenter presenter) {
        // The presenter always comes from outside, since nothing in this class creates one.
        this.presenter = presenter;
    }
}
