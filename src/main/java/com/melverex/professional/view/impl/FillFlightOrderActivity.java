/*
 * Shows the chosen flight and cabin, collects passengers, contact details, optional insurances and
 * an optional mailed invoice, keeps a running total price, and hands the order to
 * FillFlightOrderPresenter. Most shared state lives in the PublicData singleton: the selected
 * flight and cabin, the passenger map, per-insurance flags, contact details, the ticket price and
 * the mail JSON, so it survives a trip to PassengerManagerActivity and back. initView builds the
 * passenger list, the insurance rows and the click handlers, and initData fills the flight header
 * through bindFlightInfo. refreshTotalPrice rebuilds the passenger list from PublicData and
 * reprices the order, and it runs again whenever an insurance or the mail toggle changes. Submit
 * validates the form, writes the contact and mail data to PublicData, and then calls the
 * presenter.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.model.entities.Cabin;
import com.melverex.professional.model.entities.Flight;
import com.melverex.professional.model.entities.FlightInsurance;
import com.melverex.professional.presenter.FillFlightOrderPresenter;
import com.melverex.professional.presenter.adapter.FillOrderPassengersAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IFillFlightOrderView;
import com.melverex.professional.widget.InsuranceDetailDialog;
import com.melverex.professional.widget.WrappingLinearLayoutManager;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FillFlightOrderActivity extends BaseActivity implements IFillFlightOrderView {

    @Bind(R.id.fill_flight_order_flight_no)
    TextView fillFlightOrderFlightNo;
    @Bind(R.id.fill_flight_order_seat_class)
    TextView fillFlightOrderSeatClass;
    @Bind(R.id.fill_flight_order_seat_price)
    TextView fillFlightOrderSeatPrice;
    @Bind(R.id.fill_flight_order_fueltax)
    TextView fillFlightOrderFueltax;
    @Bind(R.id.fill_flight_order_add_passenger)
    FrameLayout fillFlightOrderAddPassenger;
    @Bind(R.id.fill_flight_order_insurance)
    LinearLayout fillFlightOrderInsurance;
    @Bind(R.id.fill_flight_order_seat_modify)
    LinearLayout fillFlightOrderSeatModify;
    @Bind(R.id.fill_flight_order_passenger_list)
    RecyclerView fillFlightOrderPassengerList;
    @Bind(R.id.fill_flight_order_passengers_layout)
    LinearLayout fillFlightOrderPassengersLayout;
    @Bind(R.id.fill_flight_order_cost_time)
    TextView fillFlightOrderCostTime;
    @Bind(R.id.fill_flight_order_start_date)
    TextView fillFlightOrderStartDate;
    @Bind(R.id.fill_flight_order_start_station)
    TextView fillFlightOrderStartStation;
    @Bind(R.id.fill_flight_order_start_time)
    TextView fillFlightOrderStartTime;
    @Bind(R.id.fill_flight_order_end_day)
    TextView fillFlightOrderEndDay;
    @Bind(R.id.fill_flight_order_end_time)
    TextView fillFlightOrderEndTime;
    @Bind(R.id.fill_flight_order_end_station)
    TextView fillFlightOrderEndStation;
    @Bind(R.id.fill_flight_order_end_date)
    TextView fillFlightOrderEndDate;
    @Bind(R.id.fill_flight_order_total_amount)
    TextView fillFlightOrderTotalAmount;
    @Bind(R.id.fill_flight_order_price_detail)
    LinearLayout fillFlightOrderPriceDetail;
    @Bind(R.id.fill_flight_order_insurance_layout)
    LinearLayout fillFlightOrderInsuranceLayout;
    @Bind(R.id.fill_flight_order_contact_name)
    EditText fillFlightOrderContactName;
    @Bind(R.id.fill_flight_order_contact_phone)
    EditText fillFlightOrderContactPhone;
    @Bind(R.id.fill_flight_order_submit)
    TextView fillFlightOrderSubmit;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.fill_flight_order_fueltax_name)
    TextView fillFlightOrderFueltaxName;
    @Bind(R.id.fill_flight_order_mail_toggle)
    ImageView fillFlightOrderMailToggle;
    @Bind(R.id.fill_flight_order_mail_layout)
    LinearLayout fillFlightOrderMailLayout;
    @Bind(R.id.fill_flight_order_mail_receive_person_name_edit)
    EditText fillFlightOrderMailReceivePersonNameEdit;
    @Bind(R.id.fill_flight_order_mail_receive_address_edit)
    EditText fillFlightOrderMailReceiveAddressEdit;
    @Bind(R.id.fill_flight_order_mail_receive_contact_edit)
    EditText fillFlightOrderMailReceiveContactEdit;

    /**
     * Created in initView with this activity as its view; submit only calls submitOrder, passing
     * the selected insurances.
     */
    FillFlightOrderPresenter presenter;
    private FillOrderPassengersAdapter passengersAdapter;
    /**
     * Holds the last value computed by refreshTotalPrice; the price detail dialog shows it
     * unchanged, so it is only as current as the latest refresh.
     */
    private float totalPrice;
    /**
     * Filled from PublicData.getOrderType() in initView; no code in this class reads it after
     * that.
     */
    private int passengerLimit = 0;
    /**
     * Rebuilt from PublicData's passenger map on every refreshTotalPrice, in the map's iteration
     * order; submit and the price detail dialog count passenger types from this list.
     */
    private List<Passenger> passengers;
    /**
     * Keyed by insurance id and changed only by the checkbox listeners, so each insurance appears
     * at most once; it is also the map passed to presenter.submitOrder.
     */
    private Map<Integer, FlightInsurance> selectedInsurances = new HashMap<>();
    /**
     * Set only by the mail toggle; when true, submit requires the recipient fields and
     * refreshTotalPrice adds the fixed fee of 10.
     */
    private boolean mailInvoiceRequested = false;
    /**
     * Set in bindFlightInfo when the cabin has a nonzero baby price, and never reset to false in
     * this class.
     */
    private boolean infantsAllowed = false;//是否允许购买带小孩

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_flight_order);
        // Binding must follow setContentView, because the lookups search the view tree that
        // setContentView just created.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initView() {
        // Must be created before refreshTotalPrice runs, since that method calls
        // passengers.clear().
        passengers = new ArrayList<>();
        final LayoutInflater inflater = getLayoutInflater();
        presenter = new FillFlightOrderPresenter(this);

        // Disabling nested scrolling and fixed size lets the list take its full height inside the
        // page, so the outer page does the scrolling instead of the list.
        fillFlightOrderPassengerList.setNestedScrollingEnabled(false);
        fillFlightOrderPassengerList.setHasFixedSize(false);
        WrappingLinearLayoutManager layoutManager = new WrappingLinearLayoutManager(this);
        layoutManager.setOrientation(WrappingLinearLayoutManager.VERTICAL);
        fillFlightOrderPassengerList.setLayoutManager(layoutManager);
        fillFlightOrderPassengerList.setItemAnimator(new DefaultItemAnimator());

        passengersAdapter = new FillOrderPassengersAdapter(this);
        fillFlightOrderPassengerList.setAdapter(passengersAdapter);

        // The order type from PublicData is stored as the passenger limit.
        passengerLimit = PublicData.getInstance().getOrderType();

        final List<FlightInsurance> insuranceList = PublicData.getInstance().getFlightInsurances();
        // The insurance section is shown only when PublicData holds at least one insurance; with a
        // null or empty list it is hidden, and no insurance can be selected.
        if (insuranceList != null && insuranceList.size() != 0) {

            fillFlightOrderInsuranceLayout.setVisibility(View.VISIBLE);
            // The container and the selection map are cleared first, so building the rows again
            // would not duplicate rows or keep stale selections.
            fillFlightOrderInsurance.removeAllViews();
            selectedInsurances.clear();

            LayoutInflater inflate = getLayoutInflater();
            for (final FlightInsurance insurance : insuranceList) {
                // The divider is added before the null check, so a null entry still leaves a
                // divider but gets no row.
                View view1 = inflate.inflate(R.layout.divider_line, null);
                fillFlightOrderInsurance.addView(view1);

                if (insurance == null) continue;
                View view = inflate.inflate(R.layout.item_flight_insurance, null);

                // The checked state is restored from a per-id flag in PublicData, and a checked
                // insurance goes straight into selectedInsurances. The first refreshTotalPrice
                // therefore includes it without any click.
                boolean active = PublicData.getInstance().getFlightInsuranceFlag((long) insurance.getId());

                CheckBox toggle = (CheckBox) view.findViewById(R.id.item_flight_insurance_switch);
                if (active) {
                    selectedInsurances.put(insurance.getId(), insurance);
                    toggle.setChecked(true);
                } else {
                    toggle.setChecked(false);
                }

                // Each row gets its own detail dialog, sized to full screen width with its height
                // wrapping the content.
                final InsuranceDetailDialog dialog = new InsuranceDetailDialog(this, 1);

                Window window = dialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                dialog.getWindow().setAttributes(lp);

                // Only insurances whose setting id is 1 get a clickable tip icon that opens the
                // dialog; for all others the dialog is built but never shown.
                if (1 == insurance.getInsuranceSettingId()) {
                    view.findViewById(R.id.item_flight_insurance_tip_image).setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            dialog.show();
                        }
                    });
                }

                TextView name = (TextView) view.findViewById(R.id.item_flight_insurance_name);
                name.setText(insurance.getInsuranceTypeName());

                TextView price = (TextView) view.findViewById(R.id.item_flight_insurance_price);
                price.setText("￥" + insurance.getInsurancePayPrice() + "/人");
                // setChecked above is called before this listener is attached, so restoring the
                // state neither writes the flag back nor triggers a price refresh.
                toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The flag is written to PublicData first so the choice survives leaving
                        // the screen; the map is then updated and the total recomputed.
                        PublicData.getInstance().setFlightInsuranceFlag(insurance.getId(), isChecked);
                        if (isChecked) {
                            selectedInsurances.put(insurance.getId(), insurance);
                        } else {
                            selectedInsurances.remove(insurance.getId());
                        }
                        refreshTotalPrice();
                    }
                });

                fillFlightOrderInsurance.addView(view);
            }
        } else {
            fillFlightOrderInsuranceLayout.setVisibility(View.GONE);
        }

        fillFlightOrderSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Checks run in a fixed order and stop at the first failure with a toast:
                // passengers present, contact name and phone non-empty, name and phone valid, then
                // the mail fields if requested, then the passenger mix.
                if (passengers.size() == 0) {
                    showToast("请添加乘客");
                    return;
                }
                String contactName = fillFlightOrderContactName.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    showToast("请填写联系人姓名");
                    return;
                }
                String contactPhone = fillFlightOrderContactPhone.getText().toString();
                if (TextUtils.isEmpty(contactPhone)) {
                    showToast("请填写联系人手机号码");
                    return;
                }
                if (!CommonUtils.isValidName(contactName)) {
                    showToast("请填写正确的联系人姓名");
                    return;
                }
                if (!CommonUtils.isValidPhone(contactPhone)) {
                    showToast("请填写正确的手机号码");
                    return;
                }

                // Stays null when no invoice is mailed, so setTrainFilter below clears any mail
                // JSON left from an earlier attempt.
                String trainFilter = null;
                if (mailInvoiceRequested) {
                    String receiveName, receivePhone, mailAddress;
                    // Spaces are removed from all three recipient fields before they are checked
                    // and stored, so input made only of spaces counts as empty.
                    receiveName = fillFlightOrderMailReceivePersonNameEdit.getText().toString().replace(" ", "");
                    receivePhone = fillFlightOrderMailReceiveContactEdit.getText().toString().replace(" ", "");
                    mailAddress = fillFlightOrderMailReceiveAddressEdit.getText().toString().replace(" ", "");

                    if (TextUtils.isEmpty(receiveName)) {
                        showToast("请填写收件人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mailAddress)) {
                        showToast("请填写收件地址");
                        return;
                    }
                    if (TextUtils.isEmpty(receivePhone)) {
                        showToast("请填写收件人联系电话");
                        return;
                    }
                    if (!CommonUtils.isValidName(receiveName)) {
                        showToast("输入的收件人姓名有误");
                        return;
                    }
                    if (!CommonUtils.isValidPhone(receivePhone)) {
                        showToast("收件人联系号码有误");
                        return;
                    }

                    // A TreeMap sorts the keys, so the JSON always has its keys in a fixed
                    // alphabetical order; mail_price is sent as the string "10", matching the fee
                    // added in refreshTotalPrice.
                    Map<String, String> mailInfo = new TreeMap<>();
                    mailInfo.put("receiver_name", receiveName);
                    mailInfo.put("receiver_phone", receivePhone);
                    mailInfo.put("mail_address", mailAddress);
                    mailInfo.put("mail_price", "10");
                    trainFilter = JSON.toJSONString(mailInfo);
                }

                int adult, child, strong;
                adult = child = strong = 0;
                for (Passenger p : passengers) {
                    if (p.getPassenger_type().equals("2")) {//儿童
                        child++;
                    } else if (p.getPassenger_type().equals("100")) {//婴儿
                        strong++;
                    }
                }
                // Any type other than "2" or "100" is counted as an adult. For example, four
                // passengers of types 1, 1, 2 and 100 give adult=2, child=1, strong=1.
                adult = passengers.size() - child - strong;
                // Children and infants are rejected outright when the cabin has no baby price. At
                // least one adult is required, and at most one child or infant in total is
                // allowed, so adult=2, child=1, strong=1 fails the last check.
                if (!infantsAllowed && (strong != 0 || child != 0)) {
                    showToast("该舱位不支持儿童或婴儿购买");
                    return;
                }
                if (adult == 0) {
                    showToast("没有成人旅客");
                    return;
                }
                if (child + strong > 1) {
                    showToast("只能选择一个儿童或者婴儿旅客");
                    return;
                }

                // PublicData is written only after every check has passed, so a rejected submit
                // leaves the stored contact and mail data as they were.
                PublicData.getInstance().setTrainFilter(trainFilter);

                PublicData.getInstance().setContactPhone(contactPhone);
                PublicData.getInstance().setContactName(contactName);

                CommonUtils.onEvent(FillFlightOrderActivity.this, "机票-提交订单", "点击提交订单");
                presenter.submitOrder(selectedInsurances);
            }
        });

        // Passengers are picked on another screen, which is expected to update PublicData's
        // passenger map; this activity reads that map again only when bindFlightInfo or
        // refreshTotalPrice runs.
        fillFlightOrderAddPassenger.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.onEvent(FillFlightOrderActivity.this, "乘客管理", "点击添加乘客");
                openActivity(PassengerManagerActivity.class);
            }
        });
        fillFlightOrderMailToggle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The layout's visibility is the source of truth for the toggle; the flag and the
                // image follow it, and the total is refreshed either way so the fee of 10 is added
                // or removed.
                if (View.GONE == fillFlightOrderMailLayout.getVisibility()) {
                    fillFlightOrderMailLayout.setVisibility(View.VISIBLE);
                    fillFlightOrderMailToggle.setImageResource(R.mipmap.switch_toggle_open);
                    mailInvoiceRequested = true;
                    CommonUtils.onEvent(FillFlightOrderActivity.this, "机票-选择邮寄发票", "点击邮寄发票");
                } else {
                    fillFlightOrderMailLayout.setVisibility(View.GONE);
                    fillFlightOrderMailToggle.setImageResource(R.mipmap.switch_toggle_close);
                    CommonUtils.onEvent(FillFlightOrderActivity.this, "机票-选择邮寄发票", "取消邮寄发票");
                    mailInvoiceRequested = false;
                }
                refreshTotalPrice();
            }
        });

        fillFlightOrderPriceDetail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Cabin cabin = PublicData.getInstance().getSelectedCabin();

                // Passengers are counted here in the same way as in submit, from the list that
                // refreshTotalPrice last rebuilt.
                int adult, child, strong;
                adult = child = strong = 0;
                for (Passenger p : passengers) {
                    if (p.getPassenger_type().equals("2")) {//儿童
                        child++;
                    } else if (p.getPassenger_type().equals("100")) {//婴儿
                        strong++;
                    }
                }
                adult = passengers.size() - child - strong;


                View layout = inflater.inflate(R.layout.train_price_detail_dialog, null);
                TextView detailTotal = (TextView) layout.findViewById(R.id.price_detail_total);
                detailTotal.setText("¥" + totalPrice);

                LinearLayout detailInsurance = (LinearLayout) layout.findViewById(R.id.price_detail_insurance);
                detailInsurance.setVisibility(View.GONE);

                LinearLayout detailPassenger = (LinearLayout) layout.findViewById(R.id.price_detail_passenger);

                // This local list shadows the field of the same name; the three lists are
                // parallel, with one entry per row holding the section title, the item name and
                // the price text, and the rows are built by index.
                List<String> passengers = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                List<String> values = new ArrayList<>();


                // The three adult rows always appear, even with zero adults, and show the unit
                // price times the count, such as "¥500.0*2人".
                titles.add("成人");
                passengers.add("票价");
                values.add("¥" + cabin.getParPrice() + "*" + adult + "人");
                titles.add("");
                passengers.add("机建费");
                values.add("¥" + cabin.getAirportTax() + "*" + adult + "人");
                titles.add("");
                passengers.add("燃油费");
                values.add("¥" + cabin.getFuelTax() + "*" + adult + "人");

                // Child and infant rows appear only when the cabin allows them and the count is
                // nonzero; their airport and fuel fees are shown as 0.
                if (infantsAllowed) {
                    if (child != 0) {
                        titles.add("儿童");
                        passengers.add("票价");
                        values.add("¥" + cabin.getChildPrice() + "*" + child + "人");
                        titles.add("");
                        passengers.add("机建费");
                        values.add("¥ 0");
                        titles.add("");
                        passengers.add("燃油费");
                        values.add("¥ 0");
                    }

                    if (strong != 0) {
                        titles.add("婴儿");
                        passengers.add("票价");
                        values.add("¥" + cabin.getBabyPrice() + "*" + strong + "人");
                        titles.add("");
                        passengers.add("机建费");
                        values.add("¥ 0");
                        titles.add("");
                        passengers.add("燃油费");
                        values.add("¥ 0");
                    }
                }

                if (selectedInsurances.size() != 0) {
                    int insuranceSize = selectedInsurances.size();
                    // One title per selected insurance: the first is "保险" (insurance) and the rest
                    // are blank, so the section label appears once.
                    for (int i = 0; i < insuranceSize; i++) {
                        if (i == 0) {
                            titles.add("保险");
                        } else {
                            titles.add("");
                        }
                    }
                }

                // HashMap iteration order is not fixed, so insurance rows may appear in any order;
                // the multiplier is all passengers when infants are allowed, otherwise adults
                // only.
                Iterator<Integer> it = selectedInsurances.keySet().iterator();
                while (it.hasNext()) {
                    int index = it.next();
                    FlightInsurance insurance = selectedInsurances.get(index);
                    if (insurance == null) continue;
                    passengers.add(insurance.getInsuranceTypeName());
                    if (infantsAllowed) {
                        values.add("¥" + insurance.getInsurancePayPrice() + "*" + FillFlightOrderActivity.this.passengers.size() + "人");
                    } else {
                        values.add("¥" + insurance.getInsurancePayPrice() + "*" + adult + "人");
                    }
                }

                if (mailInvoiceRequested) {
                    titles.add("服务");
                    passengers.add("发票邮寄费");
                    values.add("¥10");
                }

                for (int i = 0; i < titles.size(); i++) {
                    View item = inflater.inflate(R.layout.item_train_price_detail, null);
                    TextView type = (TextView) item.findViewById(R.id.item_price_detail_title);
                    TextView passengerType = (TextView) item.findViewById(R.id.item_price_detail_name);
                    TextView price = (TextView) item.findViewById(R.id.item_price_detail_content);
                    type.setText(titles.get(i));
                    passengerType.setText(passengers.get(i));
                    price.setText(values.get(i));
                    detailPassenger.addView(item);
                }


                // A fresh dialog and a fresh layout are built on every click, so the rows never
                // pile up. The dialog sits at the bottom, full width, and closes when the
                // background or the bottom area is tapped.
                final AlertDialog dialog = new AlertDialog.Builder(FillFlightOrderActivity.this, R.style.BottomPopupStyle).create();
                dialog.setView(layout);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomPopupWindow);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                dialog.show();

                layout.findViewById(R.id.price_detail_bg).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });

                layout.findViewById(R.id.price_detail_bottom).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // bindFlightInfo uses passengersAdapter and, through refreshTotalPrice, the passengers
        // list, so initView must already have run.
        bindFlightInfo();
    }

    public void bindFlightInfo() {
        Flight flight = PublicData.getInstance().getSelectedFlight();
        Cabin cabin = PublicData.getInstance().getSelectedCabin();
        // Without a selected flight and cabin there is nothing to show, so the screen closes; the
        // return stops the parsing below from running on null.
        if (flight == null || cabin == null) {
            finish();
            return;
        }
        if (cabin.getBabyPrice() != 0)
            infantsAllowed = true;

        String arriveDate, departDate, departTime, arriveTime;
        arriveDate = flight.getDepDate();
        departTime = flight.getDepTime();
        arriveTime = flight.getArrTime();

        int arYear, arMonth, arDay, departH, departM, arriveH, arriveM;
        // The date is read at fixed positions as yyyy?MM?dd and the times as HHmm. A string
        // shorter than that, or with non-digits at those positions, throws before any view is
        // filled.
        arYear = Integer.parseInt(arriveDate.substring(0, 4));
        arMonth = Integer.parseInt(arriveDate.substring(5, 7));
        arDay = Integer.parseInt(arriveDate.substring(8, 10));
        departH = Integer.parseInt(departTime.substring(0, 2));
        departM = Integer.parseInt(departTime.substring(2, 4));
        arriveH = Integer.parseInt(arriveTime.substring(0, 2));
        arriveM = Integer.parseInt(arriveTime.substring(2, 4));
        Calendar calDepart = Calendar.getInstance();
        calDepart.set(arYear, arMonth - 1, arDay, departH, departM);
        Calendar calArrive = Calendar.getInstance();
        calArrive.set(arYear, arMonth - 1, arDay, arriveH, arriveM);
        // Arrival is built on the departure date, so an earlier clock time means the flight lands
        // the next day. For example, 22:30 to 01:05 adds one day, giving 155 minutes, shown as
        // "2小时35分".
        if (calArrive.before(calDepart)) {
            calArrive.add(Calendar.DATE, 1);
        }
        long dTimeMillis = calDepart.getTimeInMillis();
        long aTimeMillis = calArrive.getTimeInMillis();
        long minus = aTimeMillis - dTimeMillis;
        long minute = (minus / 1000 / 60) % 60;
        // The hours are not taken modulo 24, and the minutes are zero-padded to two digits.
        String costTime = (minus / 1000 / 60 / 60) + "小时" + String.format("%02d", minute) + "分";
        fillFlightOrderCostTime.setText(costTime);

        departDate = CommonUtils.formatCalendar(calDepart, "MM-dd") + " " + CommonUtils.getWeekName(calDepart.get(Calendar.DAY_OF_WEEK));
        arriveDate = CommonUtils.getWeekName(calArrive.get(Calendar.DAY_OF_WEEK)) + " " + CommonUtils.formatCalendar(calArrive, "MM-dd");


        // The same terminal value is appended to both the departure and the arrival station names.
        fillFlightOrderStartStation.setText(flight.getDepCodename() + flight.getTerminal());
        fillFlightOrderStartTime.setText(CommonUtils.formatCalendar(calDepart, "HH:mm"));
        fillFlightOrderStartDate.setText(departDate);

        fillFlightOrderFlightNo.setText(flight.getAirlineCodename() + flight.getFlightNo());

        fillFlightOrderEndStation.setText(flight.getArrCodename() + flight.getTerminal());
        fillFlightOrderEndTime.setText(CommonUtils.formatCalendar(calArrive, "HH:mm"));
        fillFlightOrderEndDate.setText(arriveDate);


        fillFlightOrderSeatClass.setText(cabin.getSeatClassname());
        fillFlightOrderSeatPrice.setText("¥" + cabin.getParPrice());
        // The single tax figure is the airport tax plus the fuel tax for one adult. For example,
        // 50 plus 60 is shown as "¥110.0".
        float tax = cabin.getAirportTax() + cabin.getFuelTax();
        fillFlightOrderFueltax.setText("¥" + tax);


        fillFlightOrderContactName.setText(PublicData.getInstance().getContactName());
        fillFlightOrderContactPhone.setText(PublicData.getInstance().getContactPhone());

        LinkedHashMap<String, Passenger> map = PublicData.getInstance().getPassengerMap();
        // The list is hidden while PublicData has no passengers; the adapter is refreshed in
        // either case.
        if (map == null || map.size() == 0) {
            fillFlightOrderPassengerList.setVisibility(View.GONE);
        } else {
            fillFlightOrderPassengerList.setVisibility(View.VISIBLE);
        }

        passengersAdapter.refreshPassengers(PublicData.getInstance().getPassengerMap());
        refreshTotalPrice();
    }

    /**
     * Recomputes the total from PublicData's cabin and passenger map, shows it and writes it back
     * to PublicData as the ticket price. Callers are bindFlightInfo, the insurance checkboxes and
     * the mail toggle.
     */
    public void refreshTotalPrice() {
        int adult, child, strong;
        adult = child = strong = 0;

        Cabin cabin = PublicData.getInstance().getSelectedCabin();
        totalPrice = 0;

        LinkedHashMap<String, Passenger> map = PublicData.getInstance().getPassengerMap();
        // With no passenger map, the method stops after setting totalPrice to 0; the passengers
        // list and the shown amount keep their old values.
        if (map == null) return;
        passengers.clear();

        Iterator<Map.Entry<String, Passenger>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Passenger passenger = it.next().getValue();
            passengers.add(passenger);
        }

        for (Passenger p : passengers) {
            if (p.getPassenger_type().equals("2")) {//儿童
                child++;
            } else if (p.getPassenger_type().equals("100")) {//婴儿
                strong++;
            }
        }
        adult = passengers.size() - child - strong;
        // The adult unit price is fare plus fuel plus airport tax, multiplied by the adult count.
        // For example, 500+50+50=600, and two adults give 1200.
        totalPrice = cabin.getParPrice();
        totalPrice += cabin.getFuelTax();
        totalPrice += cabin.getAirportTax();

        if (mailInvoiceRequested) {
            totalPrice *= adult;
            // The mail fee of 10 is added only when at least one adult exists, so a passenger list
            // with no adult stays at 0 before child and insurance charges.
            if (adult > 0) {
                totalPrice += 10;
            }
        } else {
            totalPrice *= adult;
        }

        // With infants allowed, the child fare is added when there are children, and the baby fare
        // is added only when there are no children; with infants not allowed, neither is added.
        if (infantsAllowed) {
            if (child != 0) {
                totalPrice += cabin.getChildPrice() * child;
            } else if (strong != 0) {
                totalPrice += strong * cabin.getBabyPrice();
            }
        }

        if (this.selectedInsurances.size() > 0) {
            Iterator<Integer> it1 = selectedInsurances.keySet().iterator();
            while (it1.hasNext()) {
                int index = it1.next();
                FlightInsurance insurance = selectedInsurances.get(index);
                if (insurance == null) continue;
                // Each selected insurance is charged per head, counting every passenger when
                // infants are allowed and only adults otherwise. For example, 1210 plus a 30
                // insurance for three passengers gives 1300.
                if (infantsAllowed) {
                    totalPrice += insurance.getInsurancePayPrice() * passengers.size();
                } else {
                    totalPrice += insurance.getInsurancePayPrice() * adult;
                }
            }
        }

        fillFlightOrderTotalAmount.setText("￥" + totalPrice);
        PublicData.getInstance().setTicketPrice(totalPrice);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the screen; all other menu items go to the base class.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only non-empty values are saved, so clearing a field and leaving does not erase the
        // contact that PublicData already stores; bindFlightInfo refills the fields from these
        // values.
        String name = fillFlightOrderContactName.getText().toString();
        String phone = fillFlightOrderContactPhone.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            PublicData.getInstance().setContactName(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            PublicData.getInstance().setContactPhone(phone);
        }
    }

}
