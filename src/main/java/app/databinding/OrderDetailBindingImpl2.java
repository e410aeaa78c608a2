/*
 * Binds an order detail screen and routes taps on six container views to an
 * OrderDetailContractPresenter view model. The constructor fills a 43-slot array from tagged and
 * id-mapped views, passes most of them to OrderDetailBinding, keeps nine container layouts itself
 * and creates six numbered click listeners. Dirty bits drive rebinding. Bit 0x2, set by
 * invalidateAll, makes executeBindings attach the listeners, while bit 0x1, set by setViewModel,
 * only records the change. On a tap, handle reads mViewModel at that moment and calls the
 * presenter method for the listener's number, and does nothing while no view model is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;
import app.category.order.detail.di.OrderDetailContractPresenter;
import app.ui.click.PositionClickListener;

public class OrderDetailBindingImpl2 extends OrderDetailBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 13 to 42. Slots 0 to 12 hold the root and views found through
        // their tags, which is why mapBindings is asked for 43 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_hotel_name, 13);
        sViewsWithIds.put(R.id.order_detail_start_station, 14);
        sViewsWithIds.put(R.id.order_detail_start_time, 15);
        sViewsWithIds.put(R.id.order_detail_start_label, 16);
        sViewsWithIds.put(R.id.order_detail_start_date, 17);
        sViewsWithIds.put(R.id.order_detail_train_code, 18);
        sViewsWithIds.put(R.id.order_detail_icon, 19);
        sViewsWithIds.put(R.id.order_detail_cost_time, 20);
        sViewsWithIds.put(R.id.order_detail_end_station, 21);
        sViewsWithIds.put(R.id.order_detail_end_label, 22);
        sViewsWithIds.put(R.id.order_detail_end_time, 23);
        sViewsWithIds.put(R.id.order_detail_end_date, 24);
        sViewsWithIds.put(R.id.order_detail_pay_tips, 25);
        sViewsWithIds.put(R.id.order_detail_sequence_no_layout, 26);
        sViewsWithIds.put(R.id.order_detail_sequence_no, 27);
        sViewsWithIds.put(R.id.order_detail_ticket_number, 28);
        sViewsWithIds.put(R.id.order_detail_order_create_time, 29);
        sViewsWithIds.put(R.id.order_detail_order_code, 30);
        sViewsWithIds.put(R.id.textView2, 31);
        sViewsWithIds.put(R.id.order_detail_order_status, 32);
        sViewsWithIds.put(R.id.order_detail_total_price, 33);
        sViewsWithIds.put(R.id.order_detail_invoice_list, 34);
        sViewsWithIds.put(R.id.order_detail_refund_tips, 35);
        sViewsWithIds.put(R.id.order_detail_pay_layout, 36);
        sViewsWithIds.put(R.id.order_detail_total_amount, 37);
        sViewsWithIds.put(R.id.order_detail_already_deal_layout, 38);
        sViewsWithIds.put(R.id.order_detail_already_deal_text, 39);
        sViewsWithIds.put(R.id.order_detail_got_ticket_layout, 40);
        sViewsWithIds.put(R.id.order_detail_repair_button, 41);
        sViewsWithIds.put(R.id.flight_order_detail_repair_text, 42);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    /**
     * Each listener is numbered by the handle case it reaches: mCallback1 goes on mboundView3, 2
     * on mboundView8, 3 on mboundView9, 4 on mboundView10, 5 on mboundView11 and 6 on
     * mboundView12.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderDetailBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slots are taken out of
        // sequence. A layout view of a different type than the one cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each bound view is cleared after mapping has used it.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // These four fields belong to OrderDetailBinding, and their tags are cleared the same way;
        // setRootTag then links the root view to this binding.
        this.hotelNameLayout.setTag(null);
        this.mailInfoLayout.setTag(null);
        this.passengerInfoLayout.setTag(null);
        this.repairListLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets only bit 0x2, so the first executeBindings attaches the listeners, which already
        // exist at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped; nothing
                // is lost, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still unconsumed, for example 0x1 after
            // setViewModel until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is recognised, and a value of another type throws
        // ClassCastException. Any other id returns false, telling the caller that nothing was set.
        if (1 == variableId) {
            setViewModel((OrderDetailContractPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailContractPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit. executeBindings ignores that bit because handle reads
            // mViewModel at click time, so swapping the presenter needs no re-attaching of
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings through requestRebind.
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
            // Flags are copied and cleared inside the lock, so a setViewModel call running at the
            // same time sets its bit for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setViewModel leaves 0x1, and since 0x1 & 0x2 is 0, no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void handle(int __internalMethodId, android.view.View callbackArg_0) {
        // Each case reads the current presenter, so a tap reaches whichever view model is set at
        // that moment. A null view model makes the tap do nothing, and an unknown number falls to
        // the empty default.
        switch(__internalMethodId) {
            case 1: {

                boolean viewModelNull2 = mViewModel != null;
                if (viewModelNull2) {




                    mViewModel.onRetry();
                }
                break;
            }
            case 2: {

                boolean viewModelNull2 = mViewModel != null;
                if (viewModelNull2) {




                    mViewModel.dismissDialog();
                }
                break;
            }
            case 3: {

                boolean viewModelNull5 = mViewModel != null;
                if (viewModelNull5) {




                    mViewModel.refreshDetail();
                }
                break;
            }
            case 4: {

                boolean viewModelNull1 = mViewModel != null;
                if (viewModelNull1) {




                    mViewModel.refundOrder();
                }
                break;
            }
            case 5: {

                boolean viewModelNull3 = mViewModel != null;
                if (viewModelNull3) {




                    mViewModel.payOrder();
                }
                break;
            }
            case 6: {

                boolean viewModelNull4 = mViewModel != null;
                if (viewModelNull4) {




                    mViewModel.cancelOrder();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
