/*
 * Shows one order's details and lets the user pay, cancel, ask for a refund or phone to change the
 * ticket. initPresenter creates the presenter and asks it to load the order; showOrder then fills
 * the bound views from the first ticket, adds one row per passenger, and picks which action
 * layouts are shown from that ticket's status name and the order's Y/N flags. Clicks turn into
 * presenter calls: payOrder, cancelOrder after a confirm dialog, and requestRefundInfo with a
 * ticket picked in a dialog. showTicket displays refund figures and its confirmation calls
 * confirmRefund. The refund choices live in fields between showOrder and the click.
 */
package com.melverex.professional.view.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.model.entities.OrderDTOData;
import com.melverex.professional.model.entities.PassengerDTO;
import com.melverex.professional.model.entities.StationTrainDTO;
import com.melverex.professional.model.entities.Ticket;
import com.melverex.professional.presenter.OrderDetailPresenter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IOrderDetailView;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements IOrderDetailView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.order_detail_start_station)
    TextView orderDetailStartStation;
    @Bind(R.id.order_detail_start_time)
    TextView orderDetailStartTime;
    @Bind(R.id.order_detail_start_date)
    TextView orderDetailStartDate;

    @Bind(R.id.order_detail_train_code)
    TextView orderDetailTrainCode;
    @Bind(R.id.order_detail_cost_time)
    TextView orderDetailCostTime;

    @Bind(R.id.order_detail_end_station)
    TextView orderDetailEndStation;
    @Bind(R.id.order_detail_end_day)
    TextView orderDetailEndDay;
    @Bind(R.id.order_detail_end_time)
    TextView orderDetailEndTime;
    @Bind(R.id.order_detail_end_date)
    TextView orderDetailEndDate;

    @Bind(R.id.order_detail_pay_tips)
    TextView orderDetailPayTips;
    @Bind(R.id.order_detail_sequence_no)
    TextView orderDetailSequenceNo;
    @Bind(R.id.order_detail_sequence_no_layout)
    LinearLayout orderDetailSequenceNoLayout;
    @Bind(R.id.order_detail_order_time)
    TextView orderDetailOrderTime;
    @Bind(R.id.order_detail_seat_class)
    TextView orderDetailSeatClass;
    @Bind(R.id.order_detail_order_id)
    TextView orderDetailOrderId;

    @Bind(R.id.order_detail_passenger_info_layout)
    LinearLayout orderDetailPassengerInfoLayout;

    @Bind(R.id.order_detail_refund_tips)
    TextView orderDetailRefundTips;

    @Bind(R.id.order_detail_total_amount)
    TextView orderDetailTotalAmount;

    @Bind(R.id.order_detail_cancel_layout)
    LinearLayout orderDetailCancelLayout;
    @Bind(R.id.order_detail_pay)
    LinearLayout orderDetailPay;
    @Bind(R.id.order_detail_pay_layout)
    LinearLayout orderDetailPayLayout;
    @Bind(R.id.order_detail_already_deal_text)
    TextView orderDetailAlreadyDealText;
    @Bind(R.id.order_detail_already_deal_layout)
    LinearLayout orderDetailAlreadyDealLayout;
    @Bind(R.id.order_detail_resign_layout)
    LinearLayout orderDetailResignLayout;
    @Bind(R.id.order_detail_refund_layout)
    LinearLayout orderDetailRefundLayout;
    @Bind(R.id.order_detail_got_ticket_layout)
    LinearLayout orderDetailGotTicketLayout;

    /**
     * Created in initPresenter; every click handler set up in showOrder and showTicket calls into
     * it, so those clicks rely on it being set first.
     */
    private OrderDetailPresenter presenter;
    /**
     * Filled only when the order's return flag is "Y"; otherwise it keeps its earlier value, null
     * before any refundable order, and the refund click then does nothing.
     */
    private String[] refundPassengerNames;
    /**
     * Tickets in the same order as refundPassengerNames, set together with it.
     */
    private List<Ticket> refundTickets;
    /**
     * Ticket chosen in the refund dialog.
     */
    private Ticket selectedRefundTicket;

    @Override
    protected void initViews() {

    }

    /**
     * Whatever the name suggests, this records an analytics event through CommonUtils.trackEvent
     * and then closes the activity.
     */
    @Override
    public void hideLoading() {
        CommonUtils.trackEvent(this,"订单取消","取消订单成功");
        this.finish();
    }

    /**
     * Like hideLoading, this records an event through CommonUtils.trackEvent and finishes the
     * activity instead of showing anything.
     */
    @Override
    public void showError() {
        CommonUtils.trackEvent(this,"订单退票","退票成功");
        this.finish();
    }

    /**
     * Loading starts as soon as the presenter exists; the results arrive through the
     * IOrderDetailView methods such as showOrder.
     */
    @Override
    protected void initPresenter() {
        presenter = new OrderDetailPresenter(this);
        presenter.loadOrderDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, since binding looks up the @Bind
        // ids in the inflated layout.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Must follow bind: toolbar is null until ButterKnife has filled it.
        setSupportActionBar(toolbar);
    }

    /**
     * The action bar's home item closes this screen; any other item is left to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Returns without touching any view when data, its ticket list or the first ticket is missing,
     * so the screen keeps the layout's defaults. Route, times, seat class and status all come from
     * the first ticket only, while the passenger list covers every ticket.
     */
    @Override
    public void showOrder(final OrderDTOData data) {
        if (data==null||data.getTickets()==null||data.getTickets().size()==0){
            return;
        }
        Ticket ticket=data.getTickets().get(0);
        if (ticket==null){
            return ;
        }
        StationTrainDTO stationTrainDTO = ticket.getStationTrainDTO();
        String jsonString = JSONObject.toJSONString(stationTrainDTO);
        String ticketJsonString = JSONObject.toJSONString(ticket);
        Log.e("orderDetail",""+jsonString);
        if (Log.isLoggable("orderDetail", Log.DEBUG)) {
            Log.e("orderDetail","ticket"+ticketJsonString);
        }
        // keep only the part between the date and the seconds, e.g. "HH:mm"
        String start_time = stationTrainDTO.getStart_time();
        // Keeps the text after the first space and before the last colon, so "day 08:30:00" gives
        // substring(4, 9) = "08:30". With no space indexOf gives -1 and the cut starts at 0; with
        // no colon lastIndexOf gives -1 and substring throws.
        String start_time_text=start_time.substring(start_time.indexOf(" ")+1,start_time.lastIndexOf(":"));
        String arrive_time=stationTrainDTO.getArrive_time();
        String arrive_time_text=arrive_time.substring(arrive_time.indexOf(" ")+1,arrive_time.lastIndexOf(":"));

        orderDetailSequenceNo.setText(data.getSequence_no());
        orderDetailStartStation.setText(stationTrainDTO.getFrom_station_name());
        orderDetailEndStation.setText(stationTrainDTO.getTo_station_name());
        // Duration and the date fields are set to empty text, so whatever the layout put there is
        // cleared.
        orderDetailCostTime.setText("");
        orderDetailTrainCode.setText(data.getTrain_code_page());
        orderDetailStartDate.setText("");
        orderDetailStartTime.setText(start_time_text);
        orderDetailEndDate.setText("");
        orderDetailEndTime.setText(arrive_time_text);
        orderDetailEndDay.setText("");
        orderDetailOrderTime.setText(data.getOrder_date());
        // The price text is shown as the order supplies it, prefixed with a yuan sign; no
        // conversion is done here.
        orderDetailTotalAmount.setText("¥" + data.getTicket_total_price_page());
        orderDetailSeatClass.setText(ticket.getSeat_type_name());
        orderDetailOrderId.setText(data.getSequence_no());
        // NoDoubleClickListener wraps the click so repeated taps go through onNoDoubleClick;
        // payment starts only from there.
        orderDetailPay.setOnClickListener(new NoDoubleClickListener( ) {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(OrderDetailActivity.this,"支付12306订单","点击订单支付");
                presenter.payOrder();
            }
        });
        orderDetailCancelLayout.setOnClickListener(new NoDoubleClickListener( ){
            @Override
            public void onNoDoubleClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                builder.setMessage("一天内3次申请车票成功后取消订单，当日将不能继续购票！");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The order is cancelled only after the user confirms the warning; the
                        // negative button just closes the dialog.
                        presenter.cancelOrder();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        orderDetailResignLayout.setOnClickListener(new NoDoubleClickListener( ){
            @Override
            public void onNoDoubleClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                builder.setTitle("提示").setMessage("您即将拨打我们的客服电话进行改签。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.trackEvent(OrderDetailActivity.this,"拨打客服电话","拨打客服电话进行改签");
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel: 000-00000000"));
                        // Any exception from starting the call, for example one caused by a
                        // missing call permission, is caught and turned into a toast so the screen
                        // stays open.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(OrderDetailActivity.this, "无法拨打电话，请检查通话权限后重试", Toast.LENGTH_LONG).show();
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        // Rows are appended to whatever the passenger layout already holds, one per ticket, in
        // ticket order.
        int size = data.getTickets().size();
        for (int i = 0; i < size; i++) {
            PassengerDTO passengerDTO = data.getTickets().get(i).getPassengerDTO();
            View inflate = getLayoutInflater().inflate(R.layout.item_order_passenger_info_layout, null);
            // A divider is inflated on every pass but added only when the row is not the last, so
            // n passengers get n-1 dividers.
            View divider = getLayoutInflater().inflate(R.layout.divider_line, null);
            TextView name = (TextView) inflate.findViewById(R.id.item_order_passenger_info_name);
            TextView id = ((TextView) inflate.findViewById(R.id.item_order_passenger_info_id));
            View view = inflate.findViewById(R.id.item_order_passenger_info_passenger_type);
            // The passenger type field in each row is always hidden here; only name and ID number
            // are shown.
            view.setVisibility(View.GONE);
            name.setText(passengerDTO.getPassenger_name());
            id.setText(passengerDTO.getPassenger_id_no());
            orderDetailPassengerInfoLayout.addView(inflate);
            if (size - 1!= i) {
                orderDetailPassengerInfoLayout.addView(divider);
            }
        }

        // The first ticket's status name picks the visible layouts: unpaid or awaiting payment
        // shows the pay tips and pay layout; waiting for issue shows the status layout; issued or
        // paid shows the pickup code and got-ticket layout; a name containing the refunded text
        // shows the got-ticket layout; anything else, including issue failed, shows the status
        // layout. Every branch except the first disables the pay button.
        String ticket_status_name = ticket.getTicket_status_name();
        if ("未支付".equals(ticket_status_name)
                || "待支付".equals(ticket_status_name)) {
            orderDetailPayTips.setVisibility(View.VISIBLE);
            orderDetailPayLayout.setVisibility(View.VISIBLE);
            orderDetailAlreadyDealLayout.setVisibility(View.GONE);
            orderDetailGotTicketLayout.setVisibility(View.GONE);
        } else if ("等待出票".equals(ticket_status_name)) {
            orderDetailPay.setEnabled(false);
            orderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
            orderDetailPayLayout.setVisibility(View.GONE);
            orderDetailGotTicketLayout.setVisibility(View.GONE);
        } else if ("出票成功".equals(ticket_status_name)
                || "已支付".equals(ticket_status_name)) {
            orderDetailSequenceNoLayout.setVisibility(View.VISIBLE);
            orderDetailGotTicketLayout.setVisibility(View.VISIBLE);
            orderDetailAlreadyDealLayout.setVisibility(View.GONE);
            orderDetailPayLayout.setVisibility(View.GONE);
            orderDetailPayTips.setText("出票成功！请凭取票码和身份证到车站取票");
            orderDetailPay.setEnabled(false);
        } else if (ticket_status_name.contains("已退票")) {
            orderDetailGotTicketLayout.setVisibility(View.VISIBLE);
            orderDetailAlreadyDealLayout.setVisibility(View.GONE);
            orderDetailPayLayout.setVisibility(View.GONE);
            orderDetailPay.setEnabled(false);
        } else if ("出票失败".equals(ticket_status_name)) {
            orderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
            orderDetailGotTicketLayout.setVisibility(View.GONE);
            orderDetailPayLayout.setVisibility(View.GONE);
            orderDetailPay.setEnabled(false);
        } else {
            orderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
            orderDetailGotTicketLayout.setVisibility(View.GONE);
            orderDetailPayLayout.setVisibility(View.GONE);
            orderDetailPay.setEnabled(false);
        }
        // The status name is written to the status text whichever branch ran, although that layout
        // is visible only in some branches.
        orderDetailAlreadyDealText.setText(ticket_status_name);

        // These flags run after the status branches and are compared to "Y" exactly; null or any
        // other value hides the pay button and the cancel layout.
        if ("Y".equals(data.getPay_flag())) {
            orderDetailPay.setVisibility(View.VISIBLE);
        } else {
            orderDetailPay.setVisibility(View.GONE);
        }
        if ("Y".equals(data.getCancel_flag())) {
            orderDetailCancelLayout.setVisibility(View.VISIBLE);
        } else {
            orderDetailCancelLayout.setVisibility(View.GONE);
        }
        // Only tickets whose own return flag is "Y" are offered; names and tickets are appended at
        // the same index, so position i in refundPassengerNames always matches
        // refundTickets.get(i).
        if ("Y".equals(data.getReturn_flag())) {
            List<Ticket> tickets = data.getTickets();
            List<String> refundPassengerNameList = new ArrayList<String>();
            List<Ticket> refundTicketList = new ArrayList<Ticket>();
            for (int i = 0; i < tickets.size(); i++) {
                Ticket ticket1 = tickets.get(i);
                if ("Y".equals(ticket1.getReturn_flag())) {
                    refundPassengerNameList.add(ticket1.getPassengerDTO().getPassenger_name());
                    refundTicketList.add(ticket1);
                }
            }
            String[] strings = new String[refundPassengerNameList.size()];
            refundPassengerNames = refundPassengerNameList.toArray(strings);
            refundTickets = refundTicketList;
        } else {
            // This hide runs after the status branches, so a status that showed the got-ticket
            // layout is overruled when the order is not refundable.
            orderDetailGotTicketLayout.setVisibility(View.GONE);
        }
        // Both flags must be exactly "N"; a null or other value leaves the refund tips as the
        // layout set them.
        if ("N".equals(data.getReturn_flag()) && "N".equals(data.getPay_flag())) {
            orderDetailRefundTips.setVisibility(View.VISIBLE);
        }
        orderDetailRefundLayout.setOnClickListener(new NoDoubleClickListener( ) {
            @Override
            public void onNoDoubleClick(View v) {
                // With no refundable passengers stored, the click shows nothing.
                if (refundPassengerNames != null && refundPassengerNames.length != 0) {
                    // The dialog preselects index 0, so the first ticket is set here; confirming
                    // without touching the list then still sends the ticket shown as checked.
                    selectedRefundTicket = refundTickets.get(0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                    builder.setTitle("请选择退票乘客");
                    builder.setSingleChoiceItems(refundPassengerNames, 0, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The lookup is by position, so passengers with the same name each
                            // resolve to their own ticket.
                            selectedRefundTicket = refundTickets.get(which);
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The ticket sent is the one last chosen in the list, kept in a field
                            // because the item listener and the button listener are separate
                            // callbacks.
                            presenter.requestRefundInfo(selectedRefundTicket);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Shows refund figures for the given ticket in a confirm dialog; confirming calls
     * confirmRefund on the presenter, which gets no ticket argument here.
     */
    @Override
    public void showTicket(Ticket ticket) {
        AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
        builder.setTitle("您确定要退票吗？");

        // The amount is divided by 100 as a float, so "12350" is shown as 123.5; a non-numeric
        // amount throws NumberFormatException. Price, fee and refund are shown as given.
        builder.setMessage("共计退款： " + Float.parseFloat(ticket.getAmount()) / 100 +
                "元 \n车票票款：" + ticket.getTicket_price() + "元 , 退票费：" +
                ticket.getReturn_cost() + "元 \n应退票款：" + ticket.getReturn_price() +
                "元 \n实际核收退票费及应退票款将按最终交易时间计算。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.confirmRefund();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Returns the first ticket whose passenger name equals the given one, or null when either
     * input is null or nothing matches. With two passengers of the same name it always yields the
     * earlier ticket.
     */
    private Ticket findTicketByPassengerName(OrderDTOData data, String selectedPassengerName) {
        if (data == null || selectedPassengerName == null) {
            return null;
        }
        List<Ticket> tickets = data.getTickets();
        for (int i = 0; i < tickets.size(); i++) {
            Ticket ticket = tickets.get(i);
            String passenger_name = ticket.getPassengerDTO().getPassenger_name();
            if (selectedPassengerName.equals(passenger_name)) {
                return ticket;
            }
        }
        return null;
    }
}
