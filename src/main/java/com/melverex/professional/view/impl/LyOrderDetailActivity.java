/*
 * Shows one train-ticket order taken from the shared PublicData store and offers the actions its
 * status allows. onCreate sets the layout, binds the views and installs the toolbar. setupViews
 * creates the presenter, reads the stored order and, when one is stored, attaches the click
 * handlers and asks the presenter for the cached order. showOrderDetail, the view-interface
 * method, fills the ticket, passenger and status views from an OrderDetail and replaces the held
 * order, so later taps act on the order last shown. The sync menu item reloads by the id saved at
 * setup or replays the cache.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.OrderDetail;
import com.melverex.professional.model.entities.OrderDetailItem;
import com.melverex.professional.presenter.LyOrderDetailPresenter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.ILyOrderDetailView;
import com.melverex.professional.widget.WrappingLinearLayoutManager;
import com.melverex.train.act.R;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import java.util.Calendar;
import java.util.List;

/**
 * orderDetail, orderId and presenter are the state shared by setup, display, the click handlers
 * and the menu. The bound view fields stay null until ButterKnife.bind runs in onCreate.
 */
public class LyOrderDetailActivity extends BaseActivity implements ILyOrderDetailView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    //车票基本信息
    @Bind(R.id.ly_order_detail_start_station)
    TextView lyOrderDetailStartStation;
    @Bind(R.id.ly_order_detail_start_time)
    TextView lyOrderDetailStartTime;
    @Bind(R.id.ly_order_detail_start_date)
    TextView lyOrderDetailStartDate;
    @Bind(R.id.ly_order_detail_train_code)
    TextView lyOrderDetailTrainCode;
    @Bind(R.id.ly_order_detail_cost_time)
    TextView lyOrderDetailCostTime;
    @Bind(R.id.ly_order_detail_end_station)
    TextView lyOrderDetailEndStation;
    @Bind(R.id.ly_order_detail_end_day)
    TextView lyOrderDetailEndDay;
    @Bind(R.id.ly_order_detail_end_time)
    TextView lyOrderDetailEndTime;
    @Bind(R.id.ly_order_detail_end_date)
    TextView lyOrderDetailEndDate;
    @Bind(R.id.ly_order_detail_pay_tips)
    TextView lyOrderDetailPayTips;
    @Bind(R.id.ly_order_detail_sequence_no)
    TextView lyOrderDetailSequenceNo;
    @Bind(R.id.ly_order_detail_sequence_no_layout)
    LinearLayout lyOrderDetailSequenceNoLayout;

    //订单信息
    @Bind(R.id.ly_order_detail_order_time)
    TextView lyOrderDetailOrderTime;
    @Bind(R.id.ly_order_detail_order_id)
    TextView lyOrderDetailOrderId;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.ly_order_detail_status)
    TextView lyOrderDetailStatus;
    @Bind(R.id.ly_order_detail_total_price)
    TextView lyOrderDetailTotalPrice;
    @Bind(R.id.ly_order_detail_price_detail_layout)
    FrameLayout lyOrderDetailPriceDetailLayout;

    //乘车人信息
    @Bind(R.id.ly_order_detail_passenger_info_layout)
    LinearLayout lyOrderDetailPassengerInfoLayout;

    //报销凭证信息
    @Bind(R.id.ly_order_detail_invoice_info_list)
    LinearLayout lyOrderDetailInvoiceInfoList;
    @Bind(R.id.ly_order_detail_invoice_info_layout)
    LinearLayout lyOrderDetailInvoiceInfoLayout;

    @Bind(R.id.ly_order_detail_total_amount)
    TextView lyOrderDetailTotalAmount;
    @Bind(R.id.ly_order_detail_cancel_layout)
    LinearLayout lyOrderDetailCancelLayout;
    @Bind(R.id.ly_order_detail_pay)
    LinearLayout lyOrderDetailPay;
    @Bind(R.id.ly_order_detail_pay_layout)
    LinearLayout lyOrderDetailPayLayout;
    @Bind(R.id.ly_order_detail_resign_layout)
    LinearLayout lyOrderDetailResignLayout;
    @Bind(R.id.ly_order_detail_refund_layout)
    LinearLayout lyOrderDetailRefundLayout;
    @Bind(R.id.ly_order_detail_got_ticket_layout)
    LinearLayout lyOrderDetailGotTicketLayout;
    @Bind(R.id.ly_order_detail_already_deal_text)
    TextView lyOrderDetailAlreadyDealText;
    @Bind(R.id.ly_order_detail_already_deal_layout)
    LinearLayout lyOrderDetailAlreadyDealLayout;

    /**
     * Starts as the stored order and is overwritten by each order passed to showOrderDetail. The
     * click handlers read this field when tapped, so they use whichever order was shown last.
     */
    private OrderDetail orderDetail;
    /**
     * Set only in setupViews from the stored order and never updated afterwards, so it stays null
     * when nothing was stored. The sync action uses its emptiness to choose between reloading and
     * replaying the cache.
     */
    private String orderId = null;
    private LyOrderDetailPresenter presenter;

    @Override
    protected void setupViews() {
        // Created ahead of the null check, so the presenter exists even with no stored order and
        // the sync item can still call it.
        presenter = new LyOrderDetailPresenter(this);
        orderDetail = PublicData.getInstance().getOrderDetail();
        // Without a stored order, no click handler is attached and nothing is requested, so the
        // screen keeps its layout defaults until a sync.
        if (orderDetail != null) {
            orderId = orderDetail.getOrderId();
            WrappingLinearLayoutManager layoutManager = new WrappingLinearLayoutManager(this);
            layoutManager.setOrientation(WrappingLinearLayoutManager.VERTICAL);
            lyOrderDetailPriceDetailLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    //价格详情
                    PublicData.getInstance().setOrderType(0);
                    // Putting the current order into the store just before opening the price
                    // screen means the store holds the order now shown, even after a sync replaced
                    // the one read at setup.
                    PublicData.getInstance().setOrderDetail(orderDetail);
                    openActivity(PriceDetailActivity.class);
                }
            });

            // Requests the cached order; the views are filled only when showOrderDetail receives
            // one.
            presenter.showCachedOrder();
            //改签操作
            lyOrderDetailResignLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Resign is not done in the app: confirming this dialog places a phone call,
                    // and cancelling only closes it.
                    new AlertDialog.Builder(LyOrderDetailActivity.this)
                            .setTitle("提示")
                            .setMessage("您即将拨打我们的客服电话进行改签。")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Tracked only after the user confirms, unlike cancel, which
                                    // tracks the tap itself.
                                    CommonUtils.trackEvent(LyOrderDetailActivity.this, "拨打客服电话", "拨打客服电话进行改签");
                                    dialog.dismiss();
                                    Uri uri = Uri.parse("tel: 000-00000000");
                                    // ACTION_CALL dials at once instead of opening the dialer, so
                                    // it needs the call-phone permission. Without it,
                                    // startActivity throws a SecurityException, which the catch
                                    // turns into a toast instead of a crash.
                                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(LyOrderDetailActivity.this, "无法拨打电话，请检查拨打电话权限", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            });

            //取消订单
            lyOrderDetailCancelLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Logged before the confirm dialog, so taps later dismissed with the negative
                    // button are counted too.
                    CommonUtils.trackEvent(LyOrderDetailActivity.this, "订单取消", "点击取消ly订单");
                    AlertDialog.Builder builder = new AlertDialog.Builder(LyOrderDetailActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("确定取消订单?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Reads the id from the order held now rather than from orderId, so a
                            // cancel after a sync targets the order last shown.
                            presenter.cancelOrder(orderDetail.getOrderId());
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            lyOrderDetailPay.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    CommonUtils.trackEvent(LyOrderDetailActivity.this, "支付乐游订单", "点击支付ly订单");
                    // The order id goes into the store through setQrCodeUrl, with the order itself
                    // alongside it, before openActivity starts WXPayEntryActivity.
                    PublicData.getInstance().setQrCodeUrl(orderDetail.getOrderId());
                    PublicData.getInstance().setOrderDetail(orderDetail);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    openActivity(WXPayEntryActivity.class);
                }
            });
            lyOrderDetailRefundLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Refund opens its screen without writing anything to the store first.
                    openActivity(RefundActivity.class);
                }
            });

        }
    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        if (orderDetail != null) {
            // Both times need a space followed later by a colon, as in yyyy-MM-dd HH:mm:ss. The
            // date is the text before the first space, and the time runs from after that space up
            // to the last colon, so HH:mm:ss gives HH:mm. With no space, indexOf returns -1 and
            // substring throws.
            String startDateTime = orderDetail.getTrainStartTime();
            String startDate = startDateTime.substring(0, startDateTime.indexOf(" "));
            String startTime = startDateTime.substring(startDateTime.indexOf(" ") + 1, startDateTime.lastIndexOf(":"));
            String endDateTime = orderDetail.getTrainEndTime();
            String endDate = endDateTime.substring(0, endDateTime.indexOf(" "));
            String endTime = endDateTime.substring(endDateTime.indexOf(" ") + 1, endDateTime.lastIndexOf(":"));

            // The day of month is the text after the last hyphen of each date, such as 05 from a
            // date ending in -05, which Integer.parseInt later reads as 5.
            String sDay = startDate.substring(startDate.lastIndexOf("-") + 1, startDate.length());
            String eDay = endDate.substring(endDate.lastIndexOf("-") + 1, endDate.length());

            // The same yen-prefixed total fills both the price row and the bottom amount.
            lyOrderDetailTotalPrice.setText("¥" + orderDetail.getTotalAmount());
            lyOrderDetailTotalAmount.setText("¥" + orderDetail.getTotalAmount());

            lyOrderDetailOrderId.setText(orderDetail.getOrderId());
            lyOrderDetailStartStation.setText(orderDetail.getStartStation());
            lyOrderDetailStartDate.setText(startDate);
            lyOrderDetailStartTime.setText(startTime);
            lyOrderDetailEndStation.setText(orderDetail.getEndStation());
            lyOrderDetailEndTime.setText(endTime);
            lyOrderDetailEndDate.setText(endDate);
            String day = "";

            // The same date shows 当日. Otherwise the day-of-month difference decides the label: 1
            // gives 次日, and n above 1 gives 第(n+1)日, so 12 to 14 shows 第3日. An end day below the
            // start day counts on past the length of the start month. A difference of zero leaves
            // the label empty.
            if (startDate.equals(endDate)) {
                day = "当日";
            } else {
                int start = Integer.parseInt(sDay);
                int over = Integer.parseInt(eDay);
                if (over < start) {
                    String[] parts = startDate.split("-");
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months count from 0 while the date string's month counts from 1,
                    // hence the minus one. Day 1 only fixes the month whose actual length is read.
                    calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1);
                    // Example: a start of 30 in a 30-day month and an end of 01 give over = 1 + 30
                    // = 31, a difference of 1, and so 次日. From 28 to 02 in a 31-day month gives 33
                    // - 28 = 5 and so 第6日.
                    over += calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                if ((over - start) == 1) {
                    day = "次日";
                } else if ((over - start) > 1) {
                    day = "第" + (over - start + 1) + "日";
                }
            }
            lyOrderDetailEndDay.setText(day);
            lyOrderDetailTrainCode.setText(orderDetail.getTrainCode());
            lyOrderDetailOrderTime.setText(orderDetail.getCreateTime());

            LayoutInflater inflater = getLayoutInflater();
            // Held before the rows are built, so the cancel and pay handlers use this order from
            // now on.
            this.orderDetail = orderDetail;
            List<OrderDetailItem> details = orderDetail.getDetail();
            // Cleared first so a repeated call, such as after a sync, replaces the passenger rows
            // rather than adding to them.
            lyOrderDetailPassengerInfoLayout.removeAllViews();
            if (details.size() > 0) {
                // size counts one extra slot for the contact row. With three passengers size is 4:
                // i from 0 to 2 adds a passenger row and a divider each, and i = 3 adds the
                // contact row and breaks. An empty list adds nothing, not even the contact row,
                // and details must not be null.
                int size = details.size() + 1;
                for (int i = 0; i < size; i++) {
                    if (size - 1 == i) {
                        View contact = inflater.inflate(R.layout.item_hotel_order_detail_passenger_info, null);
                        TextView contactTitle = (TextView) contact.findViewById(R.id.item_hotel_order_detail_passenger_info_title);
                        TextView contactName = (TextView) contact.findViewById(R.id.item_hotel_order_detail_passenger_info_content);
                        TextView contactTelephone = (TextView) contact.findViewById(R.id.item_hotel_order_detail_passenger_info_extra);
                        contactTitle.setText("联系人名:");
                        // The contact row reuses the first passenger's name and takes the phone
                        // number from the order's user mobile.
                        contactName.setText(details.get(0).getUserName());
                        contactTelephone.setText(orderDetail.getUserMobile());
                        lyOrderDetailPassengerInfoLayout.addView(contact);
                        break;
                    }
                    if (i < size - 1) {
                        OrderDetailItem detailItem = details.get(i);
                        View view = inflater.inflate(R.layout.item_order_passenger_info_layout, null);
                        View view1 = inflater.inflate(R.layout.divider_line, null);
                        TextView passengerName = (TextView) view.findViewById(R.id.item_order_passenger_info_name);
                        TextView passengerId = (TextView) view.findViewById(R.id.item_order_passenger_info_id);
                        TextView passengerType = (TextView) view.findViewById(R.id.item_order_passenger_seat_type);
                        TextView passengerPType = (TextView) view.findViewById(R.id.item_order_passenger_info_passenger_type);
                        // The passenger-type text is hidden in each passenger row; only the name,
                        // the id card and the order's seat type are shown.
                        passengerPType.setVisibility(View.GONE);
                        passengerName.setText(detailItem.getUserName());
                        passengerId.setText(detailItem.getIdCard());
                        passengerType.setText(orderDetail.getSeatType());
                        lyOrderDetailPassengerInfoLayout.addView(view);
                        lyOrderDetailPassengerInfoLayout.addView(view1);
                    }
                }
            }
            // The status is compared as exact text against the literals, so a null or unknown
            // value falls to the last branch. Every branch except 未支付 disables the pay button, and
            // only the first four branches set the status colour.
            String status = orderDetail.getOrderStatus();
            if ("未支付".equals(status)) {
                //显示立即支付和取消按钮
                lyOrderDetailPayTips.setVisibility(View.VISIBLE);
                // Only the unpaid branch shows the pay row and makes the pay tips visible.
                lyOrderDetailPayLayout.setVisibility(View.VISIBLE);
                lyOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                lyOrderDetailGotTicketLayout.setVisibility(View.GONE);
                lyOrderDetailStatus.setTextColor(getResources().getColor(R.color.color_primary));
            } else if ("等待出票".equals(status)) {
                lyOrderDetailPay.setEnabled(false);
                lyOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                lyOrderDetailPayLayout.setVisibility(View.GONE);
                lyOrderDetailGotTicketLayout.setVisibility(View.GONE);
                lyOrderDetailStatus.setTextColor(getResources().getColor(R.color.color_primary));
            } else if ("出票成功".equals(status)) {
                // Only the issued branch shows the sequence-number row, and it reuses the pay tips
                // view for pickup instructions.
                lyOrderDetailSequenceNoLayout.setVisibility(View.VISIBLE);
                lyOrderDetailGotTicketLayout.setVisibility(View.VISIBLE);
                lyOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                lyOrderDetailPayLayout.setVisibility(View.GONE);
                lyOrderDetailPayTips.setText("出票成功！请凭取票码和身份证到车站取票");
                lyOrderDetailPay.setEnabled(false);
                lyOrderDetailStatus.setTextColor(getResources().getColor(R.color.color_primary));
            } else if ("有退改记录".equals(status)) {
                lyOrderDetailGotTicketLayout.setVisibility(View.VISIBLE);
                lyOrderDetailAlreadyDealLayout.setVisibility(View.GONE);
                lyOrderDetailPayLayout.setVisibility(View.GONE);
                lyOrderDetailPay.setEnabled(false);
                lyOrderDetailStatus.setTextColor(getResources().getColor(R.color.color_primary));
            } else if ("出票失败".equals(status)) {
                lyOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                lyOrderDetailGotTicketLayout.setVisibility(View.GONE);
                lyOrderDetailPayLayout.setVisibility(View.GONE);
                lyOrderDetailPay.setEnabled(false);
            } else {
                // Any status not listed, including null, shows the already-dealt row with the
                // status text, the same as the failed case.
                lyOrderDetailAlreadyDealLayout.setVisibility(View.VISIBLE);
                lyOrderDetailGotTicketLayout.setVisibility(View.GONE);
                lyOrderDetailPayLayout.setVisibility(View.GONE);
                lyOrderDetailPay.setEnabled(false);
            }

            lyOrderDetailStatus.setText(status);
            lyOrderDetailAlreadyDealText.setText(status);
            // TextUtils.isEmpty treats null and empty alike, so the pickup line stays blank unless
            // a ticket number is present.
            lyOrderDetailSequenceNo.setText(TextUtils.isEmpty(orderDetail.getTicketnumber()) ? "" : "取票号: " + orderDetail.getTicketnumber());
        }
    }

    @Override
    protected void afterSetup() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the ids up in the content
        // just set; setSupportActionBar then needs the bound toolbar.
        setContentView(R.layout.activity_ly_order_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds menu_sync; the item ids handled below are the home button and action_sync.
        getMenuInflater().inflate(R.menu.menu_sync, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_sync) {
            // The loading indicator is shown before either path. The sync reloads by id when one
            // was saved; otherwise it replays the cached order after 1000 ms, on a Handler bound
            // to this thread's looper.
            showLoading();
            if (!TextUtils.isEmpty(orderId)) {
                presenter.loadOrderDetail(orderId);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.showCachedOrder();
                    }
                }, 1000);
            }
        }
        // Home returns true early; the sync branch and any other item fall through to the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }
}
