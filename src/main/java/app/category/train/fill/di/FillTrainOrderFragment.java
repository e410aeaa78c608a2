/*
 * Drives a train-order form: it shows the chosen train, seat, selected passengers and a running
 * total, and lets the user pick seats on a bottom-sheet map. All order data comes from the
 * presenter, and the interface overrides such as init, showContent, loadTrainSeats, setSeatType
 * and selectSeat are its entry points. showContent leads to updateTotalPrice, which refills
 * passengers and the price fields that the price-detail dialog reads later. Seat picks live in
 * selectedSeats and selectedCheckBoxes. They are kept or reset when the passenger count changes,
 * and getFromStationCode reads them back as a string.
 */
package app.category.train.fill.di;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.enumeration.InsuranceTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.app.pojo.pojo12306.TrainItem;
import com.melverex.app.pojo.pojo12306.TrainSeat;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.adapter.PassengerAdapter;
import app.click.DebouncedClickListener;
import app.databinding.FragmentFillTrainOrderBinding;
import app.databinding.SelectSeatDialogBinding;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FillTrainOrderFragment extends BaseFragment implements FillTrainOrderPresenterInterface {

    public FillTrainOrderView presenter;
    public FragmentFillTrainOrderBinding binding;
    public PassengerAdapter passengerAdapter;
    public ServiceTypeEnum serviceType = ServiceTypeEnum.TRAIN_LEYOU;
    /**
     * Sum of fares, insurance and any mailing fee, rebuilt from zero by updateTotalPrice;
     * getTotalPrice and the price-detail dialog read it.
     */
    public float totalFare = 0;
    /**
     * Refreshed from the presenter in updateTotalPrice; when true it adds a 10 mailing fee to the
     * total and a mailing-fee row to the price detail.
     */
    public boolean hasStudentTicket = false;

    //座次选择
    public BottomSheetDialog seatDialog;
    public BottomSheetBehavior seatBehavior;
    public LayoutInflater inflater;
    /**
     * Flat copy of the presenter's passenger map in insertion order, refilled by updateTotalPrice
     * and showContent; the price-detail dialog counts adults and children from it.
     */
    public List<Passenger> passengers;
    public float seatPrice;
    /**
     * Child fare: the seat price rounded to the nearest whole unit, then halved, set in
     * updateTotalPrice.
     */
    public float childPrice;
    /**
     * Seat picks as [row][column], 1 for chosen and 0 for free; one or two rows, as many columns
     * as the active layout, replaced only when buildSeatDialog decides to clear.
     */
    public int[][] selectedSeats;
    /**
     * Column masks for seat letters A, B, C, D, F, where 1 draws a seat box and 0 leaves the
     * column out: full has all five, aisle drops B, sleeper keeps A, C and F.
     */
    public final int[] fullSeatLayout = {1, 1, 1, 1, 1};
    public final int[] aisleSeatLayout = {1, 0, 1, 1, 1};
    public final int[] sleeperSeatLayout = {1, 0, 1, 0, 1};
    /**
     * Passenger count the seat map was last built for; -1 means it was never built, which forces a
     * fresh selectedSeats grid.
     */
    public int selectedSeatCount = -1;
    /**
     * Boxes now checked in the open map; their count is compared with the passenger count to cap
     * picks.
     */
    public List<CheckBox> selectedCheckBoxes = new ArrayList<>();

    /**
     * Returns the total as of the last updateTotalPrice call, not a fresh sum.
     */
    @Override
    public float getTotalPrice() {
        return totalFare;
    }

    /**
     * Sets up the screen: header texts, passenger list, insurance and price-detail controls for
     * TRAIN_LEYOU only, a disabled submit, and the seat-picking row when train and seat allow it.
     * Needs presenter, binding and an attached activity.
     */
    @Override
    public void init() {
        passengers = new ArrayList<>();
        inflater = getActivity().getLayoutInflater();

        // Each header text is set only when the presenter value is non-empty, so otherwise the
        // layout's own text stays.
        String date = presenter.getToStation();
        String trainNo = presenter.getFromStation();
        if (!TextUtils.isEmpty(date))
            binding.trainDateText.setText(date);
        if (!TextUtils.isEmpty(trainNo))
            binding.trainNoText.setText(trainNo);

        serviceType = presenter.getServiceType();

        // The list measures itself to its content and does not nested-scroll; the adapter starts
        // from the presenter's selected passengers.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        binding.passengerRecycler.setHasFixedSize(true);
        binding.passengerRecycler.setNestedScrollingEnabled(false);
        binding.passengerRecycler.setLayoutManager(manager);
        binding.passengerRecycler.setItemAnimator(new DefaultItemAnimator());
        passengerAdapter = new PassengerAdapter(FillTrainOrderFragment.this);
        passengerAdapter.setSelectedPassengers(presenter.getPassengers());
        passengerAdapter.setListener(new PassengerAdapter.OnPassengerChangeListener() {
        });
        binding.passengerRecycler.setAdapter(passengerAdapter);

        // Only TRAIN_LEYOU shows the insurance row and price-detail button; other service types
        // hide them along with the divider.
        if (serviceType == ServiceTypeEnum.TRAIN_LEYOU) {
            binding.insuranceLayout.setVisibility(View.VISIBLE);
        } else {
            binding.insuranceLayout.setVisibility(View.GONE);
            binding.priceDetailDivider.setVisibility(View.GONE);
            binding.priceDetailButton.setVisibility(View.GONE);
        }
        // The dialog is built from the values updateTotalPrice left in passengers, seatPrice,
        // childPrice, totalFare and hasStudentTicket, so it shows the last computed totals.
        binding.priceDetailButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                int peopleNum = (passengers.size() != 0 ? passengers.size() : 0);
                int childPeopleNum = 0;
                for (Passenger passenger : passengers) {
                    // Passenger type "2" counts as a child, the same test updateTotalPrice uses.
                    if (passenger.getPassengerType().equals("2"))
                        childPeopleNum++;
                }
                Insurance insurance = presenter.getInsurance();
                View contentView = inflater.inflate(R.layout.train_price_detail_dialog, null);
                TextView priceTextView = contentView.findViewById(R.id.price_detail_total);
                priceTextView.setText("¥" + AppUtil.floatToString(totalFare));

                LinearLayout priceDetailLayout = contentView.findViewById(R.id.price_detail_insurance);
                // The layout's insurance section stays hidden; all rows go into the passenger
                // section.
                priceDetailLayout.setVisibility(View.GONE);

                priceDetailLayout = contentView.findViewById(R.id.price_detail_passenger);
                // Adult fare and one service row always appear, plus a child-fare row when any
                // child is present and a mailing-fee row for student tickets; e.g. a student
                // ticket with one child gives 4 rows: adult fare, child fare, service, mailing
                // fee.
                int insuranceItemNum = 2;
                if (hasStudentTicket)
                    insuranceItemNum += 1;
                if (childPeopleNum != 0)
                    insuranceItemNum += 1;
                for (int j = 0; j < insuranceItemNum; j++) {
                    View view = inflater.inflate(R.layout.item_train_price_detail, null);
                    TextView titleTextView = view.findViewById(R.id.item_price_detail_title);
                    TextView nameTextView = view.findViewById(R.id.item_price_detail_name);
                    TextView priceDetailTextView = view.findViewById(R.id.item_price_detail_content);
                    // Row 0 counts adults only: 3 passengers of whom 1 is a child read as seat
                    // price times 2.
                    if (j == 0) {
                        priceDetailTextView.setText("¥" + AppUtil.floatToString(seatPrice) + "*" + (peopleNum - childPeopleNum) + "人");
                    } else if (childPeopleNum != 0 && j == 1) {
                        titleTextView.setText("儿童");
                        nameTextView.setText("票价");
                        priceDetailTextView.setText("¥" + AppUtil.floatToString(childPrice) + "*" + childPeopleNum + "人");
                    } else {
                        titleTextView.setText("服务");
                        // The mailing fee is always the last row; other service rows show the
                        // insurance name, or a fixed service-fee label when its id is -1, priced
                        // per passenger.
                        if (hasStudentTicket && insuranceItemNum - 1 == j) {
                            nameTextView.setText("邮寄费用");
                            priceDetailTextView.setText("¥10*1份");
                        } else {
                            nameTextView.setText(insurance.getId() == -1 ? "代购服务费" : insurance.getInsuranceTypeName());
                            priceDetailTextView.setText("¥" + insurance.getInsurancePayPrice() + "*" + peopleNum + "人");
                        }
                    }
                    priceDetailLayout.addView(view);
                }
                // Styled to slide up from the bottom at full width with no decor padding.
                final AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.BottomPopupStyle).create();
                dialog.setView(contentView);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomPopupWindow);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                dialog.show();

                // Both the backdrop and the bottom area close the dialog.
                contentView.findViewById(R.id.price_detail_bg).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        dialog.dismiss();
                    }
                });
                contentView.findViewById(R.id.price_detail_bottom).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        presenter.setSubmitEnabled(false);

        // Seat picking is offered only when the train code starts with C, D or G (any case), the
        // seat name without spaces is not 无座, and the seat type is O, P, M or 9. Only then is
        // seatDialog created, which buildSeatDialog and hideSeatDialog need.
        String normalTrainCode = presenter.getTrainItem().getTrainCode().toUpperCase();
        if(normalTrainCode.startsWith("C") || normalTrainCode.startsWith("D") || normalTrainCode.startsWith("G")){
            TrainSeat trainSeat = presenter.getTrainSeat();
            if (!(trainSeat.getName().replace(" ", "").equals("无座"))) {
                switch (trainSeat.getType()) {
                    case 'O':
                    case 'P':
                    case 'M':
                    case '9':
                        binding.selectSeatLayout.setVisibility(View.VISIBLE);
                        seatDialog = new BottomSheetDialog(getActivity());
                        break;

                }
            }
        }
    }

    @Override
    public String getTrainNo() {
        return binding.trainNoText.getText().toString();
    }

    /**
     * Goes through showSeatDialog, which shows nothing if the map has never been built for at
     * least one passenger.
     */
    @Override
    public void loadTrainSeats() {
        showSeatDialog();
    }

    @Override
    public String getTrainDate() {
        return binding.trainDateText.getText().toString();
    }

    /**
     * binding comes from onCreateView, which the lifecycle runs first, so the presenter can become
     * the view model before start.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fill_train_order_frag, container, false);
        binding = FragmentFillTrainOrderBinding.bind(view);
        setHasOptionsMenu(true);

        // A retained instance keeps fields such as selectedSeats and totalFare across
        // configuration changes.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * Hides rather than dismisses, so showSeatDialog can show the same dialog again.
     */
    public final void hideSeatDialog() {
        seatDialog.hide();
    }

    /**
     * Watches the dialog's bottom-sheet frame, so setContentView must already have run. A swipe
     * that hides the sheet dismisses the dialog and resets the state to collapsed, so the next
     * show does not start hidden.
     */
    public final void setupBottomSheetCallback() {
        View bottomSheet = seatDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    seatDialog.dismiss();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * seatBehavior is null until buildSeatDialog first gets past its no-passenger check; until
     * then nothing is shown, otherwise the sheet opens fully expanded.
     */
    public final void showSeatDialog() {
        buildSeatDialog();
        if (seatBehavior == null) return;
        seatDialog.show();
        seatBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Rebuilds the seat map in seatDialog for the current passengers and seat type. It first
     * decides whether earlier picks survive, then draws one row for one passenger or two rows
     * otherwise. It restores checked boxes from selectedSeats and wires the sheet behaviour and
     * buttons.
     */
    public final void buildSeatDialog() {
        LinkedHashMap<String, Passenger> passengers = presenter.getPassengers();
        if (passengers == null || passengers.size() == 0) return;
        int rowCount = 2;
        boolean needClearStatus = false;
        // The first build always starts clean. Later builds keep picks when the old and new counts
        // both exceed 1 and the count did not shrink, or when both are 1. E.g. 2 to 3 passengers
        // keeps the picks, while 3 to 2, 1 to 2 or 2 to 1 clears them.
        if (this.selectedSeatCount == -1) {
            this.selectedSeatCount = passengers.size();
            needClearStatus = true;
        } else {
            if (this.selectedSeatCount > 1) {
                if (passengers.size() > 1 && passengers.size() >= this.selectedSeatCount) {
                    //大于1个人，【选座数>1 并且 人数>=选座数】不清空，其余情况都需要清空重新选座
                    needClearStatus = false;
                } else {
                    needClearStatus = true;
                }
            } else {
                if (passengers.size() > 1) {
                    needClearStatus = true;
                } else {
                    needClearStatus = false;
                }
            }
            this.selectedSeatCount = passengers.size();
        }

        View selectDialogView = inflater.inflate(R.layout.fill_train_select_seat_dialog, null);
        SelectSeatDialogBinding dialogBinding = SelectSeatDialogBinding.bind(selectDialogView);
        // Same one-or-two split as the keep rule, so a kept selectedSeats always has the row count
        // drawn here.
        if (passengers.size() <= 1) {
            rowCount = 1;
        }
        int[][] seatRowLayouts = new int[rowCount][];
        int[] seatLayout = new int[0];
        // An unknown seat type leaves an empty layout, so rows get no boxes or labels at all.
        switch (presenter.getTrainSeat().getType()) {
            case 'O':
                seatLayout = fullSeatLayout;
                break;
            case 'M':
                seatLayout = aisleSeatLayout;
                break;
            case '9':
            case 'P':
                seatLayout = sleeperSeatLayout;
                break;
            default:
                break;
        }
        for (int i = 0; i < seatRowLayouts.length; i++) {
            seatRowLayouts[i] = seatLayout;
        }

        if (needClearStatus) {
            // Fresh all-zero grid; when not cleared, the earlier picks are redrawn below.
            this.selectedSeats = new int[rowCount][seatLayout.length];
        }
        // Rebuilt below from the boxes restored as checked, so its size matches the restored
        // picks.
        this.selectedCheckBoxes.clear();

        dialogBinding.seatLayout.removeAllViews();


        for (int i = 0; i < seatRowLayouts.length; i++) {
            LinearLayout seatLayoutRow = (LinearLayout) this.inflater.inflate(R.layout.select_seat_layout_item, null);
            seatLayoutRow.removeAllViews();
            for (int j = 0; j < seatRowLayouts[i].length; j++) {
                // A window label leads every row, whatever the mask holds at column 0.
                if (j == 0) {
                    View view = this.inflater.inflate(R.layout.select_seat_other_item, null);
                    ((TextView) view.findViewById(R.id.select_seat_other_label)).setText("窗");
                    seatLayoutRow.addView(view);
                }
                if (seatRowLayouts[i][j] == 1) {
                    String seatId = "";
                    // Column index maps to seat letters A, B, C, D, F, with no E.
                    switch (j) {
                        case 0:
                            seatId = "A";
                            break;
                        case 1:
                            seatId = "B";
                            break;
                        case 2:
                            seatId = "C";
                            break;
                        case 3:
                            seatId = "D";
                            break;
                        case 4:
                            seatId = "F";
                            break;
                        default:
                            break;
                    }
                    View view = this.inflater.inflate(R.layout.select_seat_item, null);
                    CheckBox checkBox = view.findViewById(R.id.select_seat_item_checkbox);
                    checkBox.setText(seatId);
                    checkBox.setOnCheckedChangeListener(new SeatCheckListener(i, j, checkBox));
                    // The listener is already attached, but it ignores this unpressed setChecked,
                    // so restored boxes enter selectedCheckBoxes only here.
                    if (this.selectedSeats[i][j] == 1) {
                        checkBox.setChecked(true);
                        this.selectedCheckBoxes.add(checkBox);
                    }
                    seatLayoutRow.addView(view);

                    // An aisle label follows column C, and a window label closes the row when the
                    // last column is a seat; e.g. the sleeper mask gives window, A, C, aisle, F,
                    // window.
                    if (j == 2) {
                        view = this.inflater.inflate(R.layout.select_seat_other_item, null);
                        ((TextView) view.findViewById(R.id.select_seat_other_label)).setText("过道");
                        seatLayoutRow.addView(view);
                    } else if (j == seatRowLayouts[i].length - 1) {
                        view = this.inflater.inflate(R.layout.select_seat_other_item, null);
                        ((TextView) view.findViewById(R.id.select_seat_other_label)).setText("窗");
                        seatLayoutRow.addView(view);
                    }
                }
            }
            dialogBinding.seatLayout.addView(seatLayoutRow);
        }
        ((TextView) selectDialogView.findViewById(R.id.fill_train_select_seat_prompt)).setText("请选择" + passengers.size() + "个座位");

        // setContentView must come first, because the content's parent is the sheet frame that
        // BottomSheetBehavior.from needs.
        seatDialog.setContentView(selectDialogView);
        seatBehavior = BottomSheetBehavior.from((View) selectDialogView.getParent());
        setupBottomSheetCallback();

        // Confirm and cancel both just hide the sheet; picks already sit in selectedSeats and
        // cancel does not roll them back.
        dialogBinding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                hideSeatDialog();
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                hideSeatDialog();
            }
        });
    }

    /**
     * Ties one seat box to its [row][column] cell in selectedSeats and caps picks at one per
     * passenger.
     */
    public class SeatCheckListener implements CompoundButton.OnCheckedChangeListener {

        public int seatRow = 0;
        public int seatColumn = 0;
        public CheckBox checkBox;

        public SeatCheckListener(int row, int column, CheckBox checkBox1) {
            this.checkBox = checkBox1;
            this.seatRow = row;
            this.seatColumn = column;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only user taps count; setChecked calls made here and in buildSeatDialog are skipped
            // because the box is not pressed.
            if (!compoundButton.isPressed()) {
                return;
            }
            int selectedPeopleCount = presenter.getPassengers().size();
            int selectedSeatCount = selectedCheckBoxes.size();
            Logger.d(isChecked);
            // A new pick is taken while picks are fewer than passengers, otherwise the box is
            // unchecked again; e.g. with 2 passengers and A and C picked, tapping D leaves D
            // unchecked.
            if (isChecked) {
                if (selectedPeopleCount > selectedSeatCount) {
                    selectedSeats[this.seatRow][this.seatColumn] = 1;
                    selectedCheckBoxes.add(this.checkBox);
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                // Unchecking frees the cell and drops the box from the count.
                selectedSeats[this.seatRow][this.seatColumn] = 0;
                selectedCheckBoxes.remove(this.checkBox);
            }
        }
    }

    /**
     * Recomputes the total from the presenter's passengers, seat price, student flag and
     * insurance. It leaves passengers, seatPrice, childPrice and hasStudentTicket set for the
     * price-detail dialog, and does nothing when the passenger map is null.
     */
    public void updateTotalPrice() {
        LinkedHashMap<String, Passenger> selectedPassengers = presenter.getPassengers();
        if (selectedPassengers == null)
            return;
        hasStudentTicket = presenter.isStudentTicket();
        passengers.clear();
        for (Map.Entry<String, Passenger> entry : selectedPassengers.entrySet()) {
            passengers.add(entry.getValue());
        }
        TrainSeat trainSeat = presenter.getTrainSeat();
        totalFare = 0;
        seatPrice = trainSeat.getPrice();
        // Rounds to the nearest whole unit, then halves: 153.5 becomes 154 then 77.0, and 153.4
        // becomes 153 then 76.5.
        childPrice = ((int) (seatPrice + 0.5)) / 2.0F;
        int peopleNum = (passengers.size() != 0 ? passengers.size() : 0);
        int childPeopleNum = 0;
        for (Passenger passenger : passengers) {
            if (passenger.getPassengerType().equals("2"))
                childPeopleNum++;
        }
        Insurance insurance = null;
        float insurancePrice = 0;
        int adultPeopleNum = peopleNum - childPeopleNum;
        // For TRAIN_LEYOU the insurance tier follows the fare sum: below 100 first, below 300
        // second, else third. E.g. two adults at 120 make 240, the second tier. The tier is left
        // alone while an order is being submitted.
        if (presenter.getServiceType() == ServiceTypeEnum.TRAIN_LEYOU) {
            //乐悠根据票价选择保险
            if (!presenter.isOrderSubmitting()) {
                float seatPriceSum = seatPrice * adultPeopleNum + childPrice * childPeopleNum;
                if (seatPriceSum < 100) {
                    presenter.setInsuranceType(InsuranceTypeEnum.FIRST_LEVEL);
                } else if (seatPriceSum < 300) {
                    presenter.setInsuranceType(InsuranceTypeEnum.SECOND_LEVEL);
                } else {
                    presenter.setInsuranceType(InsuranceTypeEnum.THIRD_LEVEL);
                }
            }
        }
        // Read after any tier change so its price matches; null insurance adds nothing.
        insurance = presenter.getInsurance();
        if (insurance != null) {
            insurancePrice = insurance.getInsurancePayPrice();
            if (presenter.getServiceType() == ServiceTypeEnum.TRAIN_LEYOU) {
                binding.insuranceTypeText.setText(insurance.getInsuranceTypeName());
            }
        }
        // Total is adult fares plus child fares plus insurance per passenger, plus 10 for a
        // student ticket with at least one adult; e.g. 2 adults at 100, 1 child at 50 and
        // insurance 20 give 200 + 50 + 60 = 310.
        totalFare += seatPrice * adultPeopleNum;
        totalFare += childPrice * childPeopleNum;
        totalFare += (peopleNum * insurancePrice);
        if (hasStudentTicket && adultPeopleNum != 0) {
            totalFare += 10;
        }

        // Drops a trailing ".0", so 310.0 shows as ¥310 while 310.5 stays as it is.
        String priceText = "" + totalFare;
        if (priceText.endsWith(".0"))
            priceText = priceText.substring(0, priceText.length() - 2);
        binding.totalPriceText.setText("¥" + priceText);
    }

    /**
     * Encodes the picks as a 1-based row number plus seat letter, row by row and left to right;
     * e.g. A in the first row and F in the second give "1A2F". Empty when no map was built or
     * nothing is picked.
     */
    @Override
    public String getFromStationCode() {
        StringBuilder builder = new StringBuilder();
        if (selectedSeats == null || selectedSeats.length == 0)
            return builder.toString();
        for (int i = 0; i < selectedSeats.length; i++) {
            for (int j = 0; j < selectedSeats[i].length; j++) {
                String seatId = "";
                if (selectedSeats[i][j] == 1) {
                    switch (j) {
                        case 0:
                            seatId = "A";
                            break;
                        case 1:
                            seatId = "B";
                            break;
                        case 2:
                            seatId = "C";
                            break;
                        case 3:
                            seatId = "D";
                            break;
                        case 4:
                            seatId = "F";
                            break;
                        default:
                            break;
                    }
                }
                if (!TextUtils.isEmpty(seatId))
                    builder.append((i + 1) + seatId);
            }
        }
        return builder.toString();
    }

    /**
     * Asks the user to confirm the given message; confirming dismisses and has the presenter
     * refresh the train order, while going back only dismisses.
     */
    @Override
    public void setSeatType(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("请核对以下信息");
        alert.setMessage(msg);
        alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                presenter.refreshTrainOrder();
            }
        });
        alert.setNegativeButton("返回修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.create().show();
    }

    /**
     * Fills in the train, seat and passenger views and then recomputes the price; missing train or
     * seat data closes the activity instead.
     */
    @Override
    public void showContent() {
        TrainItem trainItem = presenter.getTrainItem();
        TrainSeat trainSeat = presenter.getTrainSeat();
        if (trainItem == null || trainSeat == null) {
            finishActivity();
            return;
        }
        binding.runDurationText.setText(trainItem.getRunDurationCn());
        binding.differenceDayText.setText(trainItem.getDifferenceDayCn());
        binding.fromStationText.setText(trainItem.getFromStationName());
        binding.startTimeText.setText(trainItem.getStartTime());
        binding.fromDateText.setText(trainItem.getFromMonthDayCn());
        binding.trainCodeText.setText(trainItem.getTrainCode());
        binding.toStationText.setText(trainItem.getToStationName());
        binding.arriveTimeText.setText(trainItem.getArriveTime());
        binding.toDateText.setText(trainItem.getToMonthDayCn());
        binding.seatNameText.setText(trainSeat.getName());
        // A price of exactly zero hides the price text rather than showing it.
        if (0.0F == trainSeat.getPrice()) {
            binding.seatPriceText.setVisibility(View.GONE);
        } else {
            binding.seatPriceText.setText("¥" + trainSeat.getPrice());
        }
        LinkedHashMap<String, Passenger> selectedPassengers = presenter.getPassengers();
        // Copies passengers in the map's insertion order; with none selected the list is hidden.
        if (selectedPassengers != null && selectedPassengers.size() != 0) {

            binding.passengerRecycler.setVisibility(View.VISIBLE);
            passengers.clear();
            for (Map.Entry<String, Passenger> entry : selectedPassengers.entrySet()) {
                passengers.add(entry.getValue());
            }
        } else {
            binding.passengerRecycler.setVisibility(View.GONE);
        }

        passengerAdapter.updatePassengers(presenter.getPassengers());
        updateTotalPrice();
    }

    public static FillTrainOrderFragment newInstance(Bundle args) {
        FillTrainOrderFragment fragment = new FillTrainOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(FillTrainOrderView presenter) {
        this.presenter = presenter;
    }

    /**
     * Warns about the wait only from 60 upward, shown in whole units of waitTime divided by 60
     * with integer division: 150 shows 2, and 59 shows nothing.
     */
    @Override
    public void selectSeat(int waitTime) {
        if (waitTime < 60) {
            return;
        }
        showToast("订单已提交，最新预估等待时间" + (waitTime/60) + "分钟，请耐心等待。可稍后订单中心查看。");
    }
}
