/*
 * Feeds a grid of five latest-arrival times, "18:00" to "23:59", and styles each cell as selected,
 * disabled or plain. setLatestHour disables the slots before the given hour and, while nothing is
 * selected, highlights the slot for that hour. setSelectedIndex picks the highlighted slot, and
 * setDefaultSelected highlights the first slot instead while no index is set. None of the setters
 * refreshes the grid, so the caller calls notifyDataSetChanged after them.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class HotelLatestTimeAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * -1 means no slot has been chosen yet, which lets the latestHour or defaultSelected fallback
     * in getView pick the highlight.
     */
    private int selectedIndex = -1;
    boolean defaultSelected = false;
    /**
     * 0 means no limit: no slot is disabled and, without a selection or a default, none is
     * highlighted.
     */
    private int latestHour = 0;
    private String[] timeLabels;
    /**
     * Hour of each label at the same index, for example 23 for "23:59".
     */
    private int[] timeHours;

    public HotelLatestTimeAdapter(Activity activity) {
        this.activity = activity;
        timeLabels = new String[]{"18:00", "20:00", "21:00", "22:00", "23:59"};
        timeHours = new int[]{18, 20, 21, 22, 23};
    }

    private void applySelectedStyle(ViewHolder holder, Drawable selectedDrawable) {
        holder.getItemFillOrderLatestDateText().setTextColor(Color.WHITE);
        holder.getItemFillOrderLatestLayout().setBackgroundDrawable(selectedDrawable);
    }

    public void setLatestHour(int latestHour) {
        this.latestHour = latestHour;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    /**
     * 获取时间
     *
     * @param index
     * @return
     */
    public String getTimeLabel(int index) {
        // Negative indexes, such as the initial -1, fall back to "18:00"; an index of 5 or more
        // makes the array access throw.
        if (index < 0)
            return timeLabels[0];
        else
            return timeLabels[index];
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return timeLabels == null ? 0 : timeLabels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Drawable selectedDrawable = activity.getResources().getDrawable(R.drawable.item_gridview_check_down);
        Drawable unselectedDrawable = activity.getResources().getDrawable(R.drawable.item_gridview_check_up);
        Drawable disableDrawable = activity.getResources().getDrawable(R.drawable.item_disable_click_default);
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_fill_order_latest_date_layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.getItemFillOrderLatestDateText().setText(timeLabels[position]);
        // Re-enabled first because convertView may come from a slot that was disabled on an
        // earlier bind.
        convertView.setEnabled(true);
        // Disables the slots earlier than latestHour: 20 disables only 18:00, and 23 disables
        // 18:00 through 22:00. A latestHour of 18, or any hour not listed, disables none.
        if (latestHour != 0) {
            switch (latestHour) {
                case 20:
                    if (position < 1)
                        convertView.setEnabled(false);
                    break;
                case 21:
                    if (position < 2)
                        convertView.setEnabled(false);
                    break;
                case 22:
                    if (position < 3)
                        convertView.setEnabled(false);
                    break;
                case 23:
                    if (position < 4)
                        convertView.setEnabled(false);
                    break;
            }
        }
        // An explicit selection wins over the disabled look, so a selected slot is styled as
        // selected even when it is disabled.
        if (selectedIndex == position) {
            holder.getItemFillOrderLatestDateText().setTextColor(Color.WHITE);
            holder.getItemFillOrderLatestLayout().setBackgroundDrawable(selectedDrawable);
        } else {
            if (!convertView.isEnabled()) {
                holder.getItemFillOrderLatestDateText().setTextColor(Color.WHITE);
                holder.getItemFillOrderLatestLayout().setBackgroundDrawable(disableDrawable);
            } else {
                holder.getItemFillOrderLatestDateText().setTextColor(Color.BLACK);
                holder.getItemFillOrderLatestLayout().setBackgroundDrawable(unselectedDrawable);
            }
        }

        // Fallback when no index is set: defaultSelected highlights 18:00, even if that slot is
        // disabled. Otherwise the slot matching latestHour is highlighted; for example, 22
        // highlights 22:00 at position 3. This only restyles the row and leaves both selectedIndex
        // and the enabled state unchanged.
        if (selectedIndex < 0) {
            if (defaultSelected) {
                if (position == 0) {
                    applySelectedStyle(holder, selectedDrawable);

                }
            } else {
                switch (latestHour) {
                    case 18:
                        if (position == 0)
                            applySelectedStyle(holder, selectedDrawable);
                        break;
                    case 20:
                        if (position == 1)
                            applySelectedStyle(holder, selectedDrawable);
                        break;
                    case 21:
                        if (position == 2)
                            applySelectedStyle(holder, selectedDrawable);
                        break;
                    case 22:
                        if (position == 3)
                            applySelectedStyle(holder, selectedDrawable);
                        break;
                    case 23:
                        if (position == 4)
                            applySelectedStyle(holder, selectedDrawable);
                        break;
                }
            }
        }
        return convertView;
    }

    /**
     * 预定的最晚时间
     */
    static class ViewHolder {
        @Bind(R.id.item_fill_order_latest_date_text)
        TextView itemFillOrderLatestDateText;
        @Bind(R.id.item_fill_order_latest_layout)
        LinearLayout itemFillOrderLatestLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public TextView getItemFillOrderLatestDateText() {
            return itemFillOrderLatestDateText;
        }

        public LinearLayout getItemFillOrderLatestLayout() {
            return itemFillOrderLatestLayout;
        }
    }
}
