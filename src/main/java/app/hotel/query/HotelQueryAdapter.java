/*
 * Binds a list of hotel details into recycler rows: each row shows an image loaded through Glide,
 * the name, the minimum price with trailing zeros trimmed, the star text and, when a distance is
 * present, a distance label. Debounced row taps go to a registered listener. setHotels replaces
 * the list and addHotels extends it, and each call redraws every row.
 */
package app.hotel.query;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.DebouncedClickListener;
import app.databinding.HotelQueryItemBinding;
import app.util.AppUtil;

import com.bumptech.glide.Glide;
import com.melverex.app.pojo.HotelDetail;
import com.melverex.train.act.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HotelQueryAdapter extends RecyclerView.Adapter<HotelQueryAdapter.HotelViewHolder> {

    /**
     * Backing rows. setHotels can make this null, and getItemCount treats null as zero rows.
     */
    private List<HotelDetail> hotels;
    private OnHotelClickListener listener;

    public HotelQueryAdapter(Activity activity) {
        if (hotels == null) {
            hotels = new ArrayList<>();
        }
    }

    @Override

    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hotel_query_item, parent, false);
        HotelViewHolder holder = new HotelViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HotelViewHolder holder, int position) {
        final HotelDetail hotel = hotels.get(position);
        final Context context = holder.itemView.getContext();

        final HotelQueryItemBinding binding = holder.getBinding();
        try {
            // Any IllegalArgumentException from the image load is printed and swallowed so that
            // the text fields still bind.
            Glide.with(context).load(hotel.getAppearancePicUrl()).into(binding.image);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        binding.hotelName.setText(hotel.getHotelChnName());
        binding.price.setText(AppUtil.trimTrailingZero(hotel.getMinPrice()));
        binding.starDesc.setText(hotel.getHotelStarDesc());

        // Holders are reused, so the label is cleared first; otherwise a row with no usable
        // distance would keep the previous row's label.
        binding.distance.setText("");
        if (hotel.getDistance() != null) {
            String distance = hotel.getDistance();
            String distanceStr = null;
            double distanceDouble = Double.valueOf(distance);
            // Only distances from 0 up to but not including 10 get a label. Rounding half up to
            // two places turns 3.456 into 3.46 and the label into the prefix plus 3.46km, while 12
            // leaves the label empty.
            if (distanceDouble >= 0 && distanceDouble < 10) {
                BigDecimal bigDecimal = BigDecimal.valueOf(distanceDouble);
                distanceStr = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
                distanceStr = "距离您" + distanceStr + "km";
            }
            if (distanceStr != null) {
                binding.distance.setText(distanceStr);
            }
        }

        // The handler is attached only if a listener is already set when the row binds, so
        // setListener has to come before the data arrives.
        if (listener != null) {
            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    listener.onHotelClick(hotel);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return hotels == null ? 0 : hotels.size();
    }

    public void setListener(OnHotelClickListener listener) {
        this.listener = listener;
    }

    public void setHotels(List<HotelDetail> hotels) {
        this.hotels = hotels;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so an earlier setHotels must have left a non-null list that can
     * grow.
     */
    public void addHotels(List<HotelDetail> hotels) {
        this.hotels.addAll(hotels);
        notifyDataSetChanged();
    }

    public interface OnHotelClickListener {
        void onHotelClick(HotelDetail hotelDetail);
    }

    public class HotelViewHolder extends RecyclerView.ViewHolder {

        private HotelQueryItemBinding binding;

        public HotelViewHolder(View itemView) {
            super(itemView);
            binding = HotelQueryItemBinding.bind(itemView);
        }

        public HotelQueryItemBinding getBinding() {
            return binding;
        }
    }
}
