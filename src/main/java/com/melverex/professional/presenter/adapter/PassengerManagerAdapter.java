/*
 * Lists passengers in a RecyclerView and labels each one with a status, an ID-type caption and a
 * passenger type. When selection is enabled, the user can also toggle passengers up to a limit.
 * bindItemViewHolder works out the status from total_times and writes the age-based passenger type
 * back onto the Passenger object. It then builds a key to check PublicData's shared
 * selected-passenger map and sets the checkbox from it. Finally it attaches the edit and row click
 * handlers, which report back through OnItemEditListener and OnItemClickListener. setPassengers
 * replaces the list and puts any stored extraPassengers first.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PassengerManagerAdapter extends RecyclerView.Adapter{
    private List<Passenger> passengers;
    private OnItemClickListener onItemClickListener;
    private OnItemEditListener onItemEditListener;
    private Activity activity;
    /**
     * Stored by prependPassengers so that every later setPassengers call places these passengers
     * at the front of the new list.
     */
    private List<Passenger> extraPassengers;
    /**
     * -1 matches neither the seatType 0 check in bind nor the seatType 3 message, so the default
     * applies no adult-only rule.
     */
    private int seatType = -1;
    /**
     * When false, bind leaves the checkbox invisible and attaches no row click handler, so rows
     * cannot be toggled.
     */
    private boolean selectable;
    /**
     * A click that would check a new row is refused once the shared selected map holds this many
     * entries; unchecking is always allowed.
     */
    private int maxSelectCount = 5;

    public PassengerManagerAdapter(Activity mActivity, boolean selectable) {
        this.activity = mActivity;
        this.selectable = selectable;
        if (passengers == null) {
            passengers = new ArrayList<>();
        }
    }

    /**
     * Maps id type code "1" to 0, "B" to 1, "C" to 2 and "G" to 3; any other code falls back to 0.
     * The result indexes Constants.CONFIG.ID_TYPE_NAMES. type must be non-null because equals is
     * called on it.
     */
    public int idTypeToIndex(String type) {
        if (type.equals("1"))
            return 0;
        else if (type.equals("B"))
            return 1;
        else if (type.equals("C"))
            return 2;
        else if (type.equals("G"))
            return 3;
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_passenger_manager_edit)
        ImageView itemPassengerManagerEdit;
        @Bind(R.id.item_passenger_manager_name)
        TextView itemPassengerManagerName;
        @Bind(R.id.item_passenger_manager_type)
        TextView itemPassengerManagerType;
        @Bind(R.id.item_passenger_manager_idcard)
        TextView itemPassengerManagerIdcard;
        @Bind(R.id.item_passenger_manager_status)
        TextView itemPassengerManagerStatus;
        @Bind(R.id.item_passenger_manager_select)
        CheckBox itemPassengerManagerSelect;
        @Bind(R.id.item_passenger_layout)
        FrameLayout itemPassengerLayout;
        @Bind(R.id.item_passenger_certificate_type)
        TextView itemPassengerCertificateType;
        @Bind(R.id.item_passenger_certificate_layout)
        LinearLayout itemPassengerCertificateLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ImageView getEdit() {
            return itemPassengerManagerEdit;
        }

        public TextView getName() {
            return itemPassengerManagerName;
        }

        public TextView getType() {
            return itemPassengerManagerType;
        }


        public TextView getIdCard() {
            return itemPassengerManagerIdcard;
        }

        public TextView getStatus() {
            return itemPassengerManagerStatus;
        }

        public CheckBox getSelect() {
            return itemPassengerManagerSelect;
        }

        public TextView getCertificateType() {
            return itemPassengerCertificateType;
        }

        public LinearLayout getCertificateLayout() {
            return itemPassengerCertificateLayout;
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passenger_manager, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginNomal = CommonUtils.dipToPx(parent.getContext(), 5.0f);
        // Only top and bottom margins are set, so rows span the full width with 5 dp of space
        // above and below.
        params.setMargins(0, marginNomal, 0, marginNomal);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    /**
     * -1 keeps the current limit, so setMaxSelectCount(-1) leaves it at 5. Any other value
     * replaces it; with 0, a row can only be unchecked.
     */
    public void setMaxSelectCount(int count){
        if(count != -1) {
            maxSelectCount = count;
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    /**
     * Every visibility and listener is set on each bind, because a recycled holder would otherwise
     * keep the previous passenger's checkbox, edit icon or click handler.
     */
    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final Passenger passenger = passengers.get(position);
        // The compared value is the literal text "null", not a null reference. In that case the
        // whole certificate row is hidden and the ID number is not shown.
        if(passenger.getPassenger_id_no().equals("null")){
            holder.getCertificateLayout().setVisibility(View.GONE);
        }else{
            holder.getCertificateLayout().setVisibility(View.VISIBLE);
            holder.getIdCard().setText(passenger.getPassenger_id_no());
        }

        holder.getName().setText(passenger.getPassenger_name());
        //获取乘车人状态
        activity.getResources().getColor(R.color.text_color_secondary);
        int totalTimesInt = 0;
        boolean isCanSelect = false;
        // If total_times does not parse, totalTimesInt stays 0. That matches none of the values
        // below, so the status stays "未通过" and isCanSelect stays false.
        try {
            totalTimesInt = Integer.parseInt(passenger.getTotal_times());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        String status = "未通过";
        // Only these four values make a passenger selectable by status. Among them, an id type
        // code equal to the text "null" gives "临时旅客" and any other code gives "已通过".
        if(totalTimesInt == 99 || totalTimesInt == 93 || totalTimesInt == 95|| totalTimesInt == 97){
            if(passenger.getPassenger_id_type_code().equals("null")){
                status = "临时旅客";
            }else{
                status = "已通过";
            }
            activity.getResources().getColor(R.color.color_primary);
            isCanSelect = true;
        }
        // For 98 the status depends only on whether the id type code is "1", and isCanSelect stays
        // false.
        if(totalTimesInt == 98){
            if(passenger.getPassenger_id_type_code().equals("1"))
                status = "待核验";
            else
                status = "请报验";
            activity.getResources().getColor(R.color.text_color_primary);
        }
        //乘车人是否为临时旅客
        if (!passenger.getPassenger_id_type_code().equals("null")) {
            // Runs only for id type codes other than the text "null", so a row whose code is
            // "null" keeps whatever caption its recycled holder last showed.
            int indexType = idTypeToIndex(passenger.getPassenger_id_type_code());
            holder.getCertificateType().setText(Constants.CONFIG.ID_TYPE_NAMES[indexType] + " : ");
        }
        holder.getStatus().setText(status);
        //乘车人类型修改
        if(!"null".equals(passenger.getPassenger_id_type_code())){
            // The passenger type is written onto the Passenger object itself, so the selection key
            // below and any later reader see the updated value. Any id type other than "1" is set
            // to adult type "1".
            if(!"1".equals(passenger.getPassenger_id_type_code())){
                passenger.setPassenger_type("1");
                passenger.setPassenger_type_name("成人");
            }else{
                // The eight characters at indexes 6 to 13 of the ID number are parsed as a
                // yyyyMMdd birth date, so the number must have at least 14 characters.
                Calendar rightNow = CommonUtils.parseCalendar(passenger.getPassenger_id_no().substring(6, 14),"yyyyMMdd");
                int type = 0;
                // Passengers selectable by status are aged against PublicData's departure date;
                // all others go through getPassengerAgeType, which is given no date.
                if(isCanSelect){
                    type = CommonUtils.getPassengerAgeTypeOnDate(rightNow, PublicData.getInstance().getDepartDate());
                }else{
                    type = CommonUtils.getPassengerAgeType(rightNow);
                }
                // Age type 0, 1 and 2 map to passenger_type "1", "2" and "100". Any other value
                // leaves the passenger's earlier type and name unchanged.
                if( 0 == type) {
                    passenger.setPassenger_type_name("成人");
                    passenger.setPassenger_type("1");
                } else if(1 == type) {
                    passenger.setPassenger_type_name("儿童");
                    passenger.setPassenger_type("2");
                } else if(2 == type) {
                    passenger.setPassenger_type_name("婴儿");
                    passenger.setPassenger_type("100");
                }
            }
        }
        holder.getType().setText(passenger.getPassenger_type_name());
        holder.getSelect().setVisibility(View.INVISIBLE);

        // The key joins id number, code, type and name, with no separator between code and type.
        // For example, id "X", code "7", type "1" and name "N" give "X-71-N".
        boolean selected = PublicData.getInstance().getSelectedPassengerMap().containsKey(passenger.getPassenger_id_no() + "-" + passenger.getCode() + passenger.getPassenger_type() + "-" + passenger.getPassenger_name());
        holder.getSelect().setChecked(selected);

        holder.getEdit().setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(null);
        // The edit icon appears only for passengers with a non-empty code. For one whose ID number
        // is the text "null", a message is shown instead of calling the listener.
        if (!TextUtils.isEmpty(passenger.getCode())) {
            holder.getEdit().setVisibility(View.VISIBLE);
            holder.getEdit().setOnClickListener(new NoDoubleClickListener(){
                @Override
                public void onNoDoubleClick(View v) {
                    if(passenger.getPassenger_id_no().equals("null")){
                        CommonUtils.showMessage("临时旅客不可编辑!");
                    }else {
                        if (onItemEditListener != null) {
                            int position = holder.getLayoutPosition();
                            onItemEditListener.onItemEdit(v, position);
                        }
                    }
                }
            });
        }

        if (selectable) {
            // With seatType 0, only id type "1" combined with passenger type "1" can be selected.
            // This overrides the status-based isCanSelect in both directions.
            if (seatType == 0) {
                if (!passenger.getPassenger_id_type_code().equals("1") || !passenger.getPassenger_type().equals("1")) {
                    isCanSelect = false;
                    // 不是成年 二代 身份证 的不能选择
                    holder.getSelect().setVisibility(View.INVISIBLE);
                } else {
                    holder.getSelect().setVisibility(View.VISIBLE);
                    isCanSelect = true;
                }
            } else {
                // Other seat types show the checkbox but keep the isCanSelect value set from the
                // status.
                holder.getSelect().setVisibility(View.VISIBLE);
            }

            if (isCanSelect) {
                holder.itemView.setOnClickListener(new NoDoubleClickListener(){
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Type "3" is refused with a message. Otherwise the toggle goes ahead if
                        // the box is already checked or the map holds fewer than maxSelectCount
                        // entries. With a limit of 5 and 5 entries, checking a new row instead
                        // shows a message, whose text depends on whether seatType is 3.
                        if ("3".equals(passenger.getPassenger_type())) {
                            CommonUtils.showMessage("暂时不能购买学生票");
                        } else if (holder.getSelect().isChecked() || PublicData.getInstance().getSelectedPassengerMap().size() < maxSelectCount) {
                            // The checkbox is flipped before the listener call, so isChecked
                            // passed to onItemClick is the new state.
                            holder.getSelect().setChecked(!holder.getSelect().isChecked());
                            if (onItemClickListener != null) {
                                int position = holder.getLayoutPosition();
                                onItemClickListener.onItemClick(holder.itemView, position, holder.getSelect().isChecked());
                            }
                        }else {
                            if(seatType == 3){
                                CommonUtils.showMessage("一间房一个房客姓名");
                            }else {
                                CommonUtils.showMessage("一次最多购买5张票");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Always stores the list for later setPassengers calls. It also inserts the list at the front
     * of the current list right away, but only when that list already has items.
     */
    public void prependPassengers(List<Passenger> passengers){
        if(passengers != null) {
            this.extraPassengers = passengers;
            if (this.passengers == null || this.passengers.size() == 0) {
                return;
            }
            this.passengers.addAll(0, this.extraPassengers);
        }

    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    /**
     * Inserts extraPassengers at index 0 of the caller's own list before adopting it, so that list
     * is changed. A null argument is ignored and the current list is kept.
     */
    public void setPassengers(List<Passenger> passengers) {
        if(passengers != null) {
            if (this.extraPassengers != null) {
                passengers.addAll(0, this.extraPassengers);
            }
            this.passengers = passengers;
            notifyDataSetChanged();
        }
    }

    public Object getItem(int position) {
        // position must be in range; passengers.get throws otherwise.
        return passengers == null ? null : passengers.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return passengers == null ? 0 : passengers.size();
    }

    public interface OnItemClickListener {
        /**
         * isChecked is the checkbox state after the click has flipped it.
         */
        void onItemClick(View view, int position, boolean isChecked);
    }

    public interface OnItemEditListener {
        /**
         * position is the holder's layout position read when the edit icon is clicked.
         */
        void onItemEdit(View view, int position);
    }
}
