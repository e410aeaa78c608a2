/*
 * A RecyclerView adapter for the passengers chosen for an order; its list is rebuilt from the
 * caller's selectedPassengers map by updatePassengers. A row's remove icon deletes that
 * passenger's key from the map. If no entry of type "1" then remains, it clears the whole map,
 * rebuilds the list, and asks the hosting fragment to recompute its price. A row's add button puts
 * a type "2" clone into the map under a new key, up to five entries. Both click paths build keys
 * the same way, and setSelectedPassengers must run before any click.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.category.train.fill.di.FillTrainOrderFragment;
import app.core.BaseFragment;
import app.databinding.FillTrainOrderPassengerItemBinding;
import app.flight.fill.component.FillFlightOrderFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder> {

    /**
     * The host fragment, used for resources, toasts and the price update after each change.
     */
    public BaseFragment context;
    public List<Passenger> passengers;
    /**
     * Shared with the caller and changed in place by the row clicks, so the caller sees removals
     * and additions directly.
     */
    public LinkedHashMap<String, Passenger> selectedPassengers;
    public boolean editable = true;

    public PassengerAdapter(BaseFragment context) {
        this(context, true);
    }

    public PassengerAdapter(BaseFragment context, boolean editable) {
        this.context = context;
        this.editable = editable;
        if(passengers == null){
            passengers = new ArrayList<Passenger>();
        }
    }

    @Override
    public int getItemCount() {
        if (passengers == null)
            return 0;
        else
            return passengers.size();
    }

    public void setSelectedPassengers(LinkedHashMap<String, Passenger> selectedPassengers) {
        if (null == selectedPassengers)
            selectedPassengers = new LinkedHashMap<>();
        this.selectedPassengers = selectedPassengers;
    }

    public void setListener(OnPassengerChangeListener listener) {

    }

    /**
     * A null map is ignored and the list is left as it was. Otherwise the list follows the map's
     * insertion order.
     */
    public void updatePassengers(LinkedHashMap<String, Passenger> selectedPassengers) {
        if(selectedPassengers == null){ return;}
        passengers.clear();
        for (Map.Entry<String, Passenger> entry :
                selectedPassengers.entrySet()) {
            Passenger passenger = entry.getValue();
            passengers.add(passenger);
        }
        this.notifyDataSetChanged();
    }


    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.fill_train_order_passenger_item, parent, false);
        return new PassengerViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(PassengerViewHolder holder, int position) {
        FillTrainOrderPassengerItemBinding binding = holder.getBinding();
        Passenger passenger = passengers.get(position);
        binding.nameView.setText(passenger.getPassengerIdNo());
        binding.codeView.setText(passenger.getPassengerName());

        binding.iconView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The key is built as idNo + "-" + code + type + "-" + name, with nothing between
                // code and type. For example, "A", "c", "1", "N" gives "A-c1-N". It must match the
                // key used when the entry was added, or nothing is removed.
                selectedPassengers.remove(passenger.getPassengerIdNo() + "-" + passenger.getCode() + passenger.getPassengerType() + "-" + passenger.getPassengerName());
                //查找成人乘车人
                boolean hasAdult = false;
                for (Map.Entry<String, Passenger> entry :
                        selectedPassengers.entrySet()) {
                    Passenger passenger = entry.getValue();
                    // Looks for any remaining entry whose type is "1", stopping at the first
                    // match.
                    if("1".equals(passenger.getPassengerType())){
                        hasAdult = true;
                        break;
                    }
                }
                // If none of type "1" remain, every other entry, such as type "2" clones, is
                // dropped too.
                if(!hasAdult){
                    // 如果没有成人，删除选中的乘车人
                    selectedPassengers.clear();
                }
                updatePassengers(selectedPassengers);
                // Either host type is accepted; a host of any other type gets no price update.
                if(context instanceof FillFlightOrderFragment){
                    ((FillFlightOrderFragment)context).recalculatePrice();
                }
                if (context instanceof FillTrainOrderFragment){
                    ((FillTrainOrderFragment)context).updateTotalPrice();
                }
            }
        });
        // The last row hides dividerView, and only row 0 shows bottomDividerView; both are set
        // each time because holders are recycled.
        if (passengers.size() - 1 == position) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            binding.bottomDividerView.setVisibility(View.VISIBLE);
        } else {
            binding.bottomDividerView.setVisibility(View.GONE);
        }

        // trainPrice ends up holding the id type name, or a fixed label when that name is empty,
        // and is shown in priceView.
        String trainPrice = "";
        if (!TextUtils.isEmpty(passenger.getPassengerIdTypeName())) {
            trainPrice = passenger.getPassengerIdTypeName();
        } else {
            trainPrice = "证件号";
        }

        // priceShow stays empty for type "1" and holds the type name for any other type; it is
        // shown in timeView.
        String priceShow = "";
        if (!passenger. getPassengerType().equals("1")) {
            priceShow = passenger.getPassengerTypeName();
        }
        binding.timeView.setText(priceShow);
        binding.priceView.setText(trainPrice);

        int green = context.getResources().getColor(R.color.text_color_light_dark_99);
        boolean adult = !"1".equals(passenger.getPassengerType());

        // Sets the add button's visibility from editable; the type check further down can still
        // hide it.
        if(editable){
            binding.orderNameView.setVisibility(View.VISIBLE);
        }else{
            binding.orderNameView.setVisibility(View.GONE);
        }
        binding.orderNameView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The limit counts map entries, so once five passengers are present the add does
                // nothing but show a toast.
                if(selectedPassengers.size() >= 5){
                    context.showToast("最次最多购买5张票");
                    return;
                }
                // The clone gets type "2" and a code from the current time, so its key differs
                // from the source passenger's key and the source entry stays in place.
                Passenger duplicate = (Passenger) passenger.clone();
                duplicate.setPassengerType("2");
                duplicate.setPassengerTypeName("儿童");
                duplicate.setCode(System.currentTimeMillis() + "");
                selectedPassengers.put(duplicate.getPassengerIdNo() + "-" + duplicate.getCode() + duplicate.getPassengerType() + "-" + duplicate.getPassengerName(), duplicate);
                updatePassengers(selectedPassengers);

                if(context instanceof FillFlightOrderFragment){
                    ((FillFlightOrderFragment)context).recalculatePrice();
                }
                if (context instanceof FillTrainOrderFragment){
                    ((FillTrainOrderFragment)context).updateTotalPrice();
                }
            }
        });

        // This runs after the editable check, so for any type other than "1" the button is hidden.
        // The button shows only when editable is true and the type is "1".
        if (adult) {
            binding.orderNameView.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the row layout once when the holder is created; the context argument is not used.
     */
    public class PassengerViewHolder extends RecyclerView.ViewHolder {

        public FillTrainOrderPassengerItemBinding binding;

        public PassengerViewHolder(View itemView, Context context) {
            super(itemView);
            binding = FillTrainOrderPassengerItemBinding.bind(itemView);
        }

        public FillTrainOrderPassengerItemBinding getBinding() {
            return binding;
        }
    }

    public interface OnPassengerChangeListener {

    }
}
