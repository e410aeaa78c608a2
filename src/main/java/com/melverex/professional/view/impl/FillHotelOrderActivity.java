/*
 * Drives a hotel booking form. It shows the chosen hotel and stay dates, lets the user pick a room
 * count and a latest arrival time, collects one guest name per room and optionally adds a mailed
 * invoice, then validates everything and hands the order to FillHotelOrderPresenter. setupViews
 * calls initData first, which builds the lists and adapters, then fills the header from PublicData
 * and installs the click handlers. State flows through the roomNum, roomPrice and
 * mailInvoiceChecked fields into updatePrice, which writes the total to the screen and into
 * PublicData, where the price dialog and submit read it back. Guest rows are tagged with Passenger
 * objects that are mirrored in PublicData's passenger map under a composite key.
 */
package com.melverex.professional.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.melverex.professional.model.entities.HotelDetail;
import com.melverex.professional.model.entities.HotelPrice;
import com.melverex.professional.model.entities.RoomInfo;
import com.melverex.professional.presenter.FillHotelOrderPresenter;
import com.melverex.professional.presenter.adapter.HotelLatestTimeAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IFillHotelOrderView;
import com.melverex.professional.widget.MultiLineView;
import com.melverex.professional.widget.ScrollGridView;
import com.melverex.train.act.R;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Also acts as the presenter's view; refreshPriceInfo is its public entry point, called from
 * initData and open to the presenter once prices are loaded.
 */
public class FillHotelOrderActivity extends BaseActivity implements IFillHotelOrderView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.fill_hotel_order_hotel_name)
    TextView fillHotelOrderHotelName;
    @Bind(R.id.fill_hotel_order_start_date)
    TextView fillHotelOrderStartDate;
    @Bind(R.id.fill_hotel_order_bed_type_desc)
    TextView fillHotelOrderBedTypeDesc;
    @Bind(R.id.fill_hotel_order_end_date)
    TextView fillHotelOrderEndDate;
    @Bind(R.id.fill_hotel_order_other_fixture)
    TextView fillHotelOrderOtherFixture;
    @Bind(R.id.fill_hotel_order_other_fixture_layout)
    LinearLayout fillHotelOrderOtherFixtureLayout;
    @Bind(R.id.fill_hotel_order_tips)
    TextView fillHotelOrderTips;
    @Bind(R.id.fill_hotel_order_choice_room_text)
    TextView fillHotelOrderChoiceRoomText;
    @Bind(R.id.fill_hotel_order_room_image)
    ImageView fillHotelOrderRoomImage;
    @Bind(R.id.fill_hotel_order_add_room_layout)
    FrameLayout fillHotelOrderAddRoomLayout;
    @Bind(R.id.fill_hotel_order_room_num_layout)
    MultiLineView fillHotelOrderRoomNumLayout;
    @Bind(R.id.fill_hotel_order_can_order_room_num_tip)
    TextView fillHotelOrderCanOrderRoomNumTip;
    @Bind(R.id.fill_hotel_order_choice_room_layout)
    LinearLayout fillHotelOrderChoiceRoomLayout;
    @Bind(R.id.fill_hotel_order_add_person)
    ImageView fillHotelOrderAddPerson;
    @Bind(R.id.fill_hotel_order_add_passenger_layout)
    FrameLayout fillHotelOrderAddPassengerLayout;
    @Bind(R.id.fill_hotel_order_person_layout)
    LinearLayout fillHotelOrderPersonLayout;
    @Bind(R.id.fill_hotel_order_contact_telephone)
    EditText fillHotelOrderContactTelephone;
    @Bind(R.id.fill_hotel_order_contact_name)
    EditText fillHotelOrderContactName;
    @Bind(R.id.fill_hotel_order_latest_date_gridview)
    ScrollGridView fillHotelOrderLatestDateGridview;
    @Bind(R.id.fill_hotel_order_mail_toggle)
    ImageView fillHotelOrderMailToggle;
    @Bind(R.id.fill_hotel_order_mail_header_edit)
    EditText fillHotelOrderMailHeaderEdit;
    @Bind(R.id.fill_hotel_order_mail_receive_person_name_edit)
    EditText fillHotelOrderMailReceivePersonNameEdit;
    @Bind(R.id.fill_hotel_order_mail_receive_address_edit)
    EditText fillHotelOrderMailReceiveAddressEdit;
    @Bind(R.id.fill_hotel_order_mail_receive_contact_edit)
    EditText fillHotelOrderMailReceiveContactEdit;
    @Bind(R.id.fill_hotel_order_mail_layout)
    LinearLayout fillHotelOrderMailLayout;
    @Bind(R.id.fill_hotel_order_total_price)
    TextView fillHotelOrderTotalPrice;
    @Bind(R.id.fill_hotel_order_price_detail_layout)
    LinearLayout fillHotelOrderPriceDetailLayout;
    @Bind(R.id.fill_hotel_order_submit_layout)
    LinearLayout fillHotelOrderSubmitLayout;

    /**
     * Rooms currently chosen; starts at 0 so updatePrice does nothing until initRoomNumViews
     * selects one room.
     */
    private int roomNum = 0;
    /**
     * Smallest available-room count across all nights, capped at 5; -1 means prices are not known
     * yet, which makes initRoomNumViews create no check boxes.
     */
    private int maxRoomNum = -1;
    /**
     * Position clicked in the latest-time grid, or -1 when the user never clicked; submit passes
     * it to the adapter's getTimeLabel either way.
     */
    private int selectedLatestTimeIndex = -1;
    private Calendar today;
    /**
     * Sum of all nightly sale prices for one room, truncated to int; 0 until prices are present.
     */
    private int roomPrice = 0;
    /**
     * Mirrors whether the mail layout is visible; it adds the fixed fee in updatePrice and makes
     * the invoice fields required on submit.
     */
    private boolean mailInvoiceChecked = false;
    private HotelLatestTimeAdapter latestTimeAdapter;
    private Handler handler = new Handler();
    private LayoutInflater layoutInflater;
    /**
     * One EditText per room, in the same order as the children of the person layout; setRoomNum
     * relies on that order when it removes rows by index.
     */
    private List<EditText> passengerEditTexts;
    private List<CheckBox> roomNumCheckBoxes;
    private FillHotelOrderPresenter presenter3;
    /**
     * Set when the passenger picker is opened, so afterSetup copies the picked passengers into the
     * rows only after returning from it.
     */
    private boolean pendingPassengerLoad = false;

    /**
     * Needs both a positive room count and a positive price, so it does nothing before prices load
     * or a room is chosen. Example: 2 rooms at 398 with mail give 2*398+10 = 806, shown as "¥806".
     * The total, the mail flag and the room count are stored in PublicData's hotel-id, hotel-flag
     * and hotel-name slots, and the price dialog and submit read the total back from the hotel-id
     * slot.
     */
    private void updatePrice(int roomNum, int roomPrice, boolean mailInvoiceChecked) {
        if (roomNum <= 0 || roomPrice <= 0) {
            return;
        }
        int totalPrice = 0;
        if (mailInvoiceChecked) {
            // mailing the invoice adds a fixed fee of 10
            totalPrice = roomNum * roomPrice + 10;
        } else {
            totalPrice = roomNum * roomPrice;
        }
        // With both inputs positive, this branch is only reached when the int product overflows; a
        // toast is then shown instead of a total.
        if (totalPrice <= 0) {
            showToast("请返回重新预订");
        } else {
            fillHotelOrderTotalPrice.setText("¥" + totalPrice);
            PublicData.getInstance().setHotelId("" + totalPrice);
            PublicData.getInstance().setHotelFlag(mailInvoiceChecked);
            PublicData.getInstance().setHotelName(roomNum + "");
        }
    }


    /**
     * Read by grid position for analytics only: a click at position p logs latestTimes[p].
     */
    private String[] latestTimes = {"18:00", "20:00", "21:00", "22:00", "23:59"};

    /**
     * Copies the map's passengers, in insertion order, into the existing rows from the top and
     * clears any row left over; if there are more passengers than rows it changes nothing.
     * Example: 3 rows and 2 passengers fill rows 0 and 1 and leave row 2 empty.
     */
    private void fillPassengers(LinkedHashMap<String, Passenger> passengers) {
        List<String> firstNames = new ArrayList<>();
        List<Passenger> passengerList = new ArrayList<>();
        for (Map.Entry<String, Passenger> entry : passengers.entrySet()) {
            Passenger passenger = entry.getValue();
            firstNames.add(passenger.getPassenger_name());
            passengerList.add(passenger);
        }

        int targetCount = passengerEditTexts.size();
        if (passengerList.size() > targetCount) {
            return;
        } else {
            for (int i = 0; i < targetCount; i++) {
                EditText editText = passengerEditTexts.get(i);
                // Every row is cleared first so stale names from an earlier pick disappear; the
                // clear goes through the row's text watcher, which detaches any passenger still
                // tagged on a non-empty row and removes it from the map.
                editText.setText(null);
                if (i < passengerList.size()) {
                    Passenger passenger = passengerList.get(i);
                    editText.setText(passenger.getPassenger_name());
                    // The tag is set after the text, so the watcher, which captures the tag before
                    // each change, does not detach the passenger just placed here.
                    editText.setTag(passenger);
                }
            }
        }
    }

    /**
     * Compares year, month and day only, so 00:00 and 23:59 on one date count as the same day.
     */
    private boolean isSameDay(Calendar today, Calendar departDay) {
        boolean isSameYear = today.get(Calendar.YEAR) == departDay.get(Calendar.YEAR);
        boolean isSameMonth = today.get(Calendar.MONTH) == departDay.get(Calendar.MONTH);
        boolean isSameDay = today.get(Calendar.DAY_OF_MONTH) == departDay.get(Calendar.DAY_OF_MONTH);
        return isSameDay && isSameMonth && isSameYear;
    }

    /**
     * Updates the count, the price, the button label and the check boxes, then makes the number of
     * guest rows equal roomNum. The check box at index i stands for i+1 rooms. preRoomNum is read
     * before any row changes because the branches below compare against it. Example: going from 3
     * rooms to 1 removes rows 2 then 1, from the end, so the child indexes of the rows still to
     * remove stay valid.
     */
    private void setRoomNum(int roomNum) {
        int preRoomNum = passengerEditTexts.size();
        String buttonText = roomNum + "间";
        this.roomNum = roomNum;
        updatePrice(this.roomNum, roomPrice, mailInvoiceChecked);
        fillHotelOrderChoiceRoomText.setText(buttonText);
        for (int i = 0; i < roomNumCheckBoxes.size(); i++) {
            CheckBox checkBox = roomNumCheckBoxes.get(i);
            if (i != roomNum - 1) {
                checkBox.setChecked(false);
                checkBox.setTextColor(getResources().getColor(R.color.text_color_dark_55));
            } else {
                checkBox.setChecked(true);
                checkBox.setTextColor(Color.WHITE);
            }
        }
        // An empty row list means no rows have been inflated yet, so roomNum rows are created from
        // scratch.
        if (passengerEditTexts.size() == 0) {
            for (int i = 0; i < roomNum; i++) {
                // Each row gets its own delete and text-change listeners bound to its EditText,
                // and is added to both the list and the layout so the two stay aligned.
                View personLayout = layoutInflater.inflate(R.layout.item_hotel_order_person_edit_layout, null);
                EditText editText = (EditText) personLayout.findViewById(R.id.item_hotel_order_person_edit);
                ImageView deleteButton = (ImageView) personLayout.findViewById(R.id.item_hotel_order_person_image);
                deleteButton.setOnClickListener(new OnPassengerDeleteListener(editText));
                editText.addTextChangedListener(new OnTextChangeListener(editText));
                passengerEditTexts.add(editText);
                fillHotelOrderPersonLayout.addView(personLayout);
            }
        } else {
            if (roomNum < preRoomNum) {
                for (int i = preRoomNum - 1; i > roomNum - 1; i--) {
                    View personView = fillHotelOrderPersonLayout.getChildAt(i);
                    EditText editText = (EditText) (personView.findViewById(R.id.item_hotel_order_person_edit));
                    // A removed row's passenger is also dropped from the shared map. The key has
                    // no separator between code and passenger type, e.g. id "A1", code "C", type
                    // "2", name "Wang" give "A1-C2-Wang", so all four places that build it must do
                    // so identically.
                    Passenger passenger = (Passenger) editText.getTag();
                    if (passenger != null) {
                        String keyMap = passenger.getPassenger_id_no() + "-" + passenger.getCode() +
                                passenger.getPassenger_type() + "-" + passenger.getPassenger_name();
                        PublicData.getInstance().getPassengerMap().remove(keyMap);
                    }
                    passengerEditTexts.remove(editText);
                    fillHotelOrderPersonLayout.removeViewAt(i);
                }
            } else {
                // Growing only appends roomNum minus preRoomNum new rows, e.g. going from 2 to 4
                // adds two and leaves the filled rows untouched.
                for (int i = 0; i < roomNum - preRoomNum; i++) {
                    View personLayout = layoutInflater.inflate(R.layout.item_hotel_order_person_edit_layout, null);
                    EditText editText = (EditText) personLayout.findViewById(R.id.item_hotel_order_person_edit);
                    ImageView deleteButton = (ImageView) personLayout.findViewById(R.id.item_hotel_order_person_image);
                    deleteButton.setOnClickListener(new OnPassengerDeleteListener(editText));
                    editText.addTextChangedListener(new OnTextChangeListener(editText));
                    passengerEditTexts.add(editText);
                    fillHotelOrderPersonLayout.addView(personLayout);
                }
            }
        }
    }


    /**
     * Must run before the handlers in setupViews, because it creates the lists, today's Calendar,
     * the inflater, the adapter and the presenter that later steps use; the saved contact phone,
     * if any, is prefilled. refreshPriceInfo may already call initRoomNumViews when prices are
     * cached, so the final call then returns early or does nothing.
     */
    private void initData() {
        passengerEditTexts = new ArrayList<>();
        roomNumCheckBoxes = new ArrayList<>();
        today = Calendar.getInstance();
        layoutInflater = LayoutInflater.from(this);
        latestTimeAdapter = new HotelLatestTimeAdapter(this);
        presenter3 = new FillHotelOrderPresenter(this);
        if (!TextUtils.isEmpty(PublicData.getInstance().getHotelContactPhone())) {
            fillHotelOrderContactTelephone.setText(PublicData.getInstance().getHotelContactPhone());
        }
        initLatestTimes();
        refreshPriceInfo();
        initRoomNumViews();
    }

    /**
     * Creates one check box per bookable room, labelled "1间" up to maxRoomNum, and selects one
     * room as soon as the first box exists. It returns early once boxes exist, so repeated calls
     * from initData and refreshPriceInfo build them only once; while maxRoomNum is still -1 the
     * loop does not run.
     */
    private void initRoomNumViews() {
        if (!roomNumCheckBoxes.isEmpty()) {
            return;
        }
        // One LayoutParams object with 5dp margins is shared by every box's root view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = CommonUtils.dpToPx(this, 5.0F);
        params.setMargins(margin, margin, margin, margin);
        for (int i = 1; i < maxRoomNum + 1; i++) {
            String text = i + "间";
            View view = getLayoutInflater().inflate(R.layout.item_default_check_box_layout, null);
            view.setLayoutParams(params);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_check_box);
            checkBox.setText(text);
            roomNumCheckBoxes.add(checkBox);
            fillHotelOrderRoomNumLayout.addView(view);
            checkBox.setOnClickListener(new RoomNumClickListener(i));
            // setRoomNum(1) runs while only the first box is in roomNumCheckBoxes, so it marks
            // just that box and creates the first guest row.
            if (1 == i) {
                setRoomNum(i);
            }
        }
    }

    /**
     * Sets up the arrival-time grid from the departure date: a later date keeps the adapter's
     * default selection on, today passes the earliest hour still allowed, and a past date changes
     * nothing.
     */
    private void initLatestTimes() {
        String departDate = PublicData.getInstance().getDepartDateString();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(departDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar depart = Calendar.getInstance();
        depart.setTime(date);
        // today carries the current time while depart is midnight of its date, so
        // today.before(depart) is true only for a later calendar day; the same day falls through
        // to the isSameDay branch.
        if (today.before(depart)) {
            latestTimeAdapter.setDefaultSelected(true);
        } else if (isSameDay(today, depart)) {
            latestTimeAdapter.setDefaultSelected(false);
            int nowHour = computeLatestArrivalHour();
            latestTimeAdapter.setLatestHour(nowHour);
        }
    }

    /**
     * Maps the current hour to the next latest-arrival option, e.g. 17:xx gives 18, 19:xx gives
     * 20, 20:30 gives 21, 21:xx gives 22, and 22:00 or later gives 23.
     */
    private int computeLatestArrivalHour() {
        Calendar now = Calendar.getInstance();
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int latestHour = 18;
        if (nowHour >= 18) {
            if (nowHour < 20) {
                latestHour = 20;
            } else if (nowHour < 21) {
                latestHour = 21;
            } else if (nowHour < 22) {
                latestHour = 22;
            } else {
                latestHour = 23;
            }
        }
        return latestHour;
    }

    /**
     * Fills the read-only header from PublicData and attaches all handlers; the hotel detail and
     * room info are final locals because the submit handler reads them later.
     */
    @Override
    protected void setupViews() {
        initData();
        final HotelDetail hotelDetail = PublicData.getInstance().getHotelInfo().getHotelDetail();
        final RoomInfo roomInfo = PublicData.getInstance().getRoomInfo();
        fillHotelOrderHotelName.setText(hotelDetail.getHotelChnName());
        String departDate = PublicData.getInstance().getDepartDateString();
        String returnDate = PublicData.getInstance().getReturnDateText();
        Calendar start = CommonUtils.parseCalendar(departDate, "yyyy-MM-dd");
        Calendar end = CommonUtils.parseCalendar(returnDate, "yyyy-MM-dd");

        // Formats the date as zero-padded MM/dd; Calendar.MONTH is zero-based, hence the +1, so 5
        // March becomes "03/05".
        String startDate = ((start.get(Calendar.MONTH) + 1) < 10 ? "0" + (start.get(Calendar.MONTH) + 1) : "" + (start.get(Calendar.MONTH) + 1))
                + "/" + (start.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + start.get(Calendar.DAY_OF_MONTH) : start.get(Calendar.DAY_OF_MONTH));

        String endDate = ((end.get(Calendar.MONTH) + 1) < 10 ? "0" + (end.get(Calendar.MONTH) + 1) : "" + (end.get(Calendar.MONTH) + 1))
                + "/" + (end.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + end.get(Calendar.DAY_OF_MONTH) : end.get(Calendar.DAY_OF_MONTH));
        fillHotelOrderStartDate.setText(startDate);
        fillHotelOrderEndDate.setText(endDate);
        fillHotelOrderBedTypeDesc.setText(roomInfo.getRoomTypeName());
        // The tips text joins room type, breakfast description and service fixtures, and only the
        // first two are separated by a comma.
        String des = roomInfo.getRoomTypeName() + "," + roomInfo.getBreakfastTypeDesc() + hotelDetail.getServiceFixture();
        fillHotelOrderTips.setText(des);
        fillHotelOrderAddPassengerLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Collects the guests the picker should show. Typed names become temporary
                // Passenger objects marked by "null" id fields and code "temp-<row>". Rows holding
                // a picked passenger with a real id type are put back into the shared map. Empty
                // untagged rows are skipped.
                List<Passenger> activityPassengers = new ArrayList<>();
                for (int i = 0; i < passengerEditTexts.size(); i++) {
                    EditText editText = passengerEditTexts.get(i);
                    String name = editText.getText().toString().replace(" ", "");
                    Passenger passenger = (Passenger) editText.getTag();
                    if (TextUtils.isEmpty(name) || passenger != null) {
                        if (passenger != null) {
                            if (!passenger.getPassenger_id_type_code().equals("null")) {
                                String keyMap = passenger.getPassenger_id_no() + "-" + passenger.getCode() +
                                        passenger.getPassenger_type() + "-" + passenger.getPassenger_name();
                                PublicData.getInstance().getPassengerMap().put(keyMap, passenger);
                            } else {
                                activityPassengers.add(passenger);
                            }
                        }
                    } else {
                        passenger = new Passenger();
                        passenger.setPassenger_name(name);
                        passenger.setTotal_times("99");
                        passenger.setCode("temp-" + i);
                        passenger.setCountry_code("CN");
                        passenger.setPassenger_id_type_code("null");
                        passenger.setPassenger_id_no("null");
                        // Tagging the row reuses the same temporary Passenger the next time the
                        // picker opens, because tagged rows take the first branch.
                        editText.setTag(passenger);
                        activityPassengers.add(passenger);
                    }
                }
                Bundle bundle = new Bundle();
                // The picker gets the room count as its limit; on return, afterSetup refills the
                // rows only because pendingPassengerLoad is set here.
                bundle.putInt("limit_num", roomNum);
                bundle.putSerializable("passenger_list", (Serializable) activityPassengers);
                openActivity(PassengerManagerActivity.class, bundle);
                CommonUtils.trackEvent(FillHotelOrderActivity.this, "酒店-乘客中心选择房客", "点击乘客中心");
                pendingPassengerLoad = true;

            }
        });
        fillHotelOrderLatestDateGridview.setAdapter(latestTimeAdapter);
        fillHotelOrderLatestDateGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Disabled cells ignore clicks, so selectedLatestTimeIndex only ever holds enabled
                // positions.
                if (view.isEnabled()) {
                    latestTimeAdapter.setSelectedIndex(position);
                    selectedLatestTimeIndex = position;
                    latestTimeAdapter.notifyDataSetChanged();
                    Map<String, String> cv = new TreeMap<>();
                    cv.put("最晚到达时间", "" + latestTimes[position]);
                    CommonUtils.trackEvent(FillHotelOrderActivity.this, "酒店-入住最晚时间", "点击最晚到达时间", cv);

                }
            }
        });
        fillHotelOrderMailToggle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The mail layout's visibility is the toggle state; the flag and the price are
                // updated in both branches so the fee follows the switch.
                if (View.GONE == fillHotelOrderMailLayout.getVisibility()) {
                    fillHotelOrderMailLayout.setVisibility(View.VISIBLE);
                    fillHotelOrderMailToggle.setImageResource(R.mipmap.switch_toggle_open);
                    mailInvoiceChecked = true;
                    CommonUtils.trackEvent(FillHotelOrderActivity.this, "酒店-选择邮寄发票", "点击邮寄发票");
                    updatePrice(roomNum, roomPrice, mailInvoiceChecked);
                } else {
                    fillHotelOrderMailLayout.setVisibility(View.GONE);
                    fillHotelOrderMailToggle.setImageResource(R.mipmap.switch_toggle_close);
                    CommonUtils.trackEvent(FillHotelOrderActivity.this, "酒店-选择邮寄发票", "取消邮寄发票");
                    mailInvoiceChecked = false;
                    updatePrice(roomNum, roomPrice, mailInvoiceChecked);
                }
            }
        });
        fillHotelOrderPriceDetailLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(FillHotelOrderActivity.this, "酒店-查看费用明细", "点击查看费用明细");
                // Nothing happens until nightly prices exist. The total shown is the string
                // updatePrice stored in PublicData's hotel-id slot, so it already includes the
                // room count and any mail fee.
                List<HotelPrice> prices = PublicData.getInstance().getHotelPrices();
                if (prices == null || prices.size() == 0) {
                    return;
                }
                String totalPrice = PublicData.getInstance().getHotelId();
                View dialogView = FillHotelOrderActivity.this.getLayoutInflater().inflate(R.layout.train_price_detail_dialog, null);
                TextView totalPriceTextView = (TextView) dialogView.findViewById(R.id.price_detail_total);
                totalPriceTextView.setText("¥" + totalPrice);
                LinearLayout insuranceLayout = (LinearLayout) dialogView.findViewById(R.id.price_detail_insurance);
                insuranceLayout.setVisibility(View.GONE);
                LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.price_detail_passenger);
                linearLayout.removeAllViews();
                for (HotelPrice price : prices) {
                    View view = getLayoutInflater().inflate(R.layout.item_hotel_price_detail, null);
                    TextView dateText = (TextView) view.findViewById(R.id.item_hotel_price_detail_date);
                    TextView roomNumText = (TextView) view.findViewById(R.id.item_hotel_price_detail_room_num);
                    TextView priceText = (TextView) view.findViewById(R.id.item_hotel_price_detail_price);
                    dateText.setText(price.getSaleDate());
                    roomNumText.setText("（" + roomNum + "间）");
                    // Each night is shown as unit price times room count, e.g. "¥199*2"; the mail
                    // row below shows the fixed ¥10 without a room count.
                    priceText.setText("¥" + price.getSalePrice() + "*" + roomNum);
                    linearLayout.addView(view);
                }
                if (mailInvoiceChecked) {
                    View view = FillHotelOrderActivity.this.getLayoutInflater().inflate(R.layout.item_hotel_price_detail, null);
                    TextView dateText = (TextView) view.findViewById(R.id.item_hotel_price_detail_date);
                    TextView roomNumText = (TextView) view.findViewById(R.id.item_hotel_price_detail_room_num);
                    TextView priceText = (TextView) view.findViewById(R.id.item_hotel_price_detail_price);
                    dateText.setText("邮寄费用");
                    roomNumText.setVisibility(View.GONE);
                    priceText.setText("¥10");
                    linearLayout.addView(view);
                }
                // The dialog is a full-width sheet at the bottom of the screen; both the
                // background view and the bottom view dismiss it.
                final AlertDialog dialog = new AlertDialog.Builder(FillHotelOrderActivity.this, R.style.BottomPopupStyle).create();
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
                View bgView = dialogView.findViewById(R.id.price_detail_bg);
                bgView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });
                View bottomView = dialogView.findViewById(R.id.price_detail_bottom);
                bottomView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        fillHotelOrderAddRoomLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Toggles the room-count chooser and flips its arrow; RoomNumClickListener also
                // collapses it after a choice.
                if (fillHotelOrderChoiceRoomLayout.getVisibility() == View.VISIBLE) {
                    fillHotelOrderChoiceRoomLayout.setVisibility(View.GONE);
                    fillHotelOrderRoomImage.setImageResource(R.mipmap.icon_down_arrow);
                } else {
                    fillHotelOrderChoiceRoomLayout.setVisibility(View.VISIBLE);
                    fillHotelOrderRoomImage.setImageResource(R.mipmap.icon_up_arrow);
                }
            }
        });
        fillHotelOrderSubmitLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Validation stops at the first problem with a toast. Spaces are stripped first
                // and every guest name must be non-empty and Chinese. Next come the contact name
                // and phone, then, only with mail chosen, all four invoice fields.
                for (int i = 0; i < passengerEditTexts.size(); i++) {
                    EditText editText = passengerEditTexts.get(i);
                    String name = editText.getText().toString().replace(" ", "");
                    if (TextUtils.isEmpty(name)) {
                        showToast("请填写完整房客信息");
                        return;
                    } else if (!CommonUtils.isChinese(name)) {
                        showToast("输入的房客姓名有误");
                        return;
                    }
                }
                String contactPhone = fillHotelOrderContactTelephone.getText().toString().replace(" ", "");
                String contactName = fillHotelOrderContactName.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(contactName)) {
                    showToast("请填写联系人姓名");
                    return;
                } else if (!CommonUtils.isChinese(contactName)) {
                    showToast("请填写正确的联系人姓名");
                    return;
                } else if (TextUtils.isEmpty(contactPhone)) {
                    showToast("请填写完整联系电话");
                    return;
                } else if (!CommonUtils.isPhoneNumber(contactPhone)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                // Stays null unless mail is chosen; then it holds the invoice fields as JSON, and
                // because the map is a TreeMap the keys come out sorted, from mail_address to
                // receiver_title.
                String extraJson = null;
                if (mailInvoiceChecked) {
                    if (TextUtils.isEmpty(fillHotelOrderMailHeaderEdit.getText().toString().replace(" ", ""))) {
                        showToast("请填写发票抬头");
                        return;
                    } else if (TextUtils.isEmpty(fillHotelOrderMailReceivePersonNameEdit.getText().toString().replace(" ", ""))) {
                        showToast("请填写收件人姓名");
                        return;
                    } else if (TextUtils.isEmpty(fillHotelOrderMailReceiveAddressEdit.getText().toString().replace(" ", ""))) {
                        showToast("请填写收件地址");
                        return;
                    } else if (TextUtils.isEmpty(fillHotelOrderMailReceiveContactEdit.getText().toString().replace(" ", ""))) {
                        showToast("请填写收件人联系电话");
                        return;
                    } else if (!CommonUtils.isChinese(fillHotelOrderMailHeaderEdit.getText().toString().replace(" ", ""))) {
                        showToast("发票抬头只能是中文");
                        return;
                    } else if (!CommonUtils.isChinese(fillHotelOrderMailReceivePersonNameEdit.getText().toString().replace(" ", ""))) {
                        showToast("输入的收件人姓名有误");
                        return;
                    } else if (!CommonUtils.isPhoneNumber(fillHotelOrderMailReceiveContactEdit.getText().toString().replace(" ", ""))) {
                        showToast("收件人联系号码有误");
                        return;
                    }
                    String mailHeader = fillHotelOrderMailHeaderEdit.getText().toString().replace(" ", "");
                    String receiver = fillHotelOrderMailReceivePersonNameEdit.getText().toString().replace(" ", "");
                    String receiverPhone = fillHotelOrderMailReceiveContactEdit.getText().toString().replace(" ", "");
                    String address = fillHotelOrderMailReceiveAddressEdit.getText().toString().replace(" ", "");
                    String mailPrice = "10";
                    Map<String, String> cv = new TreeMap<>();
                    cv.put("receiver_title", mailHeader);
                    cv.put("receiver_name", receiver);
                    cv.put("receiver_phone", receiverPhone);
                    cv.put("mail_address", address);
                    cv.put("mail_price", mailPrice);
                    extraJson = JSON.toJSONString(cv);
                }
                String userId = PublicData.getInstance().getUser().getUser_id();
                String cantactId = null;
                String hotelId = hotelDetail.getHotelId();
                String roomTypeId = roomInfo.getRoomTypeId();
                String ratePlanId = roomInfo.getRatePlanId();
                String startDate = PublicData.getInstance().getDepartDateString();
                String endDate = PublicData.getInstance().getReturnDateText();
                // This local shadows the roomNum field, hence the qualified reference.
                String roomNum = FillHotelOrderActivity.this.roomNum + "";
                // getTimeLabel receives -1 when no time was clicked.
                String restrictedTime = latestTimeAdapter.getTimeLabel(selectedLatestTimeIndex);
                // The price sent is the total that updatePrice wrote into the hotel-id slot, not
                // roomPrice.
                String price = "" + PublicData.getInstance().getHotelId();
                // Contact name and phone are saved before submitting, so initData can prefill the
                // phone next time.
                PublicData.getInstance().setContactName(contactName);
                PublicData.getInstance().setHotelContactPhone(contactPhone);
                List<String> names = new ArrayList<>();
                for (int i = 0; i < passengerEditTexts.size(); i++) {
                    EditText editText = passengerEditTexts.get(i);
                    String name = editText.getText().toString().replace(" ", "");
                    names.add(name);
                }
                // Guest names go to the presenter as a JSON array in row order.
                String objectJson = JSON.toJSONString(names);
                CommonUtils.trackEvent(FillHotelOrderActivity.this, "酒店-订单提交", "点击提交订单");
                presenter3.submitHotelOrder(userId, hotelId, roomTypeId, ratePlanId, startDate, endDate, roomNum, cantactId, restrictedTime, price,
                        contactName, contactPhone, objectJson, null, null, extraJson);
                showLoading();
            }
        });
    }

    /**
     * Refills the rows from the shared passenger map only after the picker was opened; a null or
     * empty map leaves the flag set, so a later call tries again.
     */
    @Override
    protected void afterSetup() {
        if (pendingPassengerLoad) {
            LinkedHashMap<String, Passenger> passengers = PublicData.getInstance().getPassengerMap();
            if (passengers == null || passengers.size() == 0) return;
            fillPassengers(passengers);
            pendingPassengerLoad = false;
        }
    }

    @Override
    public void refreshPriceInfo() {
        // roomPrice is reset first, so an empty price list leaves it at 0 and updatePrice stays
        // inert. When there is no list yet, the presenter is asked to load prices and nothing else
        // changes.
        roomPrice = 0;
        if (PublicData.getInstance().getHotelPrices() == null) {
            presenter3.loadHotelPrices();
        } else if (PublicData.getInstance().getHotelPrices().size() == 0) {
            return;
        } else {
            List<HotelPrice> prices = PublicData.getInstance().getHotelPrices();
            float nightlySum = 0;
            for (int i = 0; i < prices.size(); i++) {
                HotelPrice price = prices.get(i);
                // Nights are summed as float and truncated to int once, e.g. 199.5 + 199.5 gives
                // 399. A non-numeric price throws NumberFormatException.
                nightlySum += Float.valueOf(price.getSalePrice());
                // maxRoomNum becomes the smallest available count over all nights and is then
                // capped at 5; e.g. nights with 8 and 3 rooms give 3, and nights with 7 and 9 give
                // 5. It is not reset here, so a later call can only lower it.
                if (maxRoomNum == -1 || maxRoomNum > price.getAvailableRooms()) {
                    maxRoomNum = price.getAvailableRooms();
                }
            }
            if (maxRoomNum > 5) {
                maxRoomNum = 5;
            }
            roomPrice = (int) nightlySum;
            fillHotelOrderCanOrderRoomNumTip.setText("该房型最多可预订" + maxRoomNum + "间");
            // initRoomNumViews builds the boxes only on the first call where maxRoomNum is known;
            // updatePrice then shows the new roomPrice.
            initRoomNumViews();
            updatePrice(roomNum, roomPrice, mailInvoiceChecked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_hotel_order);
        // The binder looks views up in the content view, so binding must follow setContentView,
        // and the toolbar can become the action bar only after it is bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button closes the form.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Clears one guest row by dropping its passenger from the shared map and emptying the text;
     * when the row had text, emptying it also fires the row's watcher, which removes the tag.
     */
    private class OnPassengerDeleteListener extends NoDoubleClickListener {
        private EditText editText;

        public OnPassengerDeleteListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onNoDoubleClick(View v) {
            if (editText != null) {
                Passenger passenger = (Passenger) editText.getTag();
                if (passenger != null) {
                    String keyMap = passenger.getPassenger_id_no() + "-" + passenger.getCode() +
                            passenger.getPassenger_type() + "-" + passenger.getPassenger_name();
                    PublicData.getInstance().getPassengerMap().remove(keyMap);
                }
                editText.setText("");
            }
        }
    }

    /**
     * Detaches a picked passenger as soon as its row is edited, so a changed name is later treated
     * as a newly typed guest.
     */
    private class OnTextChangeListener implements TextWatcher {
        private String before;
        private EditText editText;
        private Passenger passenger;

        public OnTextChangeListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            passenger = (Passenger) editText.getTag();
            before = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals(before) && passenger != null) {
                editText.setTag(null);
                LinkedHashMap<String, Passenger> passengerMap = PublicData.getInstance().getPassengerMap();
                // The key is removed only when the map is non-empty, and the changed map is
                // written back to PublicData.
                if (passengerMap != null && passengerMap.size() != 0) {
                    String keyMap = passenger.getPassenger_id_no() + "-" + passenger.getCode() +
                            passenger.getPassenger_type() + "-" + passenger.getPassenger_name();
                    passengerMap.remove(keyMap);
                    PublicData.getInstance().setPassengerMap(passengerMap);
                }
            }
        }
    }

    /**
     * Carries the 1-based room count of its check box; choosing a count also collapses the
     * chooser.
     */
    private class RoomNumClickListener extends NoDoubleClickListener {
        private int roomNum;

        RoomNumClickListener(int roomNum) {
            this.roomNum = roomNum;
        }

        @Override
        public void onNoDoubleClick(View view) {
            FillHotelOrderActivity.this.setRoomNum(roomNum);
            fillHotelOrderChoiceRoomLayout.setVisibility(View.GONE);
            fillHotelOrderRoomImage.setImageResource(R.mipmap.icon_down_arrow);
        }
    }
}
