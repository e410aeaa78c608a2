/*
 * Shows room offers in a RecyclerView. setRooms swaps in a new list and redraws every row,
 * onBindViewHolder fills each row from one RoomInfo, and a booking tap reports that row's room to
 * the listener. The listener must be set before rows are bound, since a bind attaches it only when
 * it is non-null. A null list counts as empty.
 */
package app.hotel.detail.di;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.RoomInfo;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.RoomPreItemBinding;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.RoomViewHolder> {

    public Activity activity;
    public List<RoomInfo> rooms = new ArrayList<>();
    public OnRoomClickListener listener;

    public RoomListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    public void setListener(OnRoomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.room_pre_item, null);
        return new RoomViewHolder(view);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it appear only after
     * another notify.
     */
    public void setRooms(List<RoomInfo> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        RoomPreItemBinding binding = holder.getBinding();
        final RoomInfo roomInfo = rooms.get(position);
        binding.fifthText.setText(roomInfo.getRoomTypeName());
        binding.sixthText.setText("¥" + AppUtil.floatToString(roomInfo.getSalePrice()));
        // Bed text is hidden when null or empty, but breakfast text only when null, so an empty
        // breakfast string leaves a visible empty view.
        if (TextUtils.isEmpty(roomInfo.getBedTypeDesc())) {
            binding.firstText.setVisibility(View.GONE);
        } else {
            binding.firstText.setVisibility(View.VISIBLE);
            binding.firstText.setText(roomInfo.getBedTypeDesc());
        }
        if (roomInfo.getBreakfastTypeDesc() != null) {
            binding.secondText.setVisibility(View.VISIBLE);
            binding.secondText.setText(roomInfo.getBreakfastTypeDesc());
        } else {
            binding.secondText.setVisibility(View.GONE);
        }
        binding.thirdText.setText(roomInfo.getRefundRuleTypeDesc());
        // A non-empty state must be a decimal integer, or parseInt throws NumberFormatException.
        // Only 3 greys out and disables the button; 1, 2 and other values show it as inflated,
        // also in a recycled row that showed a full room.
        binding.fourthText.setBackgroundResource(0);
        binding.fourthText.setEnabled(true);
        binding.fourthText.setText("预订");
        if (!TextUtils.isEmpty(roomInfo.getRoomState())) {
            switch (Integer.parseInt(roomInfo.getRoomState())) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    binding.fourthText.setBackgroundColor(Color.LTGRAY);
                    binding.fourthText.setEnabled(false);
                    binding.fourthText.setText("无房");
                    break;
            }
        }

        // Each bind replaces the click listener, so a recycled row reports the room it now shows,
        // not the one it showed before.
        if (listener != null) {
            binding.fourthText.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View viewInner) {
                    listener.onRoomClick(roomInfo);
                }
            });
        }

        // Hides the divider under the last row only; with 4 rooms, only position 3 hides it.
        if (position == rooms.size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the row layout once at creation, so every later bind reuses the same binding instead
     * of looking up views again.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public RoomPreItemBinding binding;

        public RoomViewHolder(View view) {
            super(view);
            binding = RoomPreItemBinding.bind(view);
        }

        public RoomPreItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the RoomInfo of the row whose book button was tapped; the fragment stores it and
     * notifies the presenter.
     */
    public interface OnRoomClickListener {
        void onRoomClick(RoomInfo roomInfo);
    }
}
