/*
 * Shows the order form for one selected train and seat and sends it through FillOrderPresenter.
 * Most state lives in the PublicData singleton: the selected train and seat, passenger map,
 * insurance, price detail, contact details and order type are read from it, and the contact phone
 * and name are written back on submit and in onPause. The presenter is created with this activity
 * as its view, and the IFillOrderView methods here act on what is passed to them. showCaptcha and
 * hideLoading drive the captcha image, showMessage asks for confirmation, showError loads the
 * price detail and updates the total, and showPassengerCount reports the wait. initViews must run
 * before loadData, because refreshOrderInfo uses the passenger list and adapter that initViews
 * creates.
 */
package com.melverex.professional.view.impl;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.model.entities.Insurance;
import com.melverex.professional.model.entities.PriceDetail;
import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.model.entities.TrainSeat;
import com.melverex.professional.presenter.FillOrderPresenter;
import com.melverex.professional.presenter.adapter.FillOrderPassengersAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IFillOrderView;
import com.melverex.professional.widget.RandCodeImageView;
import com.melverex.professional.widget.WrappingLinearLayoutManager;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FillOrderActivity extends BaseActivity implements IFillOrderView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.fill_order_start_station)    //出发站
            TextView fillOrderStartStation;
    @Bind(R.id.fill_order_start_time)       //出发时间
            TextView fillOrderStartTime;
    @Bind(R.id.fill_order_start_date)
    TextView fillOrderStartDate;
    @Bind(R.id.fill_order_train_code)
    TextView fillOrderTrainCode;
    @Bind(R.id.fill_order_cost_time)
    TextView fillOrderCostTime;
    @Bind(R.id.fill_order_end_station)
    TextView fillOrderEndStation;
    @Bind(R.id.fill_order_end_day)
    TextView fillOrderEndDay;
    @Bind(R.id.fill_order_end_time)
    TextView fillOrderEndTime;
    @Bind(R.id.fill_order_end_date)
    TextView fillOrderEndDate;
    @Bind(R.id.fill_order_seat_name)
    TextView fillOrderSeatName;
    @Bind(R.id.fill_order_seat_price)
    TextView fillOrderSeatPrice;
    @Bind(R.id.fill_order_seat_modify)
    LinearLayout fillOrderSeatModify;
    @Bind(R.id.fill_order_add_passenger_layout)
    LinearLayout fillOrderAddPassengerLayout;
    @Bind(R.id.fill_order_passengers_list)
    RecyclerView fillOrderPassengersList;
    @Bind(R.id.fill_order_passengers_layout)
    LinearLayout fillOrderPassengersLayout;
    @Bind(R.id.fill_order_contact_name)
    EditText fillOrderContactName;
    @Bind(R.id.fill_order_phone)
    EditText fillOrderPhone;
    /**
     * Captcha widget. Submit passes its getTouchStr() to the presenter, showCaptcha loads a new
     * image into it, and hideLoading resets it.
     */
    @Bind(R.id.fill_order_rand_code)
    RandCodeImageView fillOrderRandCode;
    @Bind(R.id.fill_order_refresh_rand_code)
    TextView fillOrderRefreshRandCode;
    @Bind(R.id.fill_order_rand_code_layout)
    LinearLayout fillOrderRandCodeLayout;
    @Bind(R.id.fill_order_insurance_text)
    TextView fillOrderInsuranceText;
    @Bind(R.id.fill_order_insurance_layout)
    LinearLayout fillOrderInsuranceLayout;
    @Bind(R.id.fill_order_total_amount)
    TextView fillOrderTotalAmount;
    @Bind(R.id.fill_order_price_detail)
    LinearLayout fillOrderPriceDetail;
    @Bind(R.id.fill_order_submit)
    TextView fillOrderSubmit;
    @Bind(R.id.fill_order_price_layout)
    LinearLayout fillOrderPriceLayout;

    /**
     * Copied from PublicData.getOrderType() in initViews. 0 selects the insurance-and-price form
     * with a plain submit. Any other value hides insurance and prices, shows the captcha, and
     * submits with the captcha input.
     */
    private int captchaMode = 0;

    private FillOrderPassengersAdapter passengersAdapter;
    FillOrderPresenter presenter;
    private LayoutInflater inflater;

    /**
     * Values of the price-detail JSON, filled by showError. Only its size is used, to decide how
     * many rows the price dialog has. The dialog does nothing while this list is null or empty.
     */
    private List<String> priceDetailValues;
    /**
     * Per-ticket price taken from the price detail. While it is 0, updateTotalAmount leaves the
     * total untouched.
     */
    private float ticketPrice = 0;
    /**
     * Set in loadData when PublicData holds a non-empty flight return date. When set, it adds ¥10
     * to the total and a mail row to the price dialog.
     */
    private boolean needMailFee = false;
    /**
     * Last total computed by updateTotalAmount, reused as the price dialog's headline figure.
     */
    private float totalAmount;
    /**
     * Snapshot of the passenger map's values in map order. refreshOrderInfo and updateTotalAmount
     * rebuild it, and the price dialog reads it to count passengers.
     */
    private List<Passenger> passengers;

    /**
     * Builds the presenter, sets up the passenger RecyclerView, and chooses the layout variant
     * from the order type. It then wires the add-passenger, submit, insurance, captcha-refresh and
     * price-detail buttons. In the captcha variant the first captcha image is requested here. In
     * the default variant presenter.init(false) is called once all listeners are set.
     */
    @Override
    protected void initViews() {
        inflater = getLayoutInflater();
        presenter = new FillOrderPresenter(this);

        // Nested scrolling is turned off so the list's scrolling is not nested into its scrolling
        // parent. Fixed size is off because the list's height changes as passengers are added or
        // removed.
        fillOrderPassengersList.setNestedScrollingEnabled(false);
        fillOrderPassengersList.setHasFixedSize(false);

        passengers = new ArrayList<>();

        WrappingLinearLayoutManager layoutManager = new WrappingLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fillOrderPassengersList.setLayoutManager(layoutManager);
        fillOrderPassengersList.setItemAnimator(new DefaultItemAnimator());

        passengersAdapter = new FillOrderPassengersAdapter(this, true);
        fillOrderPassengersList.setAdapter(passengersAdapter);

        captchaMode = PublicData.getInstance().getOrderType();
        // Order type 0 shows the insurance row. Otherwise the captcha row replaces it, both price
        // views are hidden, and a captcha is fetched at once, because this mode submits with the
        // captcha input.
        if (captchaMode == 0) {
            fillOrderRandCodeLayout.setVisibility(View.GONE);
            fillOrderInsuranceLayout.setVisibility(View.VISIBLE);
        }else{
            fillOrderRandCodeLayout.setVisibility(View.VISIBLE);
            fillOrderInsuranceLayout.setVisibility(View.GONE);
            fillOrderPriceLayout.setVisibility(View.GONE);
            fillOrderPriceDetail.setVisibility(View.GONE);
            presenter.refreshCaptcha();
        }

        fillOrderAddPassengerLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.recordEvent(FillOrderActivity.this,"乘客管理","点击添加乘客");
                openActivity(PassengerManagerActivity.class);
            }
        });
        fillOrderSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Checks run in order and stop at the first failure with a toast: at least one
                // passenger, a non-empty contact name, a name accepted by isValidName, then a
                // phone accepted by isValidPhone. The phone is saved to PublicData and the order
                // submitted only when all checks pass.
                if (PublicData.getInstance().getPassengerMap().size() == 0) {
                    showToast("请添加乘客");
                } else {
                    String name = fillOrderContactName.getText().toString();
                    String phone = fillOrderPhone.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        showToast("请填写联系人姓名");
                    } else if (!CommonUtils.isValidName(name)) {
                        showToast("请填写正确的联系人姓名");
                    } else if (!CommonUtils.isValidPhone(phone)) {
                        showToast("请填写正确的手机号码");
                    } else {
                        PublicData.getInstance().setContactPhone(phone);
                        if (captchaMode == 0) {
                            presenter.submitOrder();
                        } else {
                            presenter.submitOrderWithCode(fillOrderRandCode.getTouchStr());
                        }
                    }
                }
            }
        });
        fillOrderInsuranceLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openActivity(InsuranceActivity.class);
            }
        });
        fillOrderRefreshRandCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.refreshCaptcha();
            }
        });
        // Only the default mode initializes the presenter here; the captcha mode relies on the
        // refreshCaptcha call made above.
        if (captchaMode == 0){
            presenter.init(false);
        }
        // Builds a bottom dialog with the price breakdown. The row count is
        // priceDetailValues.size(), plus one for the mail fee and plus one if any passenger is a
        // child. Row 0 is the adult ticket line, row 1 is the child ticket line when there are
        // children, the last row is the ¥10 mail fee when needed, and all other rows are the
        // insurance line. Example: two detail values, the mail fee and three passengers with one
        // child give four rows: ticket ×2, child ticket ×1, insurance ×3, mail ¥10×1.
        fillOrderPriceDetail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (priceDetailValues != null && priceDetailValues.size() != 0){
                    // adultCount ends up as the total passenger count, children included. The
                    // adult row subtracts childCount itself, while the insurance row charges every
                    // passenger.
                    int adultCount = 0;
                    if (passengers.size() != 0){
                        adultCount = passengers.size();
                    }
                    int childCount = 0;
                    for (Passenger passenger : passengers) {
                        // Passenger type "2" is counted as a child, here and in updateTotalAmount.
                        if (passenger.getPassenger_type().equals("2")) {
                            childCount++;
                        }
                    }
                    Insurance insurance = PublicData.getInstance().getInsurance();

                    final View dialogView = inflater.inflate(R.layout.train_price_detail_dialog, null);
                    TextView priceDetailTotal = (TextView) dialogView.findViewById(R.id.price_detail_total);
                    priceDetailTotal.setText("¥" + totalAmount);
                    LinearLayout priceDetailInsurance = (LinearLayout) dialogView.findViewById(R.id.price_detail_insurance);
                    // The dialog's own insurance section stays hidden; insurance appears as a
                    // service row instead.
                    priceDetailInsurance.setVisibility(View.GONE);
                    LinearLayout priceDetailPassenger = (LinearLayout) dialogView.findViewById(R.id.price_detail_passenger);
                    int viewSize = priceDetailValues.size();
                    if (needMailFee){
                        viewSize ++;
                    }
                    if (childCount != 0) viewSize++;
                    for (int i = 0; i < viewSize; i++) {
                        View childView = inflater.inflate(R.layout.item_train_price_detail, null);
                        TextView itemTitle = (TextView) childView.findViewById(R.id.item_price_detail_title);
                        TextView itemName = (TextView) childView.findViewById(R.id.item_price_detail_name);
                        TextView itemContent = (TextView) childView.findViewById(R.id.item_price_detail_content);

                        if (i == 0) {
                            itemContent.setText("¥" + ticketPrice + "*" + (adultCount - childCount) + "人");
                        } else {
                            if (childCount == 0 || i != 1) {
                                itemTitle.setText("服务");
                                if (needMailFee && viewSize - 1 == i){
                                    itemName.setText("邮寄费用");
                                    itemContent.setText("¥10*1份");
                                }else {
                                    itemName.setText(insurance.getName());
                                    itemContent.setText("¥" + insurance.getPrice() + "*" + adultCount + "人");
                                }
                            } else if (i == 1) {
                                itemTitle.setText("儿童");
                                itemName.setText("票价");
                                itemContent.setText("¥" + ticketPrice + "*" + childCount + "人");
                            }
                        }

                        priceDetailPassenger.addView(childView);
                    }

                    // Shown as a bottom sheet: bottom gravity, the BottomPopupWindow animation,
                    // zero decor padding, full width and wrapped height. Tapping either the
                    // background or the bottom area dismisses it.
                    final AlertDialog dialog = new AlertDialog.Builder(FillOrderActivity.this, R.style.BottomPopupStyle).create();
                    dialog.setView(dialogView);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.BottomPopupWindow);
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    window.setAttributes(params);
                    dialog.show();

                    dialogView.findViewById(R.id.price_detail_bg).setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialogView.findViewById(R.id.price_detail_bottom).setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showCaptcha(Bitmap bitmap) {
        fillOrderRandCode.setImageBitmap(bitmap);
    }

    /**
     * Decides the mail fee before anything is drawn: a non-empty flight return date in PublicData
     * turns it on and an empty one turns it off. refreshOrderInfo then fills the form and
     * recomputes the total with that flag.
     */
    @Override
    protected void loadData() {
        String id = PublicData.getInstance().getFlightReturnDate();
        if (!id.equals("")){
            needMailFee = true;
        }else{
            needMailFee = false;
        }
        refreshOrderInfo();
    }

    /**
     * Only waits of at least 60 seconds produce a toast. The wait is shown in whole minutes by
     * integer division, so 150 gives 2 minutes and 59 gives no message.
     */
    @Override
    public void showPassengerCount(int second) {
        if (second >= 60) {
            showToast("订单已提交，最新预估等待时间" + second / 60 + "分钟，请耐心等待。可稍后订单中心查看。");
        }
    }

    /**
     * Asks the user to check the given message. Confirming dismisses the dialog, confirms the
     * order through the presenter and records an analytics event. Choosing to edit dismisses the
     * dialog and fetches a new captcha image.
     */
    @Override
    public void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请核对以下信息");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.confirmOrder();
                CommonUtils.recordEvent(FillOrderActivity.this,"提交订单","(12306)点击提交订单");
            }
        });
        builder.setNegativeButton("返回修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.refreshCaptcha();
            }
        });
        builder.create().show();
    }

    @Override
    public void hideLoading() {
        fillOrderRandCode.reset();
    }

    /**
     * Loads pricing: it parses the price detail JSON from PublicData and collects every value into
     * a fresh priceDetailValues. It takes the text before the first "元" in the "票价" value as the
     * ticket price, so "120.5元" gives 120.5, then recomputes the total. If there is no price
     * detail or no parsed object, nothing changes. If there is no "票价" key, ticketPrice keeps its
     * earlier value.
     */
    @Override
    public void showError() {
        PriceDetail priceDetail = PublicData.getInstance().getPriceDetail();
        if (priceDetail != null) {
            JSONObject mJsonObject = JSONObject.parseObject(priceDetail.getPriceDetail());
            if (mJsonObject != null) {
                Set<String> keySet = mJsonObject.keySet();
                // A new list on each call, so repeated calls replace the values rather than append
                // to them.
                priceDetailValues = new ArrayList<>();
                String price = null;
                for (String key : keySet) {
                    if (key.equals("票价")) {
                        price = mJsonObject.getString(key);
                    }
                    priceDetailValues.add(mJsonObject.getString(key));
                }
                String priceStr = "";
                if (!TextUtils.isEmpty(price)) {
                    priceStr = price.substring(0, price.indexOf("元"));
                }
                if (!TextUtils.isEmpty(priceStr)) {
                    ticketPrice = Float.valueOf(priceStr);
                }
                updateTotalAmount();
            }
        }
    }

    /**
     * Recomputes the total from the passenger map, but only once a ticket price is known. Every
     * passenger, child or not, is charged ticketPrice plus the insurance price, and ¥10 is added
     * once when needMailFee holds. Example: three passengers with one child, ticket 100, insurance
     * 20 and the mail fee give 2×100 + 1×100 + 20×3 + 10 = 370.
     */
    public void updateTotalAmount() {
        if (0 != ticketPrice){
            LinkedHashMap<String, Passenger> passengerMap = PublicData.getInstance().getPassengerMap();
            if (passengerMap != null){
                // The passenger snapshot is refilled here too, so the price dialog counts the same
                // passengers that were priced.
                passengers.clear();
                for (Map.Entry<String, Passenger> entry:passengerMap.entrySet()) {
                    Passenger passenger = entry.getValue();
                    passengers.add(passenger);
                }
                int adultCount ;
                totalAmount = 0;
                int count = 0;
                if (passengers.size() != 0){
                    for (Passenger passenger : passengers) {
                        if (passenger.getPassenger_type().equals("2")) {
                            count++;
                        }
                    }
                }
                adultCount = passengers.size() - count;
                float insurancePrice = PublicData.getInstance().getInsurance().getPrice();
                totalAmount += adultCount * ticketPrice +  count * ticketPrice;
                totalAmount += insurancePrice * passengers.size();
                // The 10 mail fee is added only when there is at least one passenger.
                if (needMailFee && passengers.size() != 0){
                    totalAmount += 10;
                }
                fillOrderTotalAmount.setText("¥"+totalAmount);
            }
        }
    }

    /**
     * Fills the train, seat, contact and passenger sections from PublicData, then recomputes the
     * total. If no train or seat is selected, the activity finishes instead.
     */
    public void refreshOrderInfo() {
        TrainItem trainItem = PublicData.getInstance().getSelectedTrain();
        TrainSeat seat = PublicData.getInstance().getSelectedSeat();
        if (trainItem == null || seat == null) {
            finish();
        } else {
            String time = trainItem.getLishi();
            String lishiStr = "";
            // The travel time is read as "HH:MM", turned into minutes and split back. So "05:07"
            // gives 307 minutes and shows "5h7m" without leading zeros, while "99:59" is shown as
            // dashes.
            int lishi = Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
            int hours = lishi / 60;
            int minutes = lishi % 60;

            lishiStr = hours + "h" + minutes + "m";
            if ("99:59".equals(time)) {
                lishiStr = "-----";
            }
            fillOrderCostTime.setText(lishiStr);
            String endDay = "";
            // Arrival day offset: 0 shows 当日, 1 shows 次日, and larger values show 第(n+1)日, so 2
            // becomes 第3日. Empty or negative values leave the label blank.
            if (!TextUtils.isEmpty(trainItem.getDay_difference())) {
                int dayInt = Integer.parseInt(trainItem.getDay_difference());
                if (dayInt == 0) {
                    endDay = "当日";
                } else if (dayInt == 1) {
                    endDay = "次日";
                } else if (dayInt > 1) {
                    endDay = "第" + ++dayInt + "日";
                }
            }
            fillOrderEndDay.setText(endDay);
            // The start date is read as an eight-digit yyyyMMdd string. The month is decreased by
            // one because Calendar months start at 0.
            String date = trainItem.getStart_train_date();
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(4, 6));
            int day = Integer.parseInt(date.substring(6, 8));
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, day);
            String startDateStr = CommonUtils.formatCalendar(calendar, "MM月dd日");
            String endDateStr;
            // The arrival date is the start date moved forward by the day difference when that
            // difference is positive; otherwise both dates are the same.
            int difference = TextUtils.isEmpty(trainItem.getDay_difference()) ? 0 : Integer.parseInt(trainItem.getDay_difference());
            if (difference > 0) {
                calendar.add(Calendar.DATE, difference);
                endDateStr = CommonUtils.formatCalendar(calendar, "MM月dd日");
            } else {
                endDateStr = CommonUtils.formatCalendar(calendar, "MM月dd日");
            }
            fillOrderStartStation.setText(trainItem.getFrom_station_name());
            fillOrderStartTime.setText(trainItem.getStart_time());
            fillOrderStartDate.setText(startDateStr);
            fillOrderTrainCode.setText(trainItem.getStation_train_code());
            fillOrderEndStation.setText(trainItem.getTo_station_name());
            fillOrderEndTime.setText(trainItem.getArrive_time());
            fillOrderEndDate.setText(endDateStr);
            fillOrderSeatName.setText(seat.getSeatName());
            if (0.0 == seat.getSeatPrice()) {
                fillOrderSeatPrice.setVisibility(View.GONE);
            } else {
                fillOrderSeatPrice.setText("¥" + seat.getSeatPrice());
            }

            // The contact fields are refilled from PublicData, where onPause and submit store
            // them.
            fillOrderPhone.setText(PublicData.getInstance().getContactPhone());
            fillOrderContactName.setText(PublicData.getInstance().getContactName());
            // Only the default mode shows the insurance name; the other mode hides the insurance
            // row.
            if (captchaMode == 0){
                Insurance insurance = PublicData.getInstance().getInsurance();
                fillOrderInsuranceText.setText(insurance.getName());
            }
            LinkedHashMap<String, Passenger> passengerMap = PublicData.getInstance().getPassengerMap();
            // A null or empty map hides the list and leaves the old snapshot in place. The adapter
            // is still refreshed with the map in either case.
            if (passengerMap == null || passengerMap.size() == 0) {
                fillOrderPassengersList.setVisibility(View.GONE);
            } else {
                fillOrderPassengersList.setVisibility(View.VISIBLE);
                passengers.clear();
                for (Map.Entry<String, Passenger> entry:passengerMap.entrySet()) {
                    Passenger passenger = entry.getValue();
                    passengers.add(passenger);
                }
            }
            passengersAdapter.refreshPassengers(PublicData.getInstance().getPassengerMap());
            updateTotalAmount();
        }
    }

    /**
     * Layout first, then binding, then the toolbar. ButterKnife.bind searches the content view, so
     * it must follow setContentView, and the toolbar field is only set after binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_order);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the contact name and phone to PublicData when the screen is paused, so
     * refreshOrderInfo can refill them later. Empty fields are skipped, so clearing a field does
     * not erase the stored value.
     */
    @Override
    protected void onPause() {
        super.onPause();
        String phone = fillOrderPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)){
            PublicData.getInstance().setContactPhone(phone);
        }
        String name = fillOrderContactName.getText().toString();
        if (!TextUtils.isEmpty(name)){
            PublicData.getInstance().setContactName(name);
        }
    }
}
