/*
 * Shows passengers in a RecyclerView and works out each one's verification label and ticket type
 * while binding. When the adapter is selectable, verified rows can also be ticked. Callers supply
 * the data through the setters: pinned passengers go in front of the main list, selectedPassengers
 * decides which rows start ticked, and date and serviceType shape the age-based type.
 * onBindViewHolder writes the derived type back into the Passenger before it builds the selection
 * key from it. Edits and ticks are passed on through ItemClickListener and ItemCheckListener with
 * the row's current position, and no entry is ever added to or removed from selectedPassengers
 * here.
 */
package app.passenger.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.enumeration.CertificateTypeEnum;
import com.melverex.app.pojo.enumeration.PassengerTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.core.BaseFragment;
import app.databinding.PassengerManagerItemBinding;
import app.util.DateUtil;
import app.util.FormValidator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 乘车人adapter
 */
public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder> {
    /**
     * Host fragment, used to inflate rows, read colors and show toasts.
     */
    public BaseFragment fragment;
    /**
     * When false, checkboxes stay hidden and no row gets a tick handler, so only the edit button
     * reacts.
     */
    public boolean selectable;

    public List<Passenger> passengers;
    /**
     * Passengers kept at the top, inserted at index 0 of the passenger list in their own order.
     */
    public List<Passenger> pinnedPassengers;
    /**
     * Keys take the form id number + "-" + code + passenger type + "-" + name, the same form
     * onBindViewHolder looks up. Set this before the first bind, because it is read without a null
     * check.
     */
    public LinkedHashMap<String, Passenger> selectedPassengers;
    /**
     * Once selectedPassengers.size() reaches this cap, a new tick is refused.
     */
    public int maxSelect = 5;
    /**
     * Travel date passed to FormValidator.getAgeOn for verified passengers whose ID card birth
     * date can be parsed.
     */
    public Calendar date;
    public ServiceTypeEnum serviceType;
    public ItemCheckListener checkListener;
    public ItemClickListener clickListener;

    public PassengerAdapter(BaseFragment fragment, boolean selectable) {
        this.fragment = fragment;
        this.selectable = selectable;


        // The field has no initializer, so the list starts empty and getItemCount returns 0 until
        // setPassengers is called.
        if (passengers == null) {
            passengers = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return passengers == null ? 0 : passengers.size();
    }

    public void setMaxSelect(int maxSelect) {
        // A value of -1 is ignored and keeps the current cap, which is 5 unless set earlier. Any
        // other value, including 0, replaces it.
        if (maxSelect == -1) return;
        this.maxSelect = maxSelect;
    }


    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.passenger_manager_item, parent, false);
        return new PassengerViewHolder(view);
    }

    /**
     * Replaces the list and redraws, while null is ignored and the current list is kept. The given
     * list is changed in place: with [A, B] passed after pinning [P], the rows show P, A, B.
     */
    public void setPassengers(List<Passenger> passengers) {
        if (passengers == null) {
            return;
        }

        if (pinnedPassengers != null) {
            passengers.addAll(0, pinnedPassengers);
        }
        this.passengers = passengers;
        notifyDataSetChanged();
    }

    /**
     * Stores the pins for later setPassengers calls. If a non-empty list is already shown, the
     * pins are also inserted at its front right away. No notify is sent, so the change appears on
     * the next redraw.
     */
    public void setPinnedPassengers(List<Passenger> pinnedPassengers) {
        if (pinnedPassengers == null) {
            return;
        }
        this.pinnedPassengers = pinnedPassengers;
        if (passengers != null && passengers.size() != 0) {
            passengers.addAll(0, pinnedPassengers);
        }
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setSelectedPassengers(LinkedHashMap<String, Passenger> selectedPassengers) {
        // null is replaced by an empty map so the containsKey lookup during binding can run.
        if (selectedPassengers == null) {
            selectedPassengers = new LinkedHashMap<>();
        }
        this.selectedPassengers = selectedPassengers;
    }

    public void setServiceType(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
    }

    public void setCheckListener(ItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Rebuilds every piece of state on a recycled row: id number, name, label and color,
     * certificate type, derived type, tick state, edit button and click handlers. Visibilities and
     * listeners are reset first so nothing from the previous passenger carries over.
     */
    @Override
    public void onBindViewHolder(PassengerViewHolder viewHolder, int position) {
        final PassengerManagerItemBinding $ = viewHolder.getBinding();
        final Passenger passenger = passengers.get(position);
        String nameComment = "";
        if (passenger.getPassengerIdNo().equals("null")) {//临时乘客不显示身份证号
            $.idNoLayout.setVisibility(View.GONE);
        } else {
            $.idNoLayout.setVisibility(View.VISIBLE);
            $.idNoText.setText(passenger.getPassengerIdNo());
        }
        $.nameText.setText(passenger.getPassengerName());
        boolean judgeStatus = false;
        int color = fragment.getResources().getColor(R.color.text_color_light_dark_99);
        int passengerVerifyStatus_int;
        // A missing or non-numeric status becomes 0, which falls into the unverified branch below.
        try {
            passengerVerifyStatus_int = Integer.parseInt(passenger.getTotalTimes());
        } catch (NumberFormatException e) {
            passengerVerifyStatus_int = 0;
            e.printStackTrace();
        }
        // A status of 93, 95, 97 or 99 counts as verified. judgeStatus then allows ticking and
        // ageing on the travel date, and a certificate code of "null" switches the label to the
        // temporary-passenger text.
        switch (passengerVerifyStatus_int) {
            case 99:
            case 93:
            case 95:
            case 97:
                judgeStatus = true;
                nameComment = passenger.getPassengerIdTypeCode().equals("null") ? "临时旅客" : "已通过";
                color = fragment.getResources().getColor(R.color.colorPrimary);
                break;
            default:
                nameComment = "未通过";
                break;
        }
        // Status 98 only overrides the label and color set above. judgeStatus stays false, so
        // these rows cannot be ticked.
        switch (passengerVerifyStatus_int) {
            case 98:
                nameComment = passenger.getPassengerIdTypeCode().equals("1") ? "待核验" : "请报验";
                color = fragment.getResources().getColor(R.color.text_color_dark_55);
                break;
        }
        if (!passenger.getPassengerIdTypeCode().equals("null")) {
            // Unknown certificate codes reach the name lookup as 0 through toCertificateType.
            $.idTypeText.setText(CertificateTypeEnum.getNameFromValue(toCertificateType(passenger.getPassengerIdTypeCode())));//证件类型
        } else {
            $.idTypeText.setText("");
        }
        $.statusText.setText(nameComment);
        // Skipped for temporary passengers, whose stored type and type name are shown unchanged.
        if (!"null".equals(passenger.getPassengerIdTypeCode())) {//乘客类型
            if (!"1".equals(passenger.getPassengerIdTypeCode())) {//非身份证都是成人
                passenger.setPassengerType("1");
                passenger.setPassengerTypeName("成人");
            } else {//身份证,从身份证中判断乘客类型
                String passengerIdNo = passenger.getPassengerIdNo();
                boolean exceptionFlag = false;
                String birthStr = "";
                try {
                    // Characters 6 to 13 are parsed as a yyyyMMdd birth date. A number shorter
                    // than 14 characters throws here, and the passenger is treated as an adult.
                    birthStr = passengerIdNo.substring(6, 14);
                } catch (Exception e) {
                    exceptionFlag = true;
                    passenger.setPassengerType("1");
                    passenger.setPassengerTypeName("成人");
                }
                if (!exceptionFlag) {
                    Calendar calendar = DateUtil.parseCalendarOrNull(birthStr, "yyyyMMdd");
                    // If the birth string cannot be parsed, the isAdult flag decides: "Y" means
                    // adult, and anything else, null included, means child.
                    if (calendar == null) {
                        String isAdult = passenger.getIsAdult();
                        if ("Y".equals(isAdult)) {
                            passenger.setPassengerTypeName("成人");
                            passenger.setPassengerType("1");
                        } else {
                            passenger.setPassengerTypeName("儿童");
                            passenger.setPassengerType("2");
                        }
                    } else {
                        int passengerType;
                        // The returned value is compared with PassengerTypeEnum values. For
                        // example, "20150301" parses to 1 March 2015, and the category returned
                        // for it decides the type.
                        if (judgeStatus) {
                            passengerType = FormValidator.getAgeOn(calendar, date);//过了核验的都是用乘车日的年龄来计算
                        } else {
                            passengerType = FormValidator.getAge(calendar);
                        }
                        if (PassengerTypeEnum.CHILD.value() == passengerType) {//儿童
                            passenger.setPassengerTypeName("儿童");
                            passenger.setPassengerType("2");
                        } else if (PassengerTypeEnum.BABY.value() == passengerType) {//婴儿
                            // Under TRAIN_LEYOU an infant gets the child type "2". Elsewhere it
                            // gets type "100".
                            if (serviceType == ServiceTypeEnum.TRAIN_LEYOU) {
                                passenger.setPassengerTypeName("儿童");
                                passenger.setPassengerType("2");
                            } else {
                                passenger.setPassengerTypeName("婴儿");
                                passenger.setPassengerType("100");
                            }
                        } else {
                            passenger.setPassengerTypeName("成人");
                            passenger.setPassengerType("1");
                        }
                    }
                }
            }
        }
        $.typeText.setText(passenger.getPassengerTypeName());
        $.checkBox.setVisibility(View.INVISIBLE);
        // The key uses the type written just above. For example, id "X", code "7", type "1" and
        // name "A" give "X-71-A".
        boolean checked = selectedPassengers.containsKey(passenger.getPassengerIdNo() + "-" + passenger.getCode() + passenger.getPassengerType() + "-" + passenger.getPassengerName());
        $.checkBox.setChecked(checked);

        $.editButton.setVisibility(View.INVISIBLE);
        // Cleared on every bind so that a recycled holder carries no tick handler into an
        // unverified or non-selectable row.
        viewHolder.itemView.setOnClickListener(null);
        // Only passengers with a code get the edit button. Its listener stays attached when the
        // button is hidden, but an invisible view receives no clicks.
        if (!TextUtils.isEmpty(passenger.getCode())) {
            $.editButton.setVisibility(View.VISIBLE);
            $.editButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    if (passenger.getPassengerIdNo().equals("null")) {
                        fragment.showToast("临时旅客不可编辑!");
                        return;
                    }
                    if (clickListener != null) {
                        // The position is read at click time rather than captured at bind, so it
                        // stays correct after items move.
                        int itemPosition = viewHolder.getLayoutPosition();
                        clickListener.onItemClick(view, itemPosition);
                    }
                }
            });
        }
        if (!selectable) return;
        $.checkBox.setVisibility(View.VISIBLE);
        final boolean finalJudgeStatus = judgeStatus;
        // Only verified rows become tickable. Other rows show a checkbox but ignore taps.
        if (finalJudgeStatus) {
            viewHolder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Type "3" is refused with a toast before the limit check and is never ticked.
                    if ("3".equals(passenger.getPassengerType())) {
                        fragment.showToast("暂时不能购买学生票");
                        return;
                    }
                    // The cap applies only when adding a tick, so unticking always works. With
                    // maxSelect 5 and five entries already selected, tapping an unticked row only
                    // shows a toast.
                    if (!$.checkBox.isChecked() && selectedPassengers.size() >= maxSelect) {
                        if (serviceType == ServiceTypeEnum.HOTEL) {
                            fragment.showToast("一间房一个房客姓名");
                        } else {
                            fragment.showToast("一次最多购买5张票");
                        }
                        return;
                    }
                    // The box is flipped before the listener runs, so the listener gets the new
                    // state. It must also record that state in selectedPassengers, or the tick is
                    // lost on rebind.
                    $.checkBox.setChecked(!$.checkBox.isChecked());
                    if (checkListener != null) {
                        int itemPosition = viewHolder.getLayoutPosition();
                        checkListener.onItemCheck(viewHolder.itemView, itemPosition, $.checkBox.isChecked());
                    }
                }
            });
        }
    }

    /**
     * Maps the codes "1", "B", "G" and "C" to CertificateTypeEnum values and returns 0 for any
     * other code. A null argument throws, because equals is called on it.
     */
    public int toCertificateType(String passengerIdTypeCode) {
        if (passengerIdTypeCode.equals("1")) {
            return CertificateTypeEnum.ID_CARD.value();
        } else if (passengerIdTypeCode.equals("B")) {
            return CertificateTypeEnum.PASSPORT.value();
        } else if (passengerIdTypeCode.equals("G")) {
            return CertificateTypeEnum.TAIWAN_PASSPORT.value();
        } else if (passengerIdTypeCode.equals("C")) {
            return CertificateTypeEnum.HONGKONG_PASSPORT.value();
        } else return 0;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Passenger getItem(int position) {
        return passengers == null ? null : passengers.get(position);
    }

    /**
     * Binds the row layout once per holder, so every later bind reuses the same binding.
     */
    public static class PassengerViewHolder extends RecyclerView.ViewHolder {
        public PassengerManagerItemBinding binding;

        public PassengerViewHolder(View itemView) {
            super(itemView);
            binding = PassengerManagerItemBinding.bind(itemView);
        }

        public PassengerManagerItemBinding getBinding() {
            return binding;
        }
    }


    public interface ItemCheckListener {
        void onItemCheck(View view, int position, boolean status);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
