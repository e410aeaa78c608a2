/*
 * A list adapter of check boxes for one hotel filter, either star levels or price ranges, chosen
 * once by the constructor's filterType. setSelector supplies the item list. setSelectedStars or
 * setSelectedPriceRanges supplies the keys that start checked. getView and CheckedChangeListener
 * keep allStars or allPriceRanges equal to the set of currently checked items by key. Row 0 is
 * exclusive: it is checked when nothing is preselected, checking it unchecks the other cached
 * boxes, and checking any other row unchecks it. Each drawn box is cached by position so that one
 * row's listener can toggle the others. resetSelection moves the choice back to row 0.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melverex.app.pojo.HotelPriceRange;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.HotelStar;
import com.melverex.app.pojo.enumeration.HotelFilterTypeEnum;
import com.melverex.train.act.R;

import app.databinding.HotelBottomItemBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HotelFilterAdapter extends BaseAdapter {

    public List<HotelStar> starList;
    public List<HotelPriceRange> priceRangeList;
    /**
     * The constructor always overwrites this default.
     */
    public HotelFilterTypeEnum filterType = HotelFilterTypeEnum.HOTEL_STAR_TYPE;
    public HotelSelector selector;
    public Activity activity;
    public OnFilterSelectListener listener;
    /**
     * Keys passed in by the caller; getView reads them to decide which boxes start checked.
     */
    public LinkedHashMap<String, HotelStar> selectedStars;
    /**
     * Items whose boxes are checked, by key. getView and onCheckedChanged keep it up to date, and
     * its size is what stops the user from unchecking the last checked box.
     */
    public LinkedHashMap<String, HotelStar> allStars;
    public LinkedHashMap<String, HotelPriceRange> selectedPriceRanges;
    public LinkedHashMap<String, HotelPriceRange> allPriceRanges;
    /**
     * Holds the holder of the row most recently bound by getView.
     */
    public FilterHolder holder = null;
    /**
     * Maps a row position to the box currently showing it. Only rows that getView has drawn have
     * an entry.
     */
    public LinkedHashMap<Integer, CheckBox> starCheckBoxes;
    public LinkedHashMap<Integer, CheckBox> priceCheckBoxes;
    /**
     * The row getView is binding right now. markSelected and markUnselected act on it, so they
     * only style the intended row when called from within getView.
     */
    public HotelBottomItemBinding currentBinding;

    public HotelFilterAdapter(Activity activity, HotelFilterTypeEnum filterType) {
        this.filterType = filterType;
        this.activity = activity;
        this.allStars = new LinkedHashMap<>();
        this.allPriceRanges = new LinkedHashMap<>();
        // Only the collections for the given filterType are created, so the other type's
        // collections stay null. Every null test here passes, because these fields have no
        // initializers.
        if (null == starCheckBoxes && HotelFilterTypeEnum.HOTEL_STAR_TYPE == filterType)
            starCheckBoxes = new LinkedHashMap<>();

        if (null == priceCheckBoxes && HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE == filterType)
            priceCheckBoxes = new LinkedHashMap<>();

        if (null == starList && HotelFilterTypeEnum.HOTEL_STAR_TYPE == filterType)
            starList = new ArrayList<>();

        if (null == priceRangeList && HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE == filterType)
            priceRangeList = new ArrayList<>();

        if (null == selectedStars && HotelFilterTypeEnum.HOTEL_STAR_TYPE == filterType)
            selectedStars = new LinkedHashMap<>();

        if (null == selectedPriceRanges && HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE == filterType)
            selectedPriceRanges = new LinkedHashMap<>();
    }

    @Override
    public int getCount() {
        // Returns 0 instead of throwing when the active type's list is null, which can happen
        // after setSelector if the selector returned null.
        if (filterType == HotelFilterTypeEnum.HOTEL_STAR_TYPE && null == starList)
            return 0;
        if (filterType == HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE && null == priceRangeList)
            return 0;

        if (filterType == HotelFilterTypeEnum.HOTEL_STAR_TYPE)
            return starList.size();
        else if (filterType == HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE)
            return priceRangeList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Mirrors getCount: null when the active list is missing, otherwise the item at position.
        if (filterType == HotelFilterTypeEnum.HOTEL_STAR_TYPE && null == starList)
            return null;
        if (filterType == HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE && null == priceRangeList)
            return null;

        if (filterType == HotelFilterTypeEnum.HOTEL_STAR_TYPE)
            return starList.get(position);
        else if (filterType == HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE)
            return priceRangeList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is bound once, and its FilterHolder is stored as the tag so a recycled row
        // skips the bind.
        if (null == convertView) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.hotel_bottom_item, null);
            holder = new FilterHolder(convertView);
            convertView.setTag(holder);
        }

        holder = (FilterHolder) convertView.getTag();

        this.currentBinding = holder.getBinding();
        // The old listener is detached first so that restoring checked state on a recycled box
        // does not fire the handler of the position it showed before.
        currentBinding.bottomCheckBox.setOnCheckedChangeListener(null);

        if (HotelFilterTypeEnum.HOTEL_STAR_TYPE == this.filterType) {
            HotelStar filterItem = starList.get(position);
            String key = filterItem.getHotelStar();
            currentBinding.bottomCheckBox.setText(filterItem.getHotelStarDesc());
            // The checked state comes only from selectedStars, and allStars is made to match what
            // is shown. For example, a key missing from selectedStars gets an unchecked box and is
            // removed from allStars.
            if (selectedStars.containsKey(key)) {
                markSelected();
                allStars.put(key, filterItem);
            } else {
                markUnselected();
                allStars.remove(key);
            }
        } else if (HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE == this.filterType) {
            HotelPriceRange filterItem = priceRangeList.get(position);
            String key = filterItem.getPriceRange();
            currentBinding.bottomCheckBox.setText(filterItem.getPriceRangeDesc());
            if (selectedPriceRanges.containsKey(key)) {
                markSelected();
                allPriceRanges.put(key, filterItem);
            } else {
                markUnselected();
                allPriceRanges.remove(key);
            }
        }

        // When no stars were preselected, row 0 is forced checked, overriding the unchecked state
        // set just above, and its item is added to allStars. At position 0 the list has at least
        // one entry, so get(0) is in range.
        if (0 == position
                && HotelFilterTypeEnum.HOTEL_STAR_TYPE == this.filterType) {
            if (selectedStars.size() == 0) {
                markSelected();
                String starKey = starList.get(0).getHotelStar();
                if (!allStars.containsKey(starKey)) {
                    allStars.put(starKey, starList.get(0));
                }
            }
        }
        // The same default applies to price ranges: with an empty selectedPriceRanges, row 0 shows
        // checked and is recorded in allPriceRanges.
        if (0 == position
                && HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE == this.filterType) {
            if (selectedPriceRanges.size() == 0) {
                markSelected();
                String priceRangeKey = priceRangeList.get(0).getPriceRange();
                if (!this.allPriceRanges.containsKey(priceRangeKey)) {
                    this.allPriceRanges.put(priceRangeKey, priceRangeList.get(0));
                }
            }
        }
        // Each position maps to the box now bound to it; a reused box leaves its old position. The
        // click handler toggles the other rows through this map.
        if (HotelFilterTypeEnum.HOTEL_STAR_TYPE == this.filterType) {
            starCheckBoxes.values().remove(this.currentBinding.bottomCheckBox);
            starCheckBoxes.put(position, this.currentBinding.bottomCheckBox);
        } else {
            priceCheckBoxes.values().remove(this.currentBinding.bottomCheckBox);
            priceCheckBoxes.put(position, this.currentBinding.bottomCheckBox);
        }

        // The listener is attached only when one was set. Without it, user toggles update neither
        // allStars/allPriceRanges nor the cross-row unchecking.
        if (null != listener) {
            currentBinding.bottomCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(position));
        }
        return convertView;
    }

    public void setListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the map reference and merges its entries into allStars, where keys already present
     * stay. It then redraws so getView applies the new checks. A null map would make putAll throw.
     */
    public void setSelectedStars(LinkedHashMap<String, HotelStar> selectedStars) {
        this.selectedStars = selectedStars;
        allStars.putAll(selectedStars);
        this.notifyDataSetChanged();
    }

    /**
     * Unchecked rows use black text and checked rows use white; onCheckedChanged applies the same
     * colors when the user toggles a box.
     */
    public final void markUnselected() {
        currentBinding.bottomCheckBox.setChecked(false);
        currentBinding.bottomCheckBox.setTextColor(Color.BLACK);
    }

    /**
     * Swaps in the selector's list for the active type only. The selector must already be set,
     * which setSelector ensures before calling this.
     */
    public final void updateFilterList() {
        if (HotelFilterTypeEnum.HOTEL_STAR_TYPE == this.filterType) {
            starList = selector.getHotelStarList();
        } else if (HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE == this.filterType) {
            priceRangeList = selector.getPriceRangeList();
        }
    }

    /**
     * Order matters: the selector is stored, then the list is refreshed from it, then rows are
     * redrawn.
     */
    public void setSelector(HotelSelector selector) {
        this.selector = selector;
        this.updateFilterList();
        this.notifyDataSetChanged();
    }

    public final void markSelected() {
        currentBinding.bottomCheckBox.setChecked(true);
        currentBinding.bottomCheckBox.setTextColor(Color.WHITE);
    }

    /**
     * Same as setSelectedStars for price ranges: the map is replaced, its entries are merged into
     * allPriceRanges, and rows are redrawn.
     */
    public void setSelectedPriceRanges(LinkedHashMap<String, HotelPriceRange> selectedPriceRanges) {
        this.selectedPriceRanges = selectedPriceRanges;
        this.allPriceRanges.putAll(selectedPriceRanges);
        this.notifyDataSetChanged();
    }

    /**
     * Checks the cached box at position 0 and unchecks the others. Each change runs
     * CheckedChangeListener if one was attached.
     */
    public void resetSelection() {
        if (null != starCheckBoxes) {
            // Positions run up to getCount, and a position without a cached box (never drawn) is
            // skipped. Only one of the two box maps is non-null, so only one loop runs.
            for (int i = 0; i < getCount(); i++) {
                CheckBox checkBox = starCheckBoxes.get(i);
                if (null == checkBox)
                    continue;
                if (0 == i)
                    checkBox.setChecked(true);
                else
                    checkBox.setChecked(false);
            }
        }
        if (null != priceCheckBoxes) {
            for (int i = 0; i < getCount(); i++) {
                CheckBox checkBox = priceCheckBoxes.get(i);
                if (null == checkBox)
                    continue;
                if (0 == i)
                    checkBox.setChecked(true);
                else
                    checkBox.setChecked(false);
            }
        }
        this.notifyDataSetChanged();
    }

    public interface OnFilterSelectListener {
        /**
         * flag is true when the item's box was checked and false when it was unchecked.
         */
        void onSelected(Object item, boolean flag);
    }

    /**
     * Binds the row layout once per row view; getView reads the binding back through the view's
     * tag.
     */
    public static class FilterHolder {
        public HotelBottomItemBinding binding;

        public FilterHolder(View view) {
            binding = HotelBottomItemBinding.bind(view);
        }

        public HotelBottomItemBinding getBinding() {
            return binding;
        }

    }

    /**
     * Handles a user toggle for the position captured when getView attached it. It uses the
     * adapter's cached boxes and checked-item maps.
     */
    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        public int position;

        public CheckedChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (filterType == HotelFilterTypeEnum.HOTEL_STAR_TYPE) {
                if (null == starList) return;
                HotelStar item = starList.get(position);
                CheckBox checkBox = starCheckBoxes.get(position);
                // The item is added before the other boxes are unchecked, so their own uncheck
                // handlers see at least two entries and remove themselves. For example, with
                // allStars = {row0} and row 2 checked, put gives {row0,row2}; unchecking row 0
                // fires its handler, which sees a size of 2 and leaves {row2}.
                if (isChecked) {
                    allStars.put(item.getHotelStar(), item);
                    if (0 == position) {
                        for (Integer i : starCheckBoxes.keySet()) {
                            if (0 != i)
                                starCheckBoxes.get(i).setChecked(false);
                        }
                    } else if (null != starCheckBoxes.get(0)) {
                        starCheckBoxes.get(0).setChecked(false);
                    }
                    listener.onSelected(item, true);
                } else {
                    // The count is taken before removal. With only {a} checked, unchecking a
                    // re-checks its box and leaves {a} in place.
                    if (1 == allStars.size()) {
                        buttonView.setChecked(true);
                        return;
                    }
                    // The listener hears of the uncheck before the item leaves allStars.
                    listener.onSelected(item, false);
                    allStars.remove(item.getHotelStar());
                }
            } else if (filterType == HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE) {
                if (null == priceRangeList) return;
                HotelPriceRange hotelPriceRange = priceRangeList.get(position);
                CheckBox checkBox = priceCheckBoxes.get(position);
                // The price-range branch follows the same order as the star branch: record the
                // item, clear the exclusive box or boxes, then notify.
                if (isChecked) {
                    allPriceRanges.put(hotelPriceRange.getPriceRange(), hotelPriceRange);
                    if (0 == position) {
                        for (Integer i : priceCheckBoxes.keySet()) {
                            if (0 != i)
                                priceCheckBoxes.get(i).setChecked(false);
                        }
                    } else if (null != priceCheckBoxes.get(0)) {
                        priceCheckBoxes.get(0).setChecked(false);
                    }
                    listener.onSelected(hotelPriceRange, true);
                } else {
                    // A lone checked price range cannot be unchecked; its box is checked again,
                    // and this early return skips the color update below.
                    if (1 == allPriceRanges.size()) {
                        buttonView.setChecked(true);
                        return;
                    }
                    listener.onSelected(hotelPriceRange, false);
                    allPriceRanges.remove(hotelPriceRange.getPriceRange());
                }
            }
            // The text color follows the new state, white for checked and black for unchecked,
            // matching markSelected and markUnselected.
            if (isChecked) {
                buttonView.setTextColor(Color.WHITE);
            } else {
                buttonView.setTextColor(Color.BLACK);
            }
        }
    }
}
