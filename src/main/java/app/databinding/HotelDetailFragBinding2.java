/*
 * Connects a view tree inflated for the hotel detail screen to its base type and tracks a two-bit
 * dirty word. The short constructor asks mapBindings for a fifteen-slot array of views found by
 * id, and the long one passes slots 1 to 14 to the base type in its argument order, keeps slot 0
 * as the root and calls invalidateAll. setVariable routes id 1 to setViewModel, which stores the
 * view model, sets bit 0x1 and asks for a rebind; executeBindings only clears the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for the hotel detail screen. It binds no expressions; the view model is only kept.
 */
public class HotelDetailFragBinding2 extends HotelDetailFragBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array that mapBindings fills, from 1 to 14, with slot 0 kept for
        // the root; the size 15 below must stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotel_detail_scroll, 1);
        sViewsWithIds.put(R.id.hotel_detail_banner, 2);
        sViewsWithIds.put(R.id.hotel_detail_image, 3);
        sViewsWithIds.put(R.id.hotel_detail_name, 4);
        sViewsWithIds.put(R.id.hotel_detail_rating, 5);
        sViewsWithIds.put(R.id.hotel_detail_address, 6);
        sViewsWithIds.put(R.id.hotel_detail_comments_layout, 7);
        sViewsWithIds.put(R.id.hotel_detail_phone, 8);
        sViewsWithIds.put(R.id.hotel_detail_reviews_layout, 9);
        sViewsWithIds.put(R.id.hotel_detail_rooms_layout, 10);
        sViewsWithIds.put(R.id.hotel_detail_check_in_date, 11);
        sViewsWithIds.put(R.id.hotel_detail_check_out_date, 12);
        sViewsWithIds.put(R.id.hotel_detail_night_count, 13);
        sViewsWithIds.put(R.id.hotel_detail_room_list, 14);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Only written by setViewModel and never read in this class, since executeBindings binds
     * nothing.
     */
    @Nullable
    public app.hotel.detail.di.HotelDetailView mViewModel;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public HotelDetailFragBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HotelDetailFragBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not the argument order: bindings[2] is the
        // hotel_detail_banner view cast to ConvenientBanner, and bindings[1] is the
        // hotel_detail_scroll view cast to NestedScrollView further down.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the -1 start value into 0x2, so hasPendingBindings is true right after
        // construction.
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
        // Returns false for every id but 1, so the library can tell the caller the variable is
        // unknown.
        boolean variableSet = true;
        // Id 1 is the only variable of this layout.
        if (1 == variableId) {
            // The cast throws a ClassCastException if a value of another type arrives under id 1.
            setViewModel((app.hotel.detail.di.HotelDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.hotel.detail.di.HotelDetailView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, not assigned, so a pending full rebind is kept: after the constructor 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts, so listeners on that property hear of
        // the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together, so after this call hasPendingBindings is false until
            // the next setViewModel or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
