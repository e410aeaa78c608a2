/*
 * Grid adapter that lists five fixed latest-time slots, from 18:00 to 23:59, and styles each cell
 * by selection and availability. Callers set the start hour, the selected position and the
 * highlight-first flag, then let the grid call getView. For start hours 20 to 23, each cell before
 * the matching slot is disabled, and when nothing is selected one cell is drawn as picked by
 * default. getTimeSlot turns a chosen position back into its text.
 */
package app.hotel.fill;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melverex.train.act.R;

import app.databinding.FillLatestDateItemBinding;

public class FillLatestDateAdapter extends BaseAdapter {
	public Activity activity;
	public String[] timeSlots;
	/**
	 * Holds the binding of the cell most recently passed through getView; highlightItem styles
	 * whatever cell this points at, so it is only meaningful right after getView sets it.
	 */
	public FillLatestDateItemBinding binding;
	/**
	 * -1 means no selection; any negative value turns on the default highlight in getView.
	 */
	public int selectedPosition = -1;
	public boolean highlightFirst = false;
	public int startHour = 0;
	public FillLatestDateAdapter(Activity activity) {
		this.activity = activity;
		timeSlots = new String[]{"18:00", "20:00", "21:00", "22:00", "23:59"};
	}

	public void setHighlightFirst(boolean highlightFirst) {
		this.highlightFirst = highlightFirst;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	public int getCount() {
		if (null == timeSlots) {
			return 0;
		} else
			return timeSlots.length;
	}

	public Object getItem(int position) {
		// Items are not exposed through getItem; slot text is read with getTimeSlot instead.
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup arg2) {
		Drawable check_down = activity.getResources().getDrawable(R.drawable.item_gridview_check_down);
		Drawable check_up = activity.getResources().getDrawable(R.drawable.item_gridview_check_up);
		Drawable disable_click = activity.getResources().getDrawable(R.drawable.item_disable_click_default);

		// A recycled view already carries its holder in the tag, so inflating and binding happen
		// only once per created view.
		View v = convertView;
		if (null == v) {
			v = LayoutInflater.from(activity).inflate(R.layout.fill_latest_date_item, null);
			DateViewHolder holder = new DateViewHolder(v);
			v.setTag(holder);
		}
		binding = ((DateViewHolder) v.getTag()).getBinding();
		binding.dateText.setText(timeSlots[position]);
		// Recycled views may still be disabled from an earlier position, so every cell starts
		// enabled before the start-hour rule runs.
		v.setEnabled(true);

		// Slots earlier than the start hour cannot be chosen
		if (startHour != 0) {
			// Example: a start hour of 22 disables positions 0 to 2 (18:00, 20:00, 21:00), leaving
			// 22:00 and 23:59. Any hour not listed, including 18, leaves every slot enabled.
			switch (startHour) {
				case 20:
					if (position < 1) {
						v.setEnabled(false);
					}
					break;
				case 21:
					if (position < 2) {
						v.setEnabled(false);
					}
					break;
				case 22:
					if (position < 3) {
						v.setEnabled(false);
					}
					break;
				case 23:
					if (position < 4){
						v.setEnabled(false);
					}
					break;
			}
		}

		// The selected style is checked first, so a selected slot looks selected even when it is
		// disabled.
		if (selectedPosition == position) {
			binding.dateText.setTextColor(Color.WHITE);
			binding.fillLatestLayout.setBackgroundDrawable(check_down);
		} else if (!v.isEnabled()) {
			binding.dateText.setTextColor(Color.WHITE);
			binding.fillLatestLayout.setBackgroundDrawable(disable_click);
		} else {
			binding.dateText.setTextColor(Color.BLACK);
			binding.fillLatestLayout.setBackgroundDrawable(check_up);
		}

		// Without a selection, highlight the first slot that is still available
		if (selectedPosition < 0) {
			if (highlightFirst) {
				if (position == 0) {
					highlightItem(check_down);
				}
			} else {
				switch (startHour) {
					case 18:
						if (position == 0) {
							highlightItem(check_down);
						}
						break;

					case 20:
						if (position == 1) {
							highlightItem(check_down);
						}
						break;

					case 21:
						if (position == 2) {
							highlightItem(check_down);
						}
						break;

					case 22:
						if (position == 3) {
							highlightItem(check_down);
						}
						break;

					case 23:
						if (position == 4) {
							highlightItem(check_down);
						}
						break;
				}
			}
		}

		return v;
	}

	/**
	 * A negative index, such as the unselected -1, falls back to the first slot, 18:00; valid
	 * indexes otherwise run from 0 to 4.
	 */
	public String getTimeSlot(int index) {
		if (index < 0) {
			return timeSlots[0];
		} else {
			return timeSlots[index];
		}
	}


	public final void highlightItem(Drawable drawable) {
		binding.dateText.setTextColor(Color.WHITE);
		binding.fillLatestLayout.setBackgroundDrawable(drawable);
	}

	/**
	 * Kept in each view's tag so the binding is created once and reused when the view is recycled.
	 */
	public static class DateViewHolder {
		public FillLatestDateItemBinding binding;

		public DateViewHolder(View v) {
			binding = FillLatestDateItemBinding.bind(v);
		}
        public FillLatestDateItemBinding getBinding() {
            return binding;
        }
	}
}
