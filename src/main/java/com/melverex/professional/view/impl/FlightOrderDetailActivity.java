/*
 * Shows one flight order and lets the user cancel it, pay it, request a refund, pay an outstanding
 * balance, call support to change the ticket, or open a price breakdown. The order arrives as a
 * serializable extra read in afterSetup and is cached in order; FlightOrderDetailPresenter is
 * driven from the handlers, and showOrderDetail, the view callback, renders the route, the mailing
 * address, the passengers and the status panels. Views are bound in onCreate, and handlers and the
 * presenter are created in setupViews, which afterSetup depends on. Toolbar home, the back key and
 * both presenter back callbacks all end in returnToOrderList.
 */
package com.melverex.professional.view.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.FlightOrderChildInfo;
import com.melverex.professional.model.entities.FlightOrderLog;
import com.melverex.professional.model.entities.MailInfo;
import com.melverex.professional.model.entities.OrderRepair;
import com.melverex.professional.presenter.FlightOrderDetailPresenter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.LyAcitivityManager;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IFlightOrderDetailView;
import com.melverex.professional.view.fragment.OrderFragment;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements IFlightOrderDetailView so the presenter, which is constructed with this activity, can
 * push order data and navigation requests back to it.
 */
public class FlightOrderDetailActivity extends BaseActivity implements IFlightOrderDetailView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.flight_order_detail_start_station)
    TextView flightOrderDetailStartStation;
    @Bind(R.id.flight_order_detail_start_time)
    TextView flightOrderDetailStartTime;
    @Bind(R.id.flight_order_detail_start_date)
    TextView flightOrderDetailStartDate;
    @Bind(R.id.flight_order_detail_train_code)
    TextView flightOrderDetailTrainCode;
    @Bind(R.id.flight_order_detail_cost_time)
    TextView flightOrderDetailCostTime;
    @Bind(R.id.flight_order_detail_end_station)
    TextView flightOrderDetailEndStation;
    @Bind(R.id.flight_order_detail_end_day)
    TextView flightOrderDetailEndDay;
    @Bind(R.id.flight_order_detail_end_time)
    TextView flightOrderDetailEndTime;
    @Bind(R.id.flight_order_detail_end_date)
    TextView flightOrderDetailEndDate;
    @Bind(R.id.flight_order_detail_pay_tips)
    TextView flightOrderDetailPayTips;

    @Bind(R.id.flight_order_detail_order_time)
    TextView flightOrderDetailOrderTime;
    @Bind(R.id.flight_order_detail_order_id)
    TextView flightOrderDetailOrderId;
    @Bind(R.id.flight_order_detail_status)
    TextView flightOrderDetailStatus;
    @Bind(R.id.flight_order_detail_repair_reason)
    TextView flightOrderDetailRepairReason;
    @Bind(R.id.flight_order_detail_repair_reason_layout)
    LinearLayout flightOrderDetailRepairReasonLayout;
    @Bind(R.id.flight_order_detail_price_title)
    TextView flightOrderDetailPriceTitle;
    @Bind(R.id.flight_order_detail_price)
    TextView flightOrderDetailPrice;

    /**
     * Copied from the order in afterSetup and used only by the sync menu item. When it is empty,
     * sync falls back to clearOrderDetail after a delay instead of reloading.
     */
    private String orderId = null;
    @Bind(R.id.flight_order_detail_price_detail_layout)
    FrameLayout flightOrderDetailPriceDetailLayout;
    @Bind(R.id.flight_order_detail_passenger_info_layout)
    LinearLayout flightOrderDetailPassengerInfoLayout;
    @Bind(R.id.flight_order_detail_invoice_info_list)
    LinearLayout flightOrderDetailInvoiceInfoList;
    @Bind(R.id.flight_order_detail_invoice_info_layout)
    LinearLayout flightOrderDetailInvoiceInfoLayout;
    @Bind(R.id.flight_order_detail_total_amount)
    TextView flightOrderDetailTotalAmount;
    @Bind(R.id.flight_order_detail_cancel)
    LinearLayout flightOrderDetailCancel;
    @Bind(R.id.flight_order_detail_pay)
    LinearLayout flightOrderDetailPay;
    @Bind(R.id.flight_order_detail_pay_layout)
    LinearLayout flightOrderDetailPayLayout;

    /**
     * The order currently shown. Every click handler reads this field at click time, so once
     * showOrderDetail replaces it, the handlers act on the refreshed order.
     */
    private FlightOrder order;
    @Bind(R.id.flight_order_detail_resign_layout)
    LinearLayout flightOrderDetailResignLayout;
    @Bind(R.id.flight_order_detail_refund_layout)
    LinearLayout flightOrderDetailRefundLayout;
    @Bind(R.id.flight_order_detail_got_ticket_layout)
    LinearLayout flightOrderDetailGotTicketLayout;
    @Bind(R.id.flight_order_detail_already_deal_text)
    TextView flightOrderDetailAlreadyDealText;
    @Bind(R.id.flight_order_detail_already_deal_layout)
    LinearLayout flightOrderDetailAlreadyDealLayout;
    @Bind(R.id.flight_order_detail_repair_text)
    TextView flightOrderDetailRepairText;
    @Bind(R.id.flight_order_detail_repair)
    LinearLayout flightOrderDetailRepair;
    @Bind(R.id.flight_order_detail_repair_layout)
    LinearLayout flightOrderDetailRepairLayout;

    /**
     * Created in setupViews. afterSetup and every handler go through it, so nothing may use it
     * before setupViews has run.
     */
    private FlightOrderDetailPresenter presenter4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every annotated
        // field in the content view and fails on any missing ID.
        setContentView(R.layout.activity_flight_order_detail);
        ButterKnife.bind(this);
        // Making the bound toolbar the action bar is what delivers the home item and the sync menu
        // to onOptionsItemSelected.
        setSupportActionBar(toolbar);
    }

    @Override
    protected void setupViews() {
        // The presenter is given this activity as its view, so it can call back through
        // IFlightOrderDetailView into showOrderDetail, onBackFromPresenter and onBackOnError.
        presenter4 =new FlightOrderDetailPresenter(this);

        // Cancelling asks for confirmation first. Only the positive button records the event and
        // sends the cancel request; the negative button just closes the dialog.
        flightOrderDetailCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View e) {

                AlertDialog.Builder builder = new AlertDialog.Builder(FlightOrderDetailActivity.this);
                builder.setTitle("提示").setMessage("确定取消订单？");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CommonUtils.onEvent(FlightOrderDetailActivity.this,
                                "机票-订单取消", "取消机票");
                        // The id comes from the order field rather than orderId, so after a
                        // refresh the cancel uses the order that is on screen.
                        presenter4.cancelOrder(order.getOrderId());
                    }

                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        flightOrderDetailResignLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View e) {
                // Changing the ticket is done by a phone call to support rather than in the app.
                // The dialog makes the user confirm before the call is started.
                AlertDialog.Builder builder = new AlertDialog.Builder(FlightOrderDetailActivity.this);
                builder.setTitle("提示").setMessage("您即将拨打我们的客服电话进行改签。")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CommonUtils.onEvent(FlightOrderDetailActivity.this,
                                        "拨打客服电话", "拨打客服电话进行改签");
                                dialog.dismiss();
                                // ACTION_CALL dials directly and needs the call permission. A
                                // denied permission or a missing dialer throws, and that is caught,
                                // logged and told to the user as the dialog closes.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel: 010-55550123"));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(FlightOrderDetailActivity.this, "无法拨打电话，请检查拨打电话权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        flightOrderDetailRefundLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View e) {
                // Refund opens only when at least one passenger entry has a nonzero refund flag. A
                // null or empty list returns silently, and entries whose flag is null are skipped.
                // For example, two passengers with refund values 0 and 1 give refundCount 1, so
                // the refund screen opens.
                List<FlightOrderChildInfo> childInfoList = order.getOrderChildInfo();
                if (childInfoList == null || childInfoList.size() == 0) {
                    return;
                }
                int refundCount = 0;
                for (int i = 0; i < childInfoList.size(); i++) {
                    FlightOrderChildInfo info = childInfoList.get(i);
                    if(info.getFlag() != null) {
                        if (info.getFlag().getRefund() != 0) {
                            refundCount++;
                        }
                    }
                }
                if (refundCount == 0) {
                    showToast("没有可退票乘客");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order",order);
                    bundle.putInt("order_type", 2);
                    // The refund screen receives the whole serialized order under "order" plus an
                    // order_type of 2, so the order's state at click time is what it works with.
                    openActivity(FlightRefundActivity.class, bundle);
                }
            }
        });

        flightOrderDetailPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View e) {
                CommonUtils.onEvent(FlightOrderDetailActivity.this,
                        "机票-支付乐游订单", "支付机票");
                // Payment is handed to the presenter with the whole order. This activity stays
                // open here, unlike the repair payment below, which finishes it.
                presenter4.openPayment(order);
            }
        });

        flightOrderDetailPriceDetailLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View e) {
                // The price breakdown screen gets the full serialized order under the same "order"
                // key used for the refund screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable("order",order);
                openActivity(PriceDetailActivity.class, bundle);
            }
        });
    }

    /**
     * A null entity re-renders the cached order, and a non-null one replaces the cache first, so a
     * later null callback still shows the latest data. When both are null, nothing is drawn.
     */
    @Override
    public void showOrderDetail(FlightOrder entity) {
        if (entity == null) {
            entity = order;
        } else {
            order = entity;
        }

        if (entity != null) {
            final FlightOrder flightOrder = entity;
            // The repair listener is rebuilt on every render and captures that render's order.
            // Payment goes ahead only when the order carries an OrderRepair with a non-null order
            // id; after handing off to the presenter, the activity finishes.
            flightOrderDetailRepair.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View e) {
                    OrderRepair orderRepair = flightOrder.getOrderRepair();
                    if (orderRepair == null) {
                        showToast("不可补款");
                    } else if (orderRepair.getOrderId() == null) {
                        showToast("不可补款");
                    } else {
                        presenter4.openPayment(flightOrder);
                        finish();
                    }
                }
            });

            FlightOrderChildInfo flightOrderChildInfo;
            // Route, times and seat class all come from the first passenger entry, which this
            // method treats as describing the whole flight.
            flightOrderChildInfo = entity.getOrderChildInfo().get(0);
            List<FlightOrderChildInfo> entityList = entity.getOrderChildInfo();

            //机票邮寄信息
            MailInfo mailInfo = null;
            // The mailing address is a JSON string stored under "user_address_info" inside the
            // order's extension JSON. It is parsed twice: once to read the outer object, then into
            // MailInfo.
            JSONObject jsonObject = JSONObject.parseObject(entity.getOrderExtension());
            mailInfo = JSONObject.parseObject(jsonObject.getString("user_address_info"), MailInfo.class);

            // With no address info, the invoice section keeps whatever visibility it already has.
            // With it, the list is emptied first, so a repeated render does not stack duplicate
            // rows.
            if(mailInfo!=null){
                flightOrderDetailInvoiceInfoList.removeAllViews();
                flightOrderDetailInvoiceInfoLayout.setVisibility(View.VISIBLE);
                List<String> mailInfoTitles = new ArrayList<>();
                List<String> mailInfoInfos = new ArrayList<>();
                mailInfoTitles.add("收件人名:");
                mailInfoTitles.add("收件电话:");
                mailInfoTitles.add("收件地址:");
                mailInfoInfos.add(mailInfo.getReceiverName());
                mailInfoInfos.add(mailInfo.getReceiverPhone());
                mailInfoInfos.add(mailInfo.getMailAddress());
                for(int i = 0; i<mailInfoTitles.size();i++){
                    // The hotel passenger row layout is reused here. The icon is made INVISIBLE
                    // rather than GONE so its space is kept in the row, while the extra field is
                    // removed from the layout entirely.
                    View itemView = getLayoutInflater().inflate(R.layout.item_hotel_order_detail_passenger_info,null);

                    ImageView passneger_icon = (ImageView) itemView.findViewById(R.id.item_hotel_order_detail_passenger_info_image);

                    TextView passenger_info_title = (TextView) itemView.findViewById(R.id.item_hotel_order_detail_passenger_info_title);
                    TextView passenger_info_content = (TextView) itemView.findViewById(R.id.item_hotel_order_detail_passenger_info_content);
                    TextView passenger_extra_info_content = (TextView) itemView.findViewById(R.id.item_hotel_order_detail_passenger_info_extra);

                    passneger_icon.setVisibility(View.INVISIBLE);
                    passenger_extra_info_content.setVisibility(View.GONE);
                    passenger_info_title.setText(mailInfoTitles.get(i));
                    passenger_info_content.setText(mailInfoInfos.get(i));
                    flightOrderDetailInvoiceInfoList.addView(itemView);
                }

            }


            // startTime is expected as a date, one space and then a time; the arrival value holds
            // only a time. The substrings split on the first space and the first colon, so a value
            // lacking either makes substring throw.
            String startTime = flightOrderChildInfo.getStartTime();
            String endTime = flightOrderChildInfo.getArriveTime();
            String date = startTime.substring(0, startTime.indexOf(" "));
            String time = startTime.substring(startTime.indexOf(" ") + 1, startTime.length());
            String arr_time;
            String start_time = time.substring(0, time.indexOf(":"));
            arr_time = endTime.substring(0, endTime.indexOf(":"));
            int arr_date = 0;
            // Both hour strings must parse as integers, or parseInt throws before anything below
            // is shown.
            int st_time = Integer.parseInt(start_time);
            int ar_time = Integer.parseInt(arr_time);
            //计算是否到次日
            if (ar_time < st_time) {
                arr_date = 1;
            } else {
                arr_date = 0;
            }
            String arriveDate = date;
            if(arr_date!=0){
            // The date is parsed and formatted again with the same pattern, so arriveDate keeps
            // the same format as the departure date.
            Calendar calendar = CommonUtils.parseDate(date, "yyyy-MM-dd");
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            arriveDate = CommonUtils.formatDate(calendar, "yyyy-MM-dd");
            }

            flightOrderDetailStatus.setText(entity.getOrderStatus());
            // The same total fills both the header price and the bottom total, each prefixed with
            // the yuan sign.
            flightOrderDetailPrice.setText("¥" + entity.getOrderTotalAmount());
            flightOrderDetailTotalAmount.setText("¥" + entity.getOrderTotalAmount());
            flightOrderDetailOrderId.setText(entity.getOrderId());


            flightOrderDetailStartStation.setText(flightOrderChildInfo.getStartStation());
            flightOrderDetailStartDate.setText(date);
            flightOrderDetailStartTime.setText(time);
            flightOrderDetailEndStation.setText(flightOrderChildInfo.getArriveStation());
            // endTime is shown unchanged because it already holds only the time.
            flightOrderDetailEndTime.setText(endTime);

            if (!TextUtils.isEmpty(arriveDate)) {
                flightOrderDetailEndDate.setText(arriveDate);
            }


            flightOrderDetailTrainCode.setText(flightOrderChildInfo.getOrderChildCode());
            flightOrderDetailOrderTime.setText(entity.getOrderCreateTime());

            final LayoutInflater inflater = getLayoutInflater();
            // The list is cleared before rebuilding, so each render, including one after a sync,
            // shows the passengers once.
            flightOrderDetailPassengerInfoLayout.removeAllViews();
            //显示乘客信息
            if (entityList.size() > 0) {
                // The loop runs one step past the passengers so the contact row comes last. With
                // two passengers, listSize is 3: i = 0 and 1 each add a passenger row and a
                // divider, and i = 2 adds the contact row and breaks. An order with no passengers
                // gets no contact row either.
                int listSize = entityList.size() + 1;
                for (int i = 0; i < listSize; i++) {
                    if (listSize - 1 == i) {
                        View itemView = inflater.inflate(R.layout.item_hotel_order_detail_passenger_info, null);
                        TextView passengerInfoTitle = (TextView) itemView
                                .findViewById(R.id.item_hotel_order_detail_passenger_info_title);
                        TextView passengerInfoContent = (TextView) itemView
                                .findViewById(R.id.item_hotel_order_detail_passenger_info_content);
                        TextView passengerInfoExtra = (TextView) itemView
                                .findViewById(R.id.item_hotel_order_detail_passenger_info_extra);

                        passengerInfoTitle.setText("联系人名:");
                        passengerInfoContent.setText(entity.getOrderUserName());
                        passengerInfoExtra.setText(entity.getOrderUserMobile());
                        flightOrderDetailPassengerInfoLayout.addView(itemView);
                        break;
                    }
                    // Past the last-index check, this branch is reached only for indexes of real
                    // passenger entries.
                    if (i < listSize - 1) {
                        FlightOrderChildInfo info = entityList.get(i);
                        View itemView;
                        View divider;
                        itemView = inflater.inflate(R.layout.item_order_passenger_info_layout, null);
                        divider = inflater.inflate(R.layout.divider_line, null);
                        TextView passenger_name = (TextView) itemView
                                .findViewById(R.id.item_order_passenger_info_name);
                        TextView passenger_id_number = (TextView) itemView
                                .findViewById(R.id.item_order_passenger_info_id);
                        TextView passenger_ticket_seat = (TextView) itemView
                                .findViewById(R.id.item_order_passenger_seat_type);
                        TextView passenger_order_status = (TextView) itemView
                                .findViewById(R.id.item_order_passenger_info_order_status);
                        TextView passenger_type = (TextView) itemView
                                .findViewById(R.id.item_order_passenger_info_passenger_type);
                        // Types 0, 1 and 2 map to adult, child and infant labels; any other value
                        // leaves the text the layout already holds.
                        if (info.getPassengerType() == 0) {
                            passenger_type.setText("成人");
                        } else if (info.getPassengerType() == 1) {
                            passenger_type.setText("儿童");
                        } else if (info.getPassengerType() == 2) {
                            passenger_type.setText("婴儿");
                        }
                        // Only codes 3007 and 3009 to 3012 produce a bracketed refund label. Every
                        // other code, listed or not, sets the text to empty.
                        switch (info.getOrderCode()) {
                            case 3000:
                                passenger_order_status.setText("");
                                break;
                            case 3000+1:
                                passenger_order_status.setText("");
                                break;
                            case 3000+2:
                                passenger_order_status.setText("");
                                break;
                            case 3000+3:
                                passenger_order_status.setText("");
                                break;
                            case 3000+4:
                                passenger_order_status.setText("");
                                break;
                            case 3000+5:
                                passenger_order_status.setText("");
                                break;
                            case 3000+6:
                                passenger_order_status.setText("");
                                break;
                            case 3000+7:
                                //退票中
                                passenger_order_status.setText("（退票中）");
                                break;
                            case 3000+8:
                                passenger_order_status.setText("");
                                break;
                            case 3000+9:
                                //申请退票
                                passenger_order_status.setText("（申请退票）");
                                break;
                            case 3000+10:
                                //退票完成
                                passenger_order_status.setText("（退票完成）");
                                break;
                            case 3000+11:
                                //退票失败
                                passenger_order_status.setText("（退票失败）");
                                break;
                            case 3000+12:
                                //有退票记录
                                passenger_order_status.setText("（退票记录）");
                                break;
                            default:
                                passenger_order_status.setText("");
                                break;
                        }
                        // The status view is made visible even when its text is empty.
                        passenger_order_status.setVisibility(View.VISIBLE);
                        passenger_name.setText(info.getPassenger());
                        passenger_id_number.setText(info.getCertificatesNumber());
                        // The seat class for every passenger row comes from the first passenger
                        // entry, not from info.
                        passenger_ticket_seat.setText(flightOrderChildInfo.getSeatClass());
                        flightOrderDetailPassengerInfoLayout.addView(itemView);
                        flightOrderDetailPassengerInfoLayout.addView(divider);
                    }
                }
            }

            // The status string decides which panel shows. Each branch sets the other panels
            // explicitly, because a sync can re-render the same views with a different status.
            // Only the two unpaid states show the pay panel and tips, and every other branch
            // disables the pay control.
            String status = entity.getOrderStatus();
            if("未支付".equals(status)||"待支付".equals(status)){
                flightOrderDetailPayTips.setVisibility(View.VISIBLE);
                flightOrderDetailPayLayout.setVisibility(View.VISIBLE);
                flightOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                flightOrderDetailGotTicketLayout.setVisibility(View.GONE);
                flightOrderDetailRepairLayout.setVisibility(View.GONE);
            }else if("等待出票".equals(status)){
                // While waiting for the ticket to be issued, the already-dealt panel is shown and
                // the pay panel is hidden.
                flightOrderDetailPay.setEnabled(false);
                flightOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                flightOrderDetailGotTicketLayout.setVisibility(View.GONE);
                flightOrderDetailRepairLayout.setVisibility(View.GONE);
                flightOrderDetailPayLayout.setVisibility(View.GONE);
            }else if("出票成功".equals(status)){
                flightOrderDetailGotTicketLayout.setVisibility(View.VISIBLE);
                flightOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                flightOrderDetailRepairLayout.setVisibility(View.GONE);
                flightOrderDetailPayLayout.setVisibility(View.GONE);
                // Only this branch rewrites the tips text. Branches that do not touch the tips
                // view leave its visibility as it was before.
                flightOrderDetailPayTips.setText("出票成功！请凭取票码和身份证到机场取票");
                flightOrderDetailPay.setEnabled(false);
            }
            else if("有退票记录".equals(status)){
                flightOrderDetailGotTicketLayout.setVisibility(View.VISIBLE);
                flightOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                flightOrderDetailRepairLayout.setVisibility(View.GONE);
                flightOrderDetailPayLayout.setVisibility(View.GONE);
                flightOrderDetailPay.setEnabled(false);
            }
            else if("出票失败".equals(status)){
                flightOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                flightOrderDetailGotTicketLayout.setVisibility(View.GONE);
                flightOrderDetailRepairLayout.setVisibility(View.GONE);
                flightOrderDetailPayLayout.setVisibility(View.GONE);
                flightOrderDetailPay.setEnabled(false);
            }
            else if("待补款".equals(status)){
                flightOrderDetailRepairLayout.setVisibility(View.VISIBLE);
                flightOrderDetailGotTicketLayout.setVisibility(View.GONE);
                flightOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                flightOrderDetailPayLayout.setVisibility(View.GONE);
                flightOrderDetailPay.setEnabled(false);
            }else {
                flightOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                flightOrderDetailRepairLayout.setVisibility(View.GONE);
                flightOrderDetailGotTicketLayout.setVisibility(View.GONE);
                flightOrderDetailPayLayout.setVisibility(View.GONE);
                flightOrderDetailPay.setEnabled(false);
            }
            // The already-dealt text is set to the raw status in every branch, so it is current
            // even while that panel is hidden.
            flightOrderDetailAlreadyDealText.setText(status);
        }
    }

    @Override
    public void showOrderLogs(List<FlightOrderLog> entityList) {

    }

    @Override
    protected void afterSetup() {

        // The caller must put a FlightOrder under "flight_order" in the intent extras; both the
        // cached order and orderId come only from it. This method uses presenter4, so setupViews
        // must already have run.
        order = (FlightOrder) getIntent().getExtras().getSerializable("flight_order");
        orderId=order.getOrderId();

        // Rendering is left to the presenter here. A showOrderDetail(null) callback would draw the
        // order cached just above.
        presenter4.clearOrderDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The sync menu provides the action_sync item handled below.
        getMenuInflater().inflate(R.menu.menu_sync, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Toolbar home takes the same path as the back key instead of the default up navigation.
        if (id == android.R.id.home) {
            returnToOrderList();
            return true;
        }

        // Sync shows the loading state and then reloads by id. With no id, it waits 1000 ms on the
        // main thread's handler before calling clearOrderDetail.
        if (id == R.id.action_sync) {
            showLoading();
            if (!TextUtils.isEmpty(orderId)) {
                presenter4.loadOrderDetail(orderId);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter4.clearOrderDetail();
                    }
                },1000);
            }
        }

        // Sync falls through to the superclass, so the superclass result, not true, is what this
        // item reports.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackFromPresenter() {
        returnToOrderList();
    }

    @Override
    public void onBackOnError() {
        returnToOrderList();
    }

    /**
     * The default back behaviour is replaced so that a detail screen with nothing beneath it
     * reopens the main screen instead of just closing.
     */
    @Override
    public void onBackPressed() {
        returnToOrderList();
    }

    private void returnToOrderList() {
        // When the activity manager counts more than one activity, finishing is enough to return
        // to the previous one. Otherwise the static tab fields of MainActivity and OrderFragment
        // are set to 1 before MainActivity opens, so it can read them when it starts, and then
        // this screen closes.
        if(LyAcitivityManager.getInstance().getActivityCount()>1){
            finish();
        }else {
            MainActivity.currentTab = 1;
            OrderFragment.selectedTab = 1;
            openActivity(MainActivity.class);
            finish();
        }
    }
}
