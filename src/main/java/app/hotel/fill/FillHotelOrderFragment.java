/*
 * Drives the hotel order form: once init runs, it fills the stay dates and room text, builds
 * room-count check boxes, and keeps one guest-name field per chosen room. The room count, the
 * summed nightly price and the mail option all flow into updatePrice, which shows the total and
 * pushes it back to the presenter. Each guest field can carry a Passenger in its tag, keyed the
 * same way as the presenter's passenger map, so clearing, editing or dropping a field removes that
 * key. selectPassengers opens the passenger screen and sets a pending flag, which
 * applySelectedPassengers later consumes to refill the fields.
 */
package app.hotel.fill;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.HotelPrice;
import com.melverex.app.pojo.RoomInfo;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.click.DebouncedClickListener;
import app.databinding.FillHotelOrderFragBinding;
import app.util.AppUtil;
import app.util.DateUtil;
import app.util.DensityUtil;
import app.util.FormValidator;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FillHotelOrderFragment extends BaseFragment implements FillHotelOrderContract {

    /**
     * Bound in onCreateView, and every view access goes through it, so no other method may run
     * before onCreateView.
     */
    public FillHotelOrderFragBinding binding;

    /**
     * Assigned through setPresenter; onActivityCreated and onResume dereference it, so it must be
     * set before those callbacks.
     */
    public FillHotelOrderView presenter;

    /**
     * Index i holds the box for i+1 rooms, which lets chooseRoomCount check only the box at
     * count-1.
     */
    public List<CheckBox> roomCheckBoxes;

    /**
     * Kept in the same order as the children of mSelectLayout, because chooseRoomCount removes
     * fields by child index.
     */
    public List<EditText> personEdits;

    /**
     * Set after navigating to the passenger screen, and cleared only once applySelectedPassengers
     * finds a non-empty map.
     */
    public boolean passengersPending = false;

    /**
     * Stays 0 until chooseRoomCount runs, and updatePrice ignores a count of 0.
     */
    public int roomCount = 0;

    /**
     * -1 means no price list has been read yet. It is never reset, so it keeps the smallest
     * availability seen over all calls, capped at 5.
     */
    public int maxRooms = -1;

    /**
     * Grid position of the last tapped arrival slot, or -1 before any tap.
     */
    public int selectedIndex = -1;

    /**
     * Price of one room for the whole stay: the sum of each night's sale price, rebuilt by
     * refreshPriceAndLimit.
     */
    public int totalPrice = 0;

    /**
     * Flipped by the agree check box; when true, 10 is added to the total and a mail row appears
     * in the price dialog.
     */
    public boolean mailRequired = false;

    public FillLatestDateAdapter roomAdapter;

    /**
     * Set in prepareForm; buildRoomCountBoxes, chooseRoomCount and the price dialog all inflate
     * through it.
     */
    public LayoutInflater inflater;

    private Handler handler = new Handler();

    private String[] timeList = new String[]{"18:00", "20:00", "21:00", "22:00", "23:59"};

    public FillHotelOrderFragment() {
    }

    public static FillHotelOrderFragment newInstance(Bundle args) {
        FillHotelOrderFragment fragment = new FillHotelOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fill_hotel_order_frag, container, false);
        binding = FillHotelOrderFragBinding.bind(root);

        setHasOptionsMenu(true);
        // A retained instance keeps these fields, including presenter, across configuration
        // changes of the host activity.
        setRetainInstance(true);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding gets the presenter as its view model before start, so layout expressions can
        // see it when the presenter begins loading.
        binding.setViewModel(presenter);

        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finishActivity();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPresenter(FillHotelOrderView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * Example: nights priced 300 and 320, with 4 and 2 rooms available, give totalPrice 620 and
     * maxRooms 2; availabilities of 8 and 9 give 8, which is then capped to 5.
     */
    public void refreshPriceAndLimit() {
        totalPrice = 0;

        // A null list hands off to presenter.submitOrder and leaves totalPrice at 0 and maxRooms
        // unchanged.
        if (presenter.getHotelPrices() == null) {
            presenter.submitOrder();
            return;
        }

        // On an empty list, maxRooms may still be -1, in which case buildRoomCountBoxes creates no
        // boxes at all.
        if (presenter.getHotelPrices().size() == 0) {
            return;
        }

        List<HotelPrice> hotelPrices = presenter.getHotelPrices();
        for (int i = 0; i < hotelPrices.size(); i++) {
            HotelPrice hotelPrice = hotelPrices.get(i);

            int price = hotelPrice.getSalePrice();
            totalPrice += price;

            // The first night replaces -1; after that, only a smaller availability lowers the
            // limit.
            if (maxRooms == -1 || maxRooms > hotelPrice.getAvailableRooms()) {
                maxRooms = hotelPrice.getAvailableRooms();
            }
        }

        if (maxRooms > 5) maxRooms = 5;

        binding.mSubtitleText.setText("该房型最多可预订" + maxRooms + "间");
        // On the first pass roomCount is still 0, so updatePrice returns early; the price first
        // appears when buildRoomCountBoxes selects one room.
        updatePrice(roomCount, totalPrice, mailRequired);
    }

    /**
     * If check-in is later than now, the first slot is highlighted; if it is today, slots start
     * from the next allowed hour; an earlier day changes nothing. before compares full instants,
     * so a check-in Calendar for today that holds a later time of day takes the first branch.
     */
    public final void validateArrivalTime() {
        Calendar inDate = presenter.getCheckInDate();

        Calendar systemDate = Calendar.getInstance();

        if (systemDate.before(inDate)) {
            roomAdapter.setHighlightFirst(true);
        } else if (DateUtil.isSameDay(systemDate, inDate)) {
            roomAdapter.setHighlightFirst(false);
            roomAdapter.setStartHour(getLatestArrivalHour());
        }
    }

    /**
     * Maps the current hour to the next slot bound: hours up to 17 give 18, 18–19 give 20, 20
     * gives 21, 21 gives 22, and 22 or later give 23. For example, 14:30 gives 18 and 20:10 gives
     * 21.
     */
    public final int getLatestArrivalHour() {
        Calendar systemDate = Calendar.getInstance();
        int hour = systemDate.get(Calendar.HOUR_OF_DAY);

        if (hour < 18) {
            return 18;
        } else if (hour < 20) {
            return 20;
        } else if (hour < 21) {
            return 21;
        } else if (hour < 22) {
            return 22;
        } else {
            return 23;
        }
    }

    /**
     * Needs prepareForm to have created the lists and the inflater, and refreshPriceAndLimit to
     * have set maxRooms; it makes one box for each count from 1 to maxRooms.
     */
    public final void buildRoomCountBoxes() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int verticalMargin = DensityUtil.dp2px(getActivity(), 5.0F);
        // The same params object, with 5dp on every side, is applied to every box.
        params.setMargins(verticalMargin, verticalMargin, verticalMargin, verticalMargin);

        for (int i = 1; i < maxRooms + 1; i++) {
            String roomCount = i + "间";
            View personLayout = inflater.inflate(R.layout.item_default_check_box_layout, null);
            personLayout.setLayoutParams(params);
            CheckBox checkBox = personLayout.findViewById(R.id.item_check_box);
            checkBox.setText(roomCount);
            roomCheckBoxes.add(checkBox);
            binding.mMultiLine.addView(personLayout);

            // Each listener holds its own count, so a tap on the box for 3 rooms calls
            // chooseRoomCount(3).
            checkBox.setOnClickListener(new RoomCountClickListener(i));

            if (1 == i) {
                // 默认选中第一个间数
                chooseRoomCount(i);
            }
        }
    }

    /**
     * The order matters: the lists, inflater and adapter must exist before validateArrivalTime
     * uses roomAdapter and before buildRoomCountBoxes reads maxRooms and totalPrice from
     * refreshPriceAndLimit.
     */
    public final void prepareForm() {
        personEdits = new ArrayList<>();
        roomCheckBoxes = new ArrayList<>();
        inflater = getActivity().getLayoutInflater();
        roomAdapter = new FillLatestDateAdapter(getActivity());

        String oldTravellerName = presenter.getHotelName();
        String oldTravellerId = presenter.getSavedId();

        // Only non-empty saved values overwrite the name and id inputs.
        if (!TextUtils.isEmpty(oldTravellerName)) binding.mNameInput.setText(oldTravellerName);
        if (!TextUtils.isEmpty(oldTravellerId)) binding.mIdInput.setText(oldTravellerId);

        this.validateArrivalTime();

        this.refreshPriceAndLimit();

        this.buildRoomCountBoxes();
    }

    @Override
    public String getLatestArriveTime() {
        // selectedIndex is passed straight through, so it is -1 when no slot has been tapped.
        return roomAdapter.getTimeSlot(selectedIndex);
    }

    @Override
    public String getRoomCountText() {
        // Reads "0" before any room count has been chosen.
        return "" +roomCount;
    }

    @Override
    public String getNameText() {
        return binding.mNameInput.getText().toString();
    }

    @Override
    public String getIdText() {
        return binding.mIdInput.getText().toString();
    }

    @Override
    public boolean isMailRequired() {
        return mailRequired;
    }

    @Override
    public String getMailInfo() {
        // All spaces are stripped from each field. Empty checks run first, in the order title,
        // name, address, phone; then format checks run on title, name and phone, while address is
        // only required to be non-empty.
        String receiver = binding.mNoteInput.getText().toString().replace(" ", "");
        String receiverName = binding.mSeatInput.getText().toString().replace(" ", "");
        String phone = binding.mBirthInput.getText().toString().replace(" ", "");
        String address = binding.mAgeInput.getText().toString().replace(" ", "");

        if (TextUtils.isEmpty(receiver)) {
            showToast("请填写发票抬头");
            // A null return signals that a check failed and its toast has already been shown.
            return null;
        }
        if (TextUtils.isEmpty(receiverName)) {
            showToast("请填写收件人姓名");
            return null;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请填写收件地址");
            return null;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写收件人联系电话");
            return null;
        }

        if (!FormValidator.isChinese(receiver)) {
            showToast("发票抬头只能是中文");
            return null;
        }
        if (!FormValidator.isChinese(receiverName)) {
            showToast("输入的收件人姓名有误");
            return null;
        }
        if (!FormValidator.isPhone(phone)) {
            showToast("收件人联系号码有误");
            return null;
        }

        // A TreeMap iterates its keys in sorted order. The fixed mail_price matches the 10 that
        // updatePrice adds.
        Map<String, String> mailMap = new TreeMap<>();
        mailMap.put("receiver_title", receiver);
        mailMap.put("receiver_name", receiverName);
        mailMap.put("receiver_phone", phone);
        mailMap.put("mail_address", address);
        mailMap.put("mail_price", "10");

        return JsonUtil.getInstance().toJson(mailMap);
    }

    @Override
    public void checkGuestNames() {
        // The first pass validates every field; any blank or non-Chinese name shows a toast and
        // returns, so setSeatNumbers is never called with partial data.
        for (int i = 0; i < personEdits.size(); i++) {
            EditText editText = personEdits.get(i);
            String name = editText.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(name)) {
                showToast("请填写完整房客信息");
                return;
            } else if (!FormValidator.isChinese(name)) {
                showToast("输入的房客姓名有误");
                return;
            }
        }

        List<String> result = new ArrayList<>();
        // Names are collected in field order, one per room; with no fields, an empty list is sent.
        for (int i = 0; i < personEdits.size(); i++) {
            EditText editText = personEdits.get(i);
            String name = editText.getText().toString().replace(" ", "");
            result.add(name);
        }
        presenter.setSeatNumbers(result);
    }

    @Override
    public void selectPassengers() {
        // Each field falls into one of three cases. A typed name with no tag gets a temporary
        // Passenger (code "temp-i", id fields set to the string "null") and is tagged. A temporary
        // tag is sent again. A real passenger is not sent but is stored in the presenter map.
        // Empty, untagged fields are skipped.
        ArrayList<Passenger> passengers = new ArrayList<>();
        for (int i = 0; i < personEdits.size(); i++) {
            EditText editText = personEdits.get(i);
            String realName = editText.getText().toString().replace(" ", "");
            Passenger passenger = (Passenger) editText.getTag();
            if (!TextUtils.isEmpty(realName) && passenger == null) {
                Passenger p = new Passenger();
                p.setPassengerName(realName);
                p.setTotalTimes("99");
                p.setCode("temp-" + i);
                p.setCountryCode("CN");
                p.setPassengerIdTypeCode("null");
                p.setPassengerIdNo("null");

                // Tagging means a later call takes the "null" id-type branch for this field
                // instead of creating a second temporary Passenger.
                editText.setTag(p);

                passengers.add(p);
            } else if (passenger != null && passenger.getPassengerIdTypeCode().equals("null")) {
                passengers.add(passenger);
            } else if (passenger != null) {
                // Key = id number, "-", code followed by type, "-", name. The same formula is used
                // when clearing, editing and removing rows, and it must match for remove to find
                // the entry.
                String key = passenger.getPassengerIdNo()
                        + "-" + passenger.getCode() + passenger.getPassengerType()
                        + "-" + passenger.getPassengerName();
                presenter.getPassengers().put(key, passenger);
            }
        }

        Postcard request = ARouter.getInstance().build("/passenger/manage");
        // The passenger screen is limited to one passenger per chosen room.
        request.withInt("limit_num", roomCount);
        request.withSerializable("passenger_list", passengers);
        request.navigation();

        passengersPending = true;
    }

    @Override
    public void applySelectedPassengers() {
        if (passengersPending) {
            LinkedHashMap<String, Passenger> passengers = presenter.getPassengers();
            // A null or empty map keeps the flag set, so a later call can still apply the result.
            if (passengers != null && passengers.size() != 0) {
                fillPassengers(passengers);
                passengersPending = false;
            }
        }
    }

    @Override
    public void init() {
        // prepareForm must run first because the listeners below use roomAdapter, inflater and the
        // room fields.
        this.prepareForm();

        HotelDetail hotelDetail = presenter.getHotelInfo().getHotelDetail();
        RoomInfo roomInfo = presenter.getRoomInfo();
        binding.mEmailText.setText(hotelDetail.getHotelChnName());

        Calendar checkInDate = presenter.getCheckInDate();
        Calendar checkOutDate = presenter.getCheckOutDate();

        // Formats check-in as MM/dd with zero padding; Calendar.MONTH is zero-based, so 5 January
        // (MONTH 0) becomes "01/05". The result goes into price and is shown in mPriceText.
        String price = (checkInDate.get(Calendar.MONTH) + 1 < 10 ? "0" : "") + (checkInDate.get(Calendar.MONTH) + 1)
                + "/" + (checkInDate.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + checkInDate.get(Calendar.DAY_OF_MONTH)
                : checkInDate.get(Calendar.DAY_OF_MONTH));
        String phone = (checkOutDate.get(Calendar.MONTH) + 1 < 10 ? "0" : "") + (checkOutDate.get(Calendar.MONTH) + 1)
                + "/" + (checkOutDate.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + checkOutDate.get(Calendar.DAY_OF_MONTH)
                : checkOutDate.get(Calendar.DAY_OF_MONTH));

        binding.mPriceText.setText(price);
        binding.mPhoneText.setText(phone);

        binding.mTitleText.setText(roomInfo.getRoomTypeName());
        // The breakfast description and the service fixture are joined with no separator.
        String subtitle = roomInfo.getRoomTypeName() + "," + roomInfo.getBreakfastTypeDesc() + hotelDetail.getServiceFixture();
        binding.mTotalText.setText(subtitle);

        binding.mPassengerGrid.setAdapter(roomAdapter);
        binding.mPassengerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!view.isEnabled()) {
                    // 不能选中不可以点的时间
                    return;
                }

                // The adapter is told the selection and redrawn, and the index is kept for
                // getLatestArriveTime.
                roomAdapter.setSelectedPosition(position);
                // 记录下选中的 Index 值
                selectedIndex = position;
                roomAdapter.notifyDataSetChanged();
            }
        });

        // Cleared before the listener is attached, so this call does not toggle anything.
        binding.mAgreeCheck.setChecked(false);
        binding.mAgreeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The toggle follows mAddLayout's current visibility rather than the checked value
                // b, flipping the panel, mailRequired and the total together.
                if (View.GONE == binding.mAddLayout.getVisibility()) {
                    binding.mAddLayout.setVisibility(View.VISIBLE);
                    mailRequired = true;
                    updatePrice(roomCount, totalPrice, true);
                } else {
                    binding.mAddLayout.setVisibility(View.GONE);
                    mailRequired = false;
                    updatePrice(roomCount, totalPrice, false);
                }
            }
        });

        binding.mArrowLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The dialog only opens once nightly prices are loaded.
                List<HotelPrice> hotelPrices = presenter.getHotelPrices();
                if (hotelPrices == null || hotelPrices.size() == 0) {
                    // 数据还没获取至，不去展示
                    return;
                }

                // 数据已获取至，展示对话框列表
                final float totalPrice = presenter.getTotalPrice();
                View popupView = inflater.inflate(R.layout.train_price_detail_dialog, null);
                TextView priceText = popupView.findViewById(R.id.price_detail_total);
                priceText.setText("¥" + AppUtil.floatToString(totalPrice));
                LinearLayout ticketPriceLayout = popupView.findViewById(R.id.price_detail_insurance);
                ticketPriceLayout.setVisibility(View.GONE);
                LinearLayout priceDetailLayout = popupView.findViewById(R.id.price_detail_passenger);
                priceDetailLayout.removeAllViews();

                // One row per night shows its sale price times the room count, for example
                // "¥300*2".
                for (HotelPrice hotelPrice : hotelPrices) {
                    View childView = inflater.inflate(R.layout.item_hotel_price_detail, null);
                    TextView dateText = childView.findViewById(R.id.item_hotel_price_detail_date);
                    TextView roomText = childView.findViewById(R.id.item_hotel_price_detail_room_num);
                    TextView priceText1 = childView.findViewById(R.id.item_hotel_price_detail_price);

                    dateText.setText(hotelPrice.getSaleDate());
                    roomText.setText("（" + roomCount + "间）");
                    priceText1.setText("¥" + hotelPrice.getSalePrice() + "*" + roomCount);

                    priceDetailLayout.addView(childView);
                }

                // The extra mail row carries the same 10 that updatePrice added.
                if (mailRequired) {
                    View childView = inflater.inflate(R.layout.item_hotel_price_detail, null);
                    TextView dateText = childView.findViewById(R.id.item_hotel_price_detail_date);
                    TextView roomText = childView.findViewById(R.id.item_hotel_price_detail_room_num);
                    TextView priceText1 = childView.findViewById(R.id.item_hotel_price_detail_price);

                    dateText.setText("邮寄费用");
                    roomText.setVisibility(View.GONE);
                    priceText1.setText("¥10");

                    priceDetailLayout.addView(childView);
                }

                final AlertDialog ticketDetail = new AlertDialog.Builder(getActivity(), R.style.BottomPopupStyle).create();
                ticketDetail.setView(popupView);

                // The window is configured to sit at the bottom, full width and without decor
                // padding.
                Window window = ticketDetail.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomPopupWindow);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
                ticketDetail.show();

                // Both the background and the bottom area dismiss the dialog.
                popupView.findViewById(R.id.price_detail_bg).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        ticketDetail.dismiss();
                    }
                });
                popupView.findViewById(R.id.price_detail_bottom).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        ticketDetail.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void toggleRoomCountPanel() {
        // The arrow points up while the room-count panel is open and down while it is closed.
        if (binding.mContactLayout.getVisibility() == View.VISIBLE) {
            binding.mContactLayout.setVisibility(View.GONE);
            binding.mArrowImage.setImageResource(R.drawable.icon_down_arrow);
        } else {
            binding.mContactLayout.setVisibility(View.VISIBLE);
            binding.mArrowImage.setImageResource(R.drawable.icon_up_arrow);
        }
    }

    /**
     * Nothing is shown until both the room count and the price are positive. Example: price 620, 2
     * rooms, with mail gives 620*2+10 = 1250, displayed as "¥1250.0" because the result is a
     * float.
     */
    public final void updatePrice(int roomCount, int price, boolean includeMail) {
        if (roomCount <= 0) {
            // 选择间数异常
            return;
        }

        if (price <= 0) {
            return;
        }

        float totalPrice = includeMail ? price * roomCount + 10 : price * roomCount;

        // With both inputs positive, this branch is reached only if the int product overflows.
        if (totalPrice <= 0) {
            showToast("请返回重新预订");
            return;
        }

        binding.mOrderPriceText.setText("¥" + totalPrice);

        // The price dialog reads this value back through getTotalPrice.
        presenter.setTotalPrice(totalPrice);
    }

    /**
     * Passengers are taken in the map's insertion order. Fields are filled only if the passengers
     * fit: with 3 fields and 2 passengers, fields 0 and 1 are filled and field 2 is blanked; with
     * 4 passengers, nothing changes.
     */
    public final void fillPassengers(LinkedHashMap<String, Passenger> resultMap) {
        List<String> passengerStrings = new ArrayList<>();
        List<Passenger> loadPassengers = new ArrayList<>();

        for (Map.Entry<String, Passenger> entry : resultMap.entrySet()) {
            Passenger entryPassenger = entry.getValue();

            passengerStrings.add(entryPassenger.getPassengerName());
            loadPassengers.add(entryPassenger);
        }

        int inputCount = personEdits.size();
        if (loadPassengers.size() <= inputCount) {
            for (int i = 0; i < inputCount; i++) {
                EditText currentEdit = personEdits.get(i);
                // Clearing first fires PassengerTextWatcher, which detaches any passenger
                // previously tied to this field before the new one is set.
                currentEdit.setText(null);

                if (i < loadPassengers.size()) {
                    Passenger p = loadPassengers.get(i);
                    currentEdit.setText(p.getPassengerName());
                    currentEdit.setTag(p);
                }
            }
        }
    }

    /**
     * Applies the bound count, then collapses the room panel the same way toggleRoomCountPanel
     * does.
     */
    public class RoomCountClickListener extends DebouncedClickListener {
        public int roomNumber;

        public RoomCountClickListener(int roomNumber) {
            this.roomNumber = roomNumber;
        }

        @Override
        public void onDebouncedClick(View v) {
            chooseRoomCount(roomNumber);
            binding.mContactLayout.setVisibility(View.GONE);
            binding.mArrowImage.setImageResource(R.drawable.icon_down_arrow);
        }
    }

    /**
     * Removes the tagged passenger's key from the presenter map, then empties the field. If the
     * text actually changes, the watcher then clears the tag.
     */
    public class ClearPassengerClickListener extends DebouncedClickListener {
        public EditText editText;

        public ClearPassengerClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onDebouncedClick(View v) {
            if (editText == null) {
                return;
            }

            Passenger passenger = (Passenger) editText.getTag();
            if (passenger != null) {
                String key = passenger.getPassengerIdNo()
                        + "-" + passenger.getCode() + passenger.getPassengerType()
                        + "-" + passenger.getPassengerName();
                presenter.getPassengers().remove(key);
            }
            editText.setText("");
        }
    }

    /**
     * Captures the tag and text before each change. Any real change to a field holding a passenger
     * unlinks it: the tag is cleared even when the map is empty, and the key built from the old
     * passenger is removed.
     */
    public class PassengerTextWatcher implements TextWatcher {
        public EditText editText;

        public String lastText;

        public Passenger lastPassenger;

        public PassengerTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastPassenger = (Passenger) editText.getTag();
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals(lastText)) {
                // 字符串再度发生了变化
                if (lastPassenger != null) {
                    // 值内容发生了变化
                    editText.setTag(null);

                    LinkedHashMap<String, Passenger> passengers = presenter.getPassengers();
                    if (passengers  == null || passengers.size() == 0) {
                        return;
                    }

                    String key = lastPassenger.getPassengerIdNo()
                            + "-" + lastPassenger.getCode() + lastPassenger.getPassengerType()
                            + "-" + lastPassenger.getPassengerName();
                    passengers.remove(key);

                    presenter.setPassengers(passengers);
                }
            }
        }
    }

    /**
     * Checks only the box for this count (white text) and resets the others. The first call builds
     * count fields. A lower count removes fields from the end, back to index count, dropping their
     * passengers from the map. A higher count appends count-originCount fields. For example, going
     * from 4 to 2 removes children 3 and 2, and going from 2 to 5 adds 3.
     */
    public final void chooseRoomCount(int count) {
        int originCount = personEdits.size();
        String roomCount = count + "间";

        this.roomCount = count;
        this.updatePrice(this.roomCount, totalPrice, mailRequired);

        binding.mNameText.setText(roomCount);

        for (int i = 0; i < roomCheckBoxes.size(); i++) {
            CheckBox checkBox = roomCheckBoxes.get(i);
            if (i != count-1) {
                // 清空所有选项
                checkBox.setChecked(false);
                checkBox.setTextColor(getResources().getColor(R.color.text_color_dark_55));
            } else {
                checkBox.setChecked(true);
                checkBox.setTextColor(Color.WHITE);
            }
        }

        if (personEdits.size() == 0) {
            // 第一次选择旅客人数
            for (int i = 0; i < count; i++) {
                View personLayout = inflater.inflate(R.layout.item_hotel_order_person_edit_layout, null);
                EditText passengerName = personLayout.findViewById(R.id.item_hotel_order_person_edit);
                ImageView deletePerson = personLayout.findViewById(R.id.item_hotel_order_person_image);

                deletePerson.setOnClickListener(new ClearPassengerClickListener(passengerName));
                passengerName.addTextChangedListener(new PassengerTextWatcher(passengerName));
                personEdits.add(passengerName);
                binding.mSelectLayout.addView(personLayout);
            }
        } else {
            if (count < originCount) {
                // Removing from the end keeps the indexes of the remaining children valid.
                for (int i = originCount-1; i > count-1; i--) {
                    // 间数减少
                    View personLayout = binding.mSelectLayout.getChildAt(i);
                    EditText deletePersonEdit = personLayout.findViewById(R.id.item_hotel_order_person_edit);

                    Passenger passenger = (Passenger) deletePersonEdit.getTag();
                    if (passenger != null) {
                        String key = passenger.getPassengerIdNo()
                                + "-" + passenger.getCode() + passenger.getPassengerType()
                                + "-" + passenger.getPassengerName();
                        presenter.getPassengers().remove(key);
                    }

                    personEdits.remove(deletePersonEdit);
                    binding.mSelectLayout.removeViewAt(i);
                }
            } else {
                for (int i = 0; i < count - originCount; i++) {
                    // 间数增加
                    View personLayout = inflater.inflate(R.layout.item_hotel_order_person_edit_layout, null);
                    EditText passengerName = personLayout.findViewById(R.id.item_hotel_order_person_edit);
                    ImageView deletePerson = personLayout.findViewById(R.id.item_hotel_order_person_image);

                    deletePerson.setOnClickListener(new ClearPassengerClickListener(passengerName));
                    passengerName.addTextChangedListener(new PassengerTextWatcher(passengerName));
                    personEdits.add(passengerName);
                    binding.mSelectLayout.addView(personLayout);
                }
            }
        }
    }
}
