/*
 * Binds the hotel query sort item layout with no variables. The constructor maps six slots, passes
 * slots 1 to 5 to the superclass, keeps slot 0 as the root and clears its tag. It then marks the
 * binding dirty. executeBindings only resets the flags, because nothing in this layout is bound to
 * data; the views are meant to be set through the inherited fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melverex.train.act.R;

public class ItemHotelQuerySortBinding extends HotelConsumeLevelItemBinding {

    /**
     * Null means no included layouts are resolved during mapping.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the five view ids to slots 1 to 5; slot 0 is the root and is not keyed by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_hotel_query_sort_top_line, 1);
        sViewsWithIds.put(R.id.item_hotel_query_layout, 2);
        sViewsWithIds.put(R.id.item_hotel_query_sort_name, 3);
        sViewsWithIds.put(R.id.item_hotel_query_sort_image, 4);
        sViewsWithIds.put(R.id.item_hotel_query_sort_line, 5);
    }

    /**
     * Only bit 0x1 is used, set by invalidateAll; the constructor replaces the starting value of
     * -1.
     */
    public long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Six slots are needed: the root in slot 0 plus the five id-mapped views.
     */
    public ItemHotelQuerySortBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemHotelQuerySortBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass constructor's parameters: the layout, image,
        // line view, name text and top line. A wrong index breaks the cast.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag makes the root point at this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Under the same lock that executeBindings uses to clear the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else sets a
        // flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock and binds nothing; the views get their content from
        // outside through the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
