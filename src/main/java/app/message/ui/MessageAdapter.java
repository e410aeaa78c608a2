/*
 * Shows a list of Information items in a RecyclerView, one message_center_item row each with
 * title, description and an optional release time. setMessages swaps the whole list and redraws
 * every row, and a null list counts as zero rows. A click listener given through setListener is
 * attached to each row's layout when it is bound. It is debounced and reports the Information of
 * that row.
 */
package app.message.ui;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.Information;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.MessageItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心ViewAdapter
 */

public class MessageAdapter
        extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    /**
     * May be null after setMessages(null); getItemCount guards this by reporting 0 rows.
     */
    public List<Information> messages;
    /**
     * Holds only the binding of the row bound most recently; each onBindViewHolder overwrites it.
     */
    public MessageItemBinding binding;
    public LayoutInflater inflater;

    public static OnMessageClickListener getListener(MessageAdapter adapter) {
        return adapter.listener;
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public MessageItemBinding binding;

        public MessageViewHolder(View v) {
            super(v);
            this.binding = MessageItemBinding.bind(v);
        }

        public MessageItemBinding getBinding() {
            return binding;
        }

    }

    /**
     * The inflater is taken from the activity once and reused for every row. The list field is
     * still null at this point, so the adapter starts with an empty list.
     */
    public MessageAdapter(@Nullable Activity activity) {
        this.inflater = activity.getLayoutInflater();
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }

    }

    @Override
    public int getItemCount() {
        if (messages == null) { return 0; }
        return messages.size();
    }

    /**
     * The list is stored by reference, not copied, and null is accepted.
     */
    public void setMessages(List<Information> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public MessageAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.message_center_item, parent, false);

        MessageAdapter.MessageViewHolder viewHolder = new MessageAdapter.MessageViewHolder(v);
        return viewHolder;
    }

    public OnMessageClickListener listener;

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MessageAdapter.MessageViewHolder holder, int position) {
        // Captured as final so the click handler below reports the item bound at this position.
        final Information information = this.messages.get(position);

        this.binding = holder.getBinding();
        this.binding.titleText.setText(information.getTitle());
        this.binding.descText.setText(information.getDesc());

        // TextUtils.isEmpty treats null and "" alike, so either hides the time view.
        if (!TextUtils.isEmpty(information.getReleaseTime())) {
            this.binding.timeText.setText(information.getReleaseTime());
            // 复用的条目可能之前被隐藏
            this.binding.timeText.setVisibility(View.VISIBLE);
        } else {
            this.binding.timeText.setVisibility(View.GONE);
        }

        // Only rows bound after setListener get a click handler; rows bound earlier keep none
        // until they are bound again.
        if (this.listener != null) {
            this.binding.itemLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The listener field is read when the click happens, so a listener replaced
                    // later is the one called.
                    getListener(MessageAdapter.this).onMessageClick(information);
                }
            });
        }
    }

    public interface OnMessageClickListener {

        void onMessageClick(Information p);

    }
}
