/*
 * Binds the hotel order form layout to a FillHotelOrderView view model and routes three click
 * targets to it. mapBindings fills the bindings array once. Its slots are split between three
 * layouts kept here and the superclass fields. Each PositionClickListener then carries a fixed id
 * back into handle. A two-bit dirty mask decides what executeBindings redoes: only the listener
 * bit attaches the listeners. The view-model bit only marks a change, because handle reads
 * mViewModel at click time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class FillHotelOrderBinding extends FillHotelOrderFragBinding implements app.ui.click.PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Links each view resource id to a slot of the bindings array. Slots 8 to 30 are looked up by
     * id here, while slots 0 to 7 are absent and are located by the layout's binding tags. The
     * slot number, not the order of the put calls, decides placement: the mail toggle lands in 24
     * although it is added after 28.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fill_hotel_order_hotel_name, 8);
        sViewsWithIds.put(R.id.fill_hotel_order_start_date, 9);
        sViewsWithIds.put(R.id.fill_hotel_order_bed_type_desc, 10);
        sViewsWithIds.put(R.id.fill_hotel_order_end_date, 11);
        sViewsWithIds.put(R.id.fill_hotel_order_other_fixture, 12);
        sViewsWithIds.put(R.id.fill_hotel_order_tips, 13);
        sViewsWithIds.put(R.id.fill_hotel_order_choice_room_text, 14);
        sViewsWithIds.put(R.id.fill_hotel_order_room_image, 15);
        sViewsWithIds.put(R.id.fill_hotel_order_choice_room_layout, 16);
        sViewsWithIds.put(R.id.fill_hotel_order_room_num_layout, 17);
        sViewsWithIds.put(R.id.fill_hotel_order_can_order_room_num_tip, 18);
        sViewsWithIds.put(R.id.fill_hotel_order_add_person, 19);
        sViewsWithIds.put(R.id.fill_hotel_order_person_layout, 20);
        sViewsWithIds.put(R.id.fill_hotel_order_contact_name, 21);
        sViewsWithIds.put(R.id.fill_hotel_order_contact_telephone, 22);
        sViewsWithIds.put(R.id.fill_hotel_order_latest_date_gridview, 23);
        sViewsWithIds.put(R.id.fill_hotel_order_mail_header_edit, 25);
        sViewsWithIds.put(R.id.fill_hotel_order_mail_receive_person_name_edit, 26);
        sViewsWithIds.put(R.id.fill_hotel_order_mail_receive_address_edit, 27);
        sViewsWithIds.put(R.id.fill_hotel_order_mail_receive_contact_edit, 28);
        sViewsWithIds.put(R.id.fill_hotel_order_mail_toggle, 24);
        sViewsWithIds.put(R.id.fill_hotel_order_total_price, 29);
        sViewsWithIds.put(R.id.fill_hotel_order_price_detail_layout, 30);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mBoundView0;
    @NonNull
    public final android.widget.LinearLayout mBoundView1;
    @NonNull
    public final android.widget.LinearLayout mBoundView3;

    public FillHotelOrderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 31 slots, indexes 0 to 30, which covers every slot the id map and the tagged
        // views use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FillHotelOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands 28 slots to the superclass in its parameter order, not slot order: slot 5 goes
        // first, slot 19 second. Slots 0, 1 and 3 stay in this class. The 0 means no observable
        // fields are tracked, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.melverex.app.widget.ScrollGridView) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (com.melverex.app.widget.MultiLineView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the binding tags that mapBindings used to find the tagged views; views mapped
        // only by id are not touched.
        this.mFrameTop.setTag(null);
        this.mFrameBottom.setTag(null);
        this.mAddLayout.setTag(null);
        this.mTipLayout.setTag(null);
        this.mBottomLayout.setTag(null);
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.LinearLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView3 = (android.widget.LinearLayout) bindings[3];
        this.mBoundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.click.PositionClickListener(this, 2);
        mCallback1 = new app.ui.click.PositionClickListener(this, 1);
        mCallback3 = new app.ui.click.PositionClickListener(this, 3);
        // Placed after the listener fields are assigned, so any binding pass that follows reads
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit and replaces the all-ones start value;
                // executeBindings never acts on the view-model bit.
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
        boolean variableSet = true;
        // Only id 1 is taken, cast to FillHotelOrderView, so a value of another type throws
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            setViewModel((app.hotel.fill.FillHotelOrderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.hotel.fill.FillHotelOrderView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs under the lock so a bit set by another thread is merged, not overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit set during this pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the snapshot is 0x2 and the listeners are attached.
        // After setViewModel it is 0x1, and 0x1 & 0x2 is 0, so no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // mFrameTop, mFrameBottom and mBottomLayout get ids 2, 1 and 3, which in handle call
            // showLoading, showOrderSuccess and hideLoading.
            this.mFrameTop.setOnClickListener(mCallback2);
            this.mFrameBottom.setOnClickListener(mCallback1);
            this.mBottomLayout.setOnClickListener(mCallback3);
        }
    }
    // Callback Stubs
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The model is read fresh on every click, so one set after the listeners were attached is
     * still reached. Ids outside 1 to 3 match no case and do nothing.
     */
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.hotel.fill.FillHotelOrderView viewModel = mViewModel;



                // With no view model set, the click is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showOrderSuccess();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.hotel.fill.FillHotelOrderView viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showLoading();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.hotel.fill.FillHotelOrderView viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hideLoading();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
