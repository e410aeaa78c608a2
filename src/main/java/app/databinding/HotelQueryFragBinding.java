/*
 * Connects a view tree inflated from hotel_query_frag to the fields of the hotel list base type
 * and keeps a two-bit dirty word. The short constructor asks mapBindings for a fourteen-slot array
 * of views found by id; the long one passes slots 1 to 13 to the base in order, keeps slot 0 as
 * the root and calls invalidateAll. setPresenter stores the presenter, marks bit 0x1 and requests
 * a rebind, and executeBindings only resets the flags, so no view changes during a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for the hotel list: location row, the sort, district and star/price headers, the empty
 * text and the list. It binds no expressions; the presenter variable is only kept.
 */
public class HotelQueryFragBinding extends FragmentHotelQueryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each header group takes three slots in a row, for example 3, 4 and 5 for the sort
        // layout, text and arrow; slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotel_query_location_layout, 1);
        sViewsWithIds.put(R.id.hotel_query_location, 2);
        sViewsWithIds.put(R.id.hotel_query_sort_layout, 3);
        sViewsWithIds.put(R.id.hotel_query_sort_text, 4);
        sViewsWithIds.put(R.id.hotel_query_sort_image, 5);
        sViewsWithIds.put(R.id.hotel_query_district_layout, 6);
        sViewsWithIds.put(R.id.hotel_query_district_text, 7);
        sViewsWithIds.put(R.id.hotel_query_district_image, 8);
        sViewsWithIds.put(R.id.hotel_query_star_price_layout, 9);
        sViewsWithIds.put(R.id.hotel_query_star_price_text, 10);
        sViewsWithIds.put(R.id.hotel_query_star_price_image, 11);
        sViewsWithIds.put(R.id.hotel_query_no_text, 12);
        sViewsWithIds.put(R.id.hotel_query_list, 13);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public HotelQueryFragBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one above the highest slot, 13, so every id in sViewsWithIds has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HotelQueryFragBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot numbers run in the same order as the base constructor's arguments, so
        // bindings[13] becomes hotelList.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Assumes the call is accepted and flips to false only for an unknown id.
        boolean variableSet = true;
        // Id 1 is the only variable of this layout.
        if (1 == variableId) {
            // Any id other than 1 leaves the presenter unchanged; a value of another type under id
            // 1 fails the cast.
            setPresenter((app.hotel.query.HotelQueryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.hotel.query.HotelQueryView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORed so a full rebind requested earlier is not lost: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts, so observers of the binding hear of
        // the new presenter.
        notifyPropertyChanged(1);
        // Asks for a pass of executeBindings, which here only clears the flags.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits together, so hasPendingBindings turns false until the next
            // setPresenter or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
