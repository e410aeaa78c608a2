/*
 * Drives a grid of check boxes for one hotel filter: star levels when filterType is 1, price
 * ranges when it is 2, fixed in the constructor. setHotelSelector loads the list for that type and
 * puts a "不限" entry first when the list has none. setStarOptions or setPriceRangeOptions name the
 * keys to show checked. getView binds each row's check state from those option maps, records the
 * row's box per position and attaches an OnOptionCheckChangeListener. That listener keeps row 0
 * exclusive of the other rows, refuses to uncheck the last selected entry and reports each
 * accepted change to the single OnItemCheckChangeListener.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.HotelPriceRange;
import com.melverex.professional.model.entities.HotelSelector;
import com.melverex.professional.model.entities.HotelStar;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HotelBottomSheetAdapter extends BaseAdapter {

    private HotelSelector hotelSelector;
    /**
     * Entries currently selected, keyed by getHotelStar(); both getView and the check listener
     * write it, and its size decides whether an uncheck is refused.
     */
    private LinkedHashMap<String, HotelStar> selectedStars;
    private LinkedHashMap<String, HotelPriceRange> selectedPriceRanges;
    private List<HotelStar> starList;
    private List<HotelPriceRange> priceRangeList;
    /**
     * Keys to draw as checked; getView reads only this map, not selectedStars, when it binds a
     * row, so every refresh redraws the check state from it.
     */
    private LinkedHashMap<String, HotelStar> starOptions;
    private LinkedHashMap<String, HotelPriceRange> priceRangeOptions;

    /**
     * Check box bound to each drawn row position, so the listener can uncheck row 0 or every other
     * row directly, without going through getView.
     */
    private LinkedHashMap<Integer, CheckBox> starCheckBoxes;
    private LinkedHashMap<Integer, CheckBox> priceRangeCheckBoxes;

    //1代表酒店等级;2代表消费范围
    private int filterType = 0;
    private Activity activity;
    //监听，只能有一个,用于外部控件与此适配器的连接
    private OnItemCheckChangeListener itemCheckChangeListener;
    /**
     * Holder of the row getView is binding at this moment; selectViewHolder and deselectViewHolder
     * act on it, so they only make sense inside getView.
     */
    private ViewHolder viewHolder = null;

    /**
     * The null checks always pass here because the fields start null, so both lists start empty
     * and getCount returns 0 until setHotelSelector runs.
     */
    public HotelBottomSheetAdapter(Activity activity,int filterType) {
        this.filterType = filterType;
        this.activity = activity;
        starCheckBoxes = new LinkedHashMap<>();
        priceRangeCheckBoxes = new LinkedHashMap<>();

        selectedStars = new LinkedHashMap<>();
        selectedPriceRanges = new LinkedHashMap<>();
        if (starList == null)
            starList = new ArrayList<>();
        if (priceRangeList == null)
            priceRangeList = new ArrayList<>();

        if (starOptions == null)
            starOptions = new LinkedHashMap<>();
        if (priceRangeOptions == null)
            priceRangeOptions = new LinkedHashMap<>();
    }

    /**
     * 添加不限一项
     */
    private void addUnlimitedOption() {
        // Replaces the active list with the selector's list and inserts "不限" at index 0 unless an
        // entry already has it. Stars match any description containing "不限", while price ranges
        // need an exact match. hotelSelector, its list and every description must be non-null.
        if (1 == filterType) {
            boolean isAdd = false;
            starList = hotelSelector.getHotelStarList();
            for (HotelStar hotelStar : starList) {
                if (hotelStar.getHotelStarDesc().contains("不限")) {
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                HotelStar hotelStar = new HotelStar();
                hotelStar.setHotelStarDesc("不限");
                // Index 0 matters: clearSelection, the default in getView and the listener all
                // treat position 0 as this row.
                starList.add(0, hotelStar);
            }
            return;
        }
        if (2 == filterType) {
            priceRangeList = hotelSelector.getHotelPriceRangeList();
            boolean isAdd = false;
            for (HotelPriceRange hotelPriceRange : priceRangeList) {
                if (hotelPriceRange.getPriceRangeDesc().equals("不限")) {
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                HotelPriceRange hotelPriceRange = new HotelPriceRange();
                hotelPriceRange.setPriceRangeDesc("不限");
                priceRangeList.add(0, hotelPriceRange);
            }
            return;
        }
    }

    /**
     * Checked rows get white text and unchecked rows black; the listener repeats this coloring
     * when the user taps.
     */
    private void selectViewHolder() {
        viewHolder.getItemHotelBottomsheet().setChecked(true);
        viewHolder.getItemHotelBottomsheet().setTextColor(Color.WHITE);
    }

    private void deselectViewHolder() {
        viewHolder.getItemHotelBottomsheet().setChecked(false);
        viewHolder.getItemHotelBottomsheet().setTextColor(Color.BLACK);
    }

    /**
     * 清除所有选中项
     * 刷新页面
     */
    public void clearSelection() {
        // Runs up to getCount and skips positions with no recorded box, so rows never drawn are
        // left alone. Checking row 0 fires its OnOptionCheckChangeListener when one is attached
        // and the state changes, and that listener unchecks the other boxes itself.
        for (int i = 0; i < getCount(); i++) {
            CheckBox cb = starCheckBoxes.get(i);
            if (cb == null)
                continue;
            if (i == 0) {
                cb.setChecked(true);
            } else
                cb.setChecked(false);
        }

        // Both maps are walked whatever the filterType; the map for the other type stays empty, so
        // its loop does nothing.
        for (int i = 0; i < getCount(); i++) {
            CheckBox cb = priceRangeCheckBoxes.get(i);
            if (cb == null)
                continue;
            if (i == 0) {
                cb.setChecked(true);
            } else
                cb.setChecked(false);
        }
        // The refresh rebinds every row from starOptions or priceRangeOptions, so rows named there
        // are drawn checked again.
        notifyDataSetChanged();
    }

    /**
     * 设置条件选择
     *
     * @param hotelSelector
     */
    public void setHotelSelector(HotelSelector hotelSelector) {
        // The lists stay empty until this call, and addUnlimitedOption reads the selector, so the
        // selector has to be stored first.
        this.hotelSelector = hotelSelector;
        addUnlimitedOption();
        notifyDataSetChanged();


    }

    /**
     * 装载事件监听器
     *
     * @param listener
     */
    public void setOnItemCheckChangeListener(OnItemCheckChangeListener listener) {
        itemCheckChangeListener = listener;
    }

    /**
     * 设置需要被选中的Item
     *
     * @param options
     */
    public void setStarOptions(LinkedHashMap<String, HotelStar> options) {
        // The map is kept by reference, so later changes by the caller show on the next getView.
        // Its entries are also copied into selectedStars, so the listener counts them as selected.
        starOptions = options;
        selectedStars.putAll(options);
        notifyDataSetChanged();
    }

    public void setPriceRangeOptions(LinkedHashMap<String, HotelPriceRange> options) {
        priceRangeOptions = options;
        selectedPriceRanges.putAll(options);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = 0;
        // Counts only the list for the active filterType; any other filterType gives 0, so the
        // grid stays empty.
        if (filterType == 1 && starList == null)
            return size;
        if (filterType == 2 && priceRangeList == null)
            return size;


        if (filterType == 1)
            size = starList.size();
        else if (filterType == 2)
            size = priceRangeList.size();
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Returns the HotelStar or HotelPriceRange at position, or null for any other filterType.
        Object object = null;
        if (filterType == 1 && starList == null)
            return object;
        if (filterType == 2 && priceRangeList == null)
            return object;


        if (filterType == 1)
            object = starList.get(position);
        else if (filterType == 2)
            object = priceRangeList.get(position);
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is tagged with its holder, so a recycled convertView skips the ButterKnife
            // binding.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_hotel_bottom_sheet_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The old listener is removed before the state is set below. Without that, setChecked on a
        // recycled box would fire the listener of the row it showed before and report a change
        // nobody made.
        viewHolder = (ViewHolder) convertView.getTag();
        /**
         * 为viewholder设置显示内容
         */
        viewHolder.getItemHotelBottomsheet().setOnCheckedChangeListener(null);
        // A row is checked when its key is in starOptions, and selectedStars gains or loses the
        // entry to match, so the selection follows the options map each time a row is bound.
        if (1 == filterType) {
            HotelStar hotelStar = starList.get(position);
            String obj = hotelStar.getHotelStar();
            viewHolder.getItemHotelBottomsheet().setText(hotelStar.getHotelStarDesc());
            if (starOptions.containsKey(obj)) {
                selectViewHolder();
                selectedStars.put(obj, hotelStar);
            } else {
                deselectViewHolder();
                selectedStars.remove(obj);
            }
        } else if (2 == filterType) {
            HotelPriceRange hotelPriceRange = priceRangeList.get(position);
            String obj = hotelPriceRange.getPriceRange();
            viewHolder.getItemHotelBottomsheet().setText(hotelPriceRange.getPriceRangeDesc());
            if (priceRangeOptions.containsKey(obj)) {
                selectViewHolder();
                selectedPriceRanges.put(obj, hotelPriceRange);
            } else {
                deselectViewHolder();
                selectedPriceRanges.remove(obj);
            }
        }

        // With no options given, row 0 is drawn checked and recorded, so the grid opens with its
        // first entry selected, normally the "不限" row.
        if (position == 0 && filterType == 1 && starOptions.size() == 0) {
            selectViewHolder();
            //筛选条件中没有选中这一项,就加入选中项
            String obj = starList.get(0).getHotelStar();
            if (!selectedStars.containsKey(obj)) {
                selectedStars.put(obj, starList.get(0));
            }
        }

        if (position == 0 && filterType == 2 && priceRangeOptions.size() == 0) {
            selectViewHolder();
            //筛选条件中没有选中这一项,就加入选中项
            String obj = priceRangeList.get(0).getPriceRange();
            if (!selectedPriceRanges.containsKey(obj)) {
                selectedPriceRanges.put(obj, priceRangeList.get(0));
            }
        }

        // Each position maps to the checkbox now bound to it; a reused checkbox leaves its old
        // position.
        if (filterType == 1) {
            starCheckBoxes.values().remove(viewHolder.getItemHotelBottomsheet());
            starCheckBoxes.put(position, viewHolder.getItemHotelBottomsheet());
        } else {
            priceRangeCheckBoxes.values().remove(viewHolder.getItemHotelBottomsheet());
            priceRangeCheckBoxes.put(position, viewHolder.getItemHotelBottomsheet());
        }

        /* =========== 注册监听器 ==============*/
        if (itemCheckChangeListener != null) {
            // Each listener holds the position it was bound for; a recycled box gets a new one on
            // every bind.
            viewHolder.getItemHotelBottomsheet().setOnCheckedChangeListener(new OnOptionCheckChangeListener(position));
        }
        return convertView;
    }

    /**
     * 条件选择监听器
     */
    class OnOptionCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Position of the row this listener was created for, used to look up the entry and to tell
         * row 0 apart from the rest.
         */
        int position;

        public OnOptionCheckChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Example with rows 不限, A and B, and 不限 checked: checking A puts A into selectedStars
            // first, giving size 2, then unchecks row 0. Row 0's own callback sees size 2, reports
            // 不限 as false and removes it, and then A is reported as true. Putting A in before the
            // uncheck is what keeps row 0's uncheck from being refused.
            if (filterType == 1) {
                if (starList == null)
                    return;
                HotelStar hotelStar = starList.get(position);
                if (isChecked) {
                    selectedStars.put(hotelStar.getHotelStar(), hotelStar);
                    if (position == 0) {
                        // Checking row 0 unchecks every other recorded box. Those callbacks change
                        // only selectedStars, never starCheckBoxes, which this loop is walking.
                        for (Integer i : starCheckBoxes.keySet()) {
                            if (i != 0)
                                starCheckBoxes.get(i).setChecked(false);
                        }
                    } else if (starCheckBoxes.get(0) != null) {
                        starCheckBoxes.get(0).setChecked(false);
                    }
                    itemCheckChangeListener.onItemCheckChanged(hotelStar, true);
                } else {
                    // Refuses to empty the selection: re-checking the box runs this callback again
                    // with isChecked true, which re-adds the entry and sets white text. The return
                    // skips the report and the black text.
                    if (1 == selectedStars.size()) {
                        buttonView.setChecked(true);
                        return;
                    }
                    itemCheckChangeListener.onItemCheckChanged(hotelStar, false);
                    selectedStars.remove(hotelStar.getHotelStar());
                }
            } else if (filterType == 2) {
                // Price ranges follow the same rules as stars, with rows keyed by getPriceRange().
                if (priceRangeList == null)
                    return;
                HotelPriceRange hotelPriceRange = priceRangeList.get(position);
                if (isChecked) {
                    selectedPriceRanges.put(hotelPriceRange.getPriceRange(), hotelPriceRange);
                    if (position == 0) {
                        for (Integer i : priceRangeCheckBoxes.keySet()) {
                            if (i != 0)
                                priceRangeCheckBoxes.get(i).setChecked(false);
                        }
                    } else if (priceRangeCheckBoxes.get(0) != null) {
                        priceRangeCheckBoxes.get(0).setChecked(false);
                    }
                    itemCheckChangeListener.onItemCheckChanged(hotelPriceRange, true);
                } else {
                    if (1 == selectedPriceRanges.size()) {
                        buttonView.setChecked(true);
                        return;
                    }
                    itemCheckChangeListener.onItemCheckChanged(hotelPriceRange, false);
                    selectedPriceRanges.remove(hotelPriceRange.getPriceRange());
                }
            }
            // Reached only when the change was accepted, so the text color matches the final check
            // state.
            if (isChecked) {
                buttonView.setTextColor(Color.WHITE);
            } else {
                buttonView.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * 相应监听
     */
    public interface OnItemCheckChangeListener {
        /**
         * object is the HotelStar or HotelPriceRange whose box changed; type is true when it was
         * checked and false when it was unchecked.
         */
        void onItemCheckChanged(Object object, boolean type);
    }

    /**
     * 底部item
     */
    static class ViewHolder {
        /**
         * ButterKnife fills this from the row layout when the holder is built.
         */
        @Bind(R.id.item_hotel_bottomsheet)
        CheckBox itemHotelBottomsheet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public CheckBox getItemHotelBottomsheet() {
            return itemHotelBottomsheet;
        }
    }
}
