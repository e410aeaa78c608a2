/*
 * Shows one hotel order. The order passed in the intent fills the status and total at once. A
 * presenter later delivers the full order to showOrderDetail, which parses the order's JSON
 * extension string into hotel, room, request, price and mail objects and builds the rest of the
 * screen from them. Click listeners send cancel, refund, pay and price-detail taps to the
 * presenter or to other activities, and the view callbacks onCancelSuccess and openRefund close
 * this screen or open the refund screen. The order field is shared by all of these and is replaced
 * whenever a non-null order arrives.
 */
package com.melverex.professional.view.impl;

import android.content.DialogInterface;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.FlightOrderChildInfo;
import com.melverex.professional.model.entities.HotelDetail;
import com.melverex.professional.model.entities.HotelOriginalRequest;
import com.melverex.professional.model.entities.HotelPrice;
import com.melverex.professional.model.entities.MailInfo;
import com.melverex.professional.model.entities.RoomInfo;
import com.melverex.professional.presenter.HotelOrderDetailPresenter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IHotelOrderDetailView;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This activity is the IHotelOrderDetailView handed to the presenter. The generated binder fills
 * the bound fields below when ButterKnife.bind runs in onCreate.
 */
public class HotelOrderDetailActivity extends BaseActivity implements IHotelOrderDetailView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.hotel_order_detail_hotel_name)
    TextView hotelOrderDetailHotelName;
    @Bind(R.id.hotel_order_detail_hotel_name_layout)
    LinearLayout hotelOrderDetailHotelNameLayout;
    @Bind(R.id.hotel_order_detail_start_date)
    TextView hotelOrderDetailStartDate;
    @Bind(R.id.hotel_order_detail_train_code)
    TextView hotelOrderDetailTrainCode;
    @Bind(R.id.hotel_order_detail_cost_time)
    TextView hotelOrderDetailCostTime;
    @Bind(R.id.hotel_order_detail_end_date)
    TextView hotelOrderDetailEndDate;
    @Bind(R.id.hotel_order_detail_other_fixture_layout)
    LinearLayout hotelOrderDetailOtherFixtureLayout;
    @Bind(R.id.hotel_order_detail_pay_tips)
    TextView hotelOrderDetailPayTips;
    @Bind(R.id.hotel_order_detail_order_time)
    TextView hotelOrderDetailOrderTime;
    @Bind(R.id.hotel_order_detail_order_id)
    TextView hotelOrderDetailOrderId;
    @Bind(R.id.hotel_order_detail_status)
    TextView hotelOrderDetailStatus;
    @Bind(R.id.hotel_order_detail_total_price)
    TextView hotelOrderDetailTotalPrice;
    @Bind(R.id.hotel_order_detail_price_detail_layout)
    FrameLayout hotelOrderDetailPriceDetailLayout;
    @Bind(R.id.hotel_order_detail_passenger_info_list)
    LinearLayout hotelOrderDetailPassengerInfoList;
    @Bind(R.id.hotel_order_detail_invoice_info_list)
    LinearLayout hotelOrderDetailInvoiceInfoList;
    @Bind(R.id.hotel_order_detail_invoice_info_layout)
    LinearLayout hotelOrderDetailInvoiceInfoLayout;
    @Bind(R.id.hotel_order_detail_total_amount)
    TextView hotelOrderDetailTotalAmount;
    @Bind(R.id.hotel_order_detail_cancel)
    LinearLayout hotelOrderDetailCancel;
    @Bind(R.id.hotel_order_detail_pay)
    LinearLayout hotelOrderDetailPay;
    @Bind(R.id.hotel_order_detail_pay_layout)
    LinearLayout hotelOrderDetailPayLayout;
    @Bind(R.id.hotel_order_detail_already_deal_text)
    TextView hotelOrderDetailAlreadyDealText;
    @Bind(R.id.hotel_order_detail_already_deal_layout)
    LinearLayout hotelOrderDetailAlreadyDealLayout;
    @Bind(R.id.hotel_order_detail_refund_layout)
    LinearLayout hotelOrderDetailRefundLayout;
    @Bind(R.id.hotel_order_detail_refund_order_layout)
    LinearLayout hotelOrderDetailRefundOrderLayout;

    /**
     * Holds the intent extra at first, then any non-null order passed to showOrderDetail. The pay,
     * refund and price-detail actions all pass this object on.
     */
    private FlightOrder order;
    /**
     * Created in setupViews only after the intent order is found. It is the route to loading,
     * clearing, cancelling, refunding and paying.
     */
    private HotelOrderDetailPresenter presenter5;

    /**
     * Taken from the intent order. The sync menu action reloads by this id and falls back to a
     * delayed clear when it is empty.
     */
    private String orderId = null;
    /**
     * Set from the parsed hotel detail in showOrderDetail. The hotel-name click copies it into
     * PublicData as the search text.
     */
    private String hotelId = null;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order_detail);
        // Binding must follow setContentView because the binder looks the ids up in the inflated
        // layout. A missing id throws here.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
    }

    @Override
    protected void setupViews() {
        // The order arrives as a Serializable under "hotel_order". Without it the screen finishes
        // before the presenter or any listener is set up.
        order = (FlightOrder) getIntent().getExtras().getSerializable("hotel_order");
        inflater = LayoutInflater.from(this);
        if (order == null) {
            finish();
            return;
        }
        orderId = order.getOrderId();
        // The presenter receives this activity, which implements IHotelOrderDetailView.
        presenter5 = new HotelOrderDetailPresenter(this);

        // Status and total are shown from the intent order right away; showOrderDetail fills in
        // everything else.
        hotelOrderDetailStatus.setText(order.getOrderStatus());
        hotelOrderDetailTotalPrice.setText("¥" + order.getOrderTotalAmount());

        // Every tap target here uses NoDoubleClickListener, so the handlers live in
        // onNoDoubleClick.
        hotelOrderDetailHotelNameLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Before opening the hotel page, this sets shared search state in the PublicData
                // singleton. It stores the hotel id as search text, tomorrow and the day after as
                // the stay dates, and sort mode 1. These stay dates are not taken from the order.
                String startDateString = PublicData.getInstance().getTomorrowDate();
                String endDateString = PublicData.getInstance().getDayAfterTomorrowDate();
                PublicData.getInstance().setHotelSearchText(hotelId);
                PublicData.getInstance().setDepartDateString(startDateString);
                PublicData.getInstance().setReturnDateString(endDateString);
                PublicData.getInstance().setHotelSort(1);
                openActivity(HotelDetailActivity.class);
            }
        });

        hotelOrderDetailCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancelling goes through a confirm dialog. Only the positive button calls the
                // presenter, and the negative button just dismisses.
                AlertDialog.Builder dialog = new AlertDialog.Builder(HotelOrderDetailActivity.this);
                dialog.setTitle("提示").setMessage("确定取消订单？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CommonUtils.trackEvent(HotelOrderDetailActivity.this, "机票-订单取消", "取消机票");
                        presenter5.cancelHotelOrder(order.getOrderId());
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        });

        hotelOrderDetailRefundLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(HotelOrderDetailActivity.this, "酒店-订单退款", "点击申请退款");
                // This only asks the presenter for refund reasons. Opening the refund screen
                // happens separately in openRefund.
                presenter5.loadRefundReasons();
            }
        });

        hotelOrderDetailPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(HotelOrderDetailActivity.this, "酒店-支付订单", "点击酒店支付");
                // Payment gets the whole current order, which may be the newer copy delivered to
                // showOrderDetail.
                presenter5.openPayment(order);
            }
        });

        hotelOrderDetailPriceDetailLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // PriceDetailActivity receives the current order under the key "order".
                bundle.putSerializable("order", order);
                openActivity(PriceDetailActivity.class, bundle);
            }
        });

        // Runs as the last step of setup. The sync action makes the same call when there is no
        // order id.
        presenter5.clearHotelOrderDetail();
    }

    @Override
    protected void afterSetup() {

    }

    /**
     * A null argument falls back to the cached order, while a non-null one replaces it, so later
     * taps use the newest copy.
     */
    @Override
    public void showOrderDetail(FlightOrder flightOrder) {
        if (flightOrder == null) {
            flightOrder = order;
        } else {
            order = flightOrder;
        }
        if (flightOrder != null) {
            List<FlightOrderChildInfo> orderChildInfoList = flightOrder.getOrderChildInfo();
            // Rendering needs at least one child entry. Only the first one is used, for the dates,
            // seat class and order id.
            if (orderChildInfoList == null || orderChildInfoList.size() == 0) {
                return;
            }
            FlightOrderChildInfo orderChildInfo = orderChildInfoList.get(0);
            // The order extension is a JSON object string. Each part inside it is read as a nested
            // JSON string and parsed separately below.
            JSONObject extension = JSONObject.parseObject(flightOrder.getOrderExtension());
            String hotel = extension.getString("hotel_info");
            String roomInfo = extension.getString("room_info");
            String originalRequest = extension.getString("original_request");
            String salesInfos = extension.getString("sale_info");
            String mailInfo = extension.getString("mail_info");
            HotelOriginalRequest request;
            RoomInfo room;
            HotelDetail hotelDetail;
            List<HotelPrice> prices;
            MailInfo mailInfo1;
            // Nothing further is rendered unless hotel_info is present.
            if (hotel != null) {
                mailInfo1 = JSONObject.parseObject(mailInfo, MailInfo.class);
                hotelDetail = JSONObject.parseObject(hotel, HotelDetail.class);
                room = JSONObject.parseObject(roomInfo, RoomInfo.class);
                request = JSONObject.parseObject(originalRequest, HotelOriginalRequest.class);
                JSONArray salesInfoList = JSONArray.parseArray(salesInfos);
                prices = new ArrayList<HotelPrice>();
                // A missing sale_info leaves salesInfoList null, and the loop condition then adds
                // nothing. prices stays empty, and the guard below returns.
                for (int i = 0; salesInfoList != null && i < salesInfoList.size(); i++) {
                    prices.add(JSONObject.parseObject(salesInfoList.get(i).toString(), HotelPrice.class));
                }
                // All four parts must be present, with at least one price, or the method returns
                // before changing any view.
                if (request == null || room == null || hotelDetail == null || prices.size() == 0) {
                    return;
                }

                if (mailInfo1 != null) {
                    // Rows are cleared first so that a second call, such as after a sync, does not
                    // append another set.
                    hotelOrderDetailInvoiceInfoList.removeAllViews();
                    hotelOrderDetailInvoiceInfoLayout.setVisibility(View.VISIBLE);
                    List<String> res = new ArrayList<>();
                    List<String> value = new ArrayList<>();
                    res.add("收件人名:");
                    res.add("收件电话:");
                    res.add("收件地址:");
                    value.add(mailInfo1.getReceiverName());
                    value.add(mailInfo1.getReceiverPhone());
                    value.add(mailInfo1.getMailAddress());
                    // Labels and values are paired by index, giving three rows: receiver name,
                    // phone and address.
                    for (int i = 0; i < res.size(); i++) {
                        View item = getLayoutInflater().inflate(R.layout.item_hotel_order_detail_passenger_info, null);
                        ImageView iv = (ImageView) item.findViewById(R.id.item_hotel_order_detail_passenger_info_image);
                        TextView title = (TextView) item.findViewById(R.id.item_hotel_order_detail_passenger_info_title);
                        TextView content = (TextView) item.findViewById(R.id.item_hotel_order_detail_passenger_info_content);
                        TextView extras = (TextView) item.findViewById(R.id.item_hotel_order_detail_passenger_info_extra);
                        // INVISIBLE hides the icon but keeps its space, while GONE removes the
                        // extra text from the layout.
                        iv.setVisibility(View.INVISIBLE);
                        extras.setVisibility(View.GONE);
                        title.setText(res.get(i));
                        content.setText(value.get(i));
                        hotelOrderDetailInvoiceInfoList.addView(item);
                    }
                }

                hotelId = hotelDetail.getHotelId();
                String startTime = orderChildInfo.getStartTime();
                String endTime = orderChildInfo.getArriveTime();
                Calendar start = CommonUtils.parseDate(startTime, "yyyy-MM-dd");
                Calendar end = CommonUtils.parseDate(endTime, "yyyy-MM-dd");
                // Calendar.MONTH is zero-based, hence the +1, and month and day are both padded to
                // two digits. A month field of 11 and a day of 9 give "12/09".
                String date_start = (start.get(Calendar.MONTH) + 1 < 10 ? "0" + (start.get(Calendar.MONTH) + 1) : "" + (start.get(Calendar.MONTH) + 1)) + "/" + (start.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + start.get(Calendar.DAY_OF_MONTH) : start.get(Calendar.DAY_OF_MONTH));
                String date_end = (end.get(Calendar.MONTH) + 1 < 10 ? "0" + (end.get(Calendar.MONTH) + 1) : "" + (end.get(Calendar.MONTH) + 1)) + "/" + (end.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + end.get(Calendar.DAY_OF_MONTH) : end.get(Calendar.DAY_OF_MONTH));
                // The night count comes from the two parsed dates. With roomNum "2" and 3 days,
                // the text reads 2间3晚.
                int days = PublicData.getInstance().daysBetween(start, end);
                String roomNum = request.getRoomNum();
                // Guest names arrive as a JSON array string inside the original request, one entry
                // per room row.
                JSONArray guestNames = JSONArray.parseArray(request.getGuestName());

                hotelOrderDetailHotelName.setText(hotelDetail.getHotelChnName());
                hotelOrderDetailTrainCode.setText(orderChildInfo.getSeatClass());
                hotelOrderDetailStartDate.setText(date_start);
                hotelOrderDetailEndDate.setText(date_end);
                hotelOrderDetailCostTime.setText(roomNum + "间" + days + "晚");
                hotelOrderDetailOrderTime.setText(flightOrder.getOrderCreateTime());
                hotelOrderDetailOrderId.setText(orderChildInfo.getOrderId());

                // Cleared first for the same reason as the mail rows.
                hotelOrderDetailPassengerInfoList.removeAllViews();

                // one row per room guest, then the contact row
                for (int j = 0; j < guestNames.size() + 1; j++) {
                    // A new divider and row are inflated on each pass because a view can have only
                    // one parent. The loop runs size+1 times. With two guests the list reads 房间1,
                    // divider, 房间2, divider, then the contact row.
                    View divider = inflater.inflate(R.layout.divider_line, null);
                    View item = inflater.inflate(R.layout.item_hotel_order_detail_passenger_info, null);
                    TextView titleTV = (TextView) item.findViewById(R.id.item_hotel_order_detail_passenger_info_title);
                    TextView contentTv = (TextView) item.findViewById(R.id.item_hotel_order_detail_passenger_info_content);
                    TextView extras = (TextView) item.findViewById(R.id.item_hotel_order_detail_passenger_info_extra);

                    // j equal to the guest count marks the final pass, which adds the contact's
                    // name and mobile. The break ends the loop there.
                    if (guestNames.size() == j) {
                        titleTV.setText("联系人:");
                        contentTv.setText(flightOrder.getOrderUserName());
                        extras.setText(flightOrder.getOrderUserMobile());
                        hotelOrderDetailPassengerInfoList.addView(item);
                        break;
                    }
                    if (j < guestNames.size()) {
                        titleTV.setText("房间" + (j + 1) + ":");
                        contentTv.setText(guestNames.get(j).toString());
                        hotelOrderDetailPassengerInfoList.addView(item);
                        hotelOrderDetailPassengerInfoList.addView(divider);
                    }
                }

                float total_price;
                // A real price of exactly 0 is treated as absent, and the total amount is shown
                // instead. A real price of 0 with a total of 388 displays "¥388.0", since float
                // concatenation keeps the decimal.
                if (flightOrder.getOrderRealPrice() == 0.0F) {
                    total_price = flightOrder.getOrderTotalAmount();
                } else {
                    total_price = flightOrder.getOrderRealPrice();
                }
                hotelOrderDetailTotalAmount.setText("¥" + total_price);

                String status = flightOrder.getOrderStatus();
                // Two status strings count as unpaid. They show the pay tips and pay layout and
                // hide the refund and already-handled layouts. Every other branch hides the pay
                // layout and disables the pay button.
                if ("待支付".equals(status) || "未支付".equals(status)) {

                    hotelOrderDetailPayTips.setVisibility(View.VISIBLE);
                    hotelOrderDetailPayLayout.setVisibility(View.VISIBLE);
                    hotelOrderDetailRefundOrderLayout.setVisibility(View.GONE);
                    hotelOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                } else if ("等待出票".equals(status)) {
                    hotelOrderDetailPay.setEnabled(false);
                    hotelOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                    hotelOrderDetailRefundOrderLayout.setVisibility(View.GONE);
                    hotelOrderDetailPayLayout.setVisibility(View.GONE);
                } else if ("预订成功".equals(status)) {
                    hotelOrderDetailRefundOrderLayout.setVisibility(View.VISIBLE);
                    hotelOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                    hotelOrderDetailPayLayout.setVisibility(View.GONE);
                    hotelOrderDetailPayTips.setText("出票成功！请凭身份证到酒店办理入住");
                    hotelOrderDetailPay.setEnabled(false);
                } else if ("预订中".equals(status)) {
                    hotelOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                    hotelOrderDetailRefundOrderLayout.setVisibility(View.GONE);
                    hotelOrderDetailPayLayout.setVisibility(View.GONE);
                    hotelOrderDetailPay.setEnabled(false);
                } else if ("有退房记录".equals(status)) {
                    hotelOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                    hotelOrderDetailRefundOrderLayout.setVisibility(View.GONE);
                    hotelOrderDetailPayLayout.setVisibility(View.GONE);
                    hotelOrderDetailPay.setEnabled(false);
                } else if ("预订失败".equals(status)) {
                    hotelOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                    hotelOrderDetailRefundOrderLayout.setVisibility(View.GONE);
                    hotelOrderDetailPayLayout.setVisibility(View.GONE);
                    hotelOrderDetailPay.setEnabled(false);
                } else {
                    hotelOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                    hotelOrderDetailRefundOrderLayout.setVisibility(View.GONE);
                    hotelOrderDetailPayLayout.setVisibility(View.GONE);
                    hotelOrderDetailPay.setEnabled(false);
                }
                // The status text is set in every case, even though its layout is hidden in the
                // unpaid and successful branches.
                hotelOrderDetailAlreadyDealText.setText(status);
            }
        }
    }

    @Override
    public void onCancelSuccess() {
        // After the toast the screen closes without reloading the order.
        showToast("取消订单成功");
        finish();
    }

    @Override
    public void openRefund() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        // order_type 3 is passed alongside the order for FlightRefundActivity to read.
        bundle.putInt("order_type", 3);
        openActivity(FlightRefundActivity.class, bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_sync supplies the action_sync item handled below.
        getMenuInflater().inflate(R.menu.menu_sync, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_sync:
                // Loading is shown on both paths. The empty-id path posts the clear one second
                // later on a Handler tied to the calling thread's looper, here the main thread.
                showLoading();
                if (!TextUtils.isEmpty(orderId)) {
                    presenter5.loadHotelOrderDetail(orderId);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter5.clearHotelOrderDetail();
                        }
                    }, 1000);
                }
        }
        // The sync case has no return of its own, so it also reaches this line and returns the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }
}
