/*
 * Binds the payment entry layout to a WXPayEntryView model and turns taps on nine layouts into
 * calls on it. The constructor maps forty-two views, hands forty-one of them to the parent class,
 * keeps the root itself, and builds nine click listeners with source ids 1 to 9. invalidateAll
 * raises flag 0x2, which makes executeBindings attach every listener; setModel raises only 0x1,
 * because handle reads the model afresh on each tap. Each tap goes through handle, which switches
 * on the listener's source id and does nothing while no model is set.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.ui.click.PositionClickListener;

public class PayEntryBinding extends WxPayEntryFragBinding implements
        PositionClickListener.ClickHandler {
    /**
     * With no included layouts, mapBindings resolves views only through view tags and the id table
     * below.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 12 to 41; slots 0 to 11 are not listed and are found by
     * mapBindings from view tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_top_detail_layout, 12);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_hotel_name, 13);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_start_station, 14);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_start_time, 15);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_start_label, 16);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_start_date, 17);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_code_number, 18);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_icon, 19);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_cost_time, 20);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_end_station, 21);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_end_label, 22);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_end_time, 23);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_end_date, 24);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_order_total_amount, 25);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_coupon_text, 26);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_tips_text, 27);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_need_pay_title, 28);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_need_pay_text, 29);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_discount_info, 30);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_alipay_select, 31);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_wechat_tips, 32);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_wechat_select, 33);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_union_tips, 34);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_unionpay_select, 35);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_weifutong_tips, 36);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_weifutong_select, 37);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_unionwx_tips, 38);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_unionwx_select, 39);
        sViewsWithIds.put(com.melverex.train.act.R.id.ly_order_detail_pay_layout, 40);
        sViewsWithIds.put(com.melverex.train.act.R.id.w_x_pay_entry_total_amount, 41);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onDetailClick;
    @Nullable
    public final android.view.View.OnClickListener onBackClick;
    @Nullable
    public final android.view.View.OnClickListener onTipClick;
    @Nullable
    public final android.view.View.OnClickListener onCouponClick;
    @Nullable
    public final android.view.View.OnClickListener onTotalClick;
    @Nullable
    public final android.view.View.OnClickListener onSubmitClick;
    @Nullable
    public final android.view.View.OnClickListener onAgreeClick;
    @Nullable
    public final android.view.View.OnClickListener onDismissClick;
    @Nullable
    public final android.view.View.OnClickListener onHelpClick;

    public PayEntryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-two slots cover the highest mapped slot, 41, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public PayEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 40
        // comes first and slot 5 second; every slot but 0 is passed, 41 in all, five of them
        // CheckBoxes (slots 31, 33, 35, 37 and 39).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root and on the eleven inherited layouts listed next, once
        // each is held in a field.
        this.rootLayout.setTag(null);
        this.payRootLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.bankLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.insuranceLayout.setTag(null);
        this.serviceLayout.setTag(null);
        this.taxLayout.setTag(null);
        this.insuranceCheckLayout.setTag(null);
        this.serviceCheckLayout.setTag(null);
        this.taxCheckLayout.setTag(null);
        this.refundCheckLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        onDetailClick = new app.ui.click.PositionClickListener(this, 7);
        onBackClick = new app.ui.click.PositionClickListener(this, 3);
        onTipClick = new app.ui.click.PositionClickListener(this, 4);
        onCouponClick = new app.ui.click.PositionClickListener(this, 5);
        onTotalClick = new app.ui.click.PositionClickListener(this, 8);
        onSubmitClick = new app.ui.click.PositionClickListener(this, 6);
        onAgreeClick = new app.ui.click.PositionClickListener(this, 2);
        onDismissClick = new app.ui.click.PositionClickListener(this, 1);
        onHelpClick = new app.ui.click.PositionClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2 alone, the flag that attaches the click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised flag, including 0x1 from setModel, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and a non-null value must be a WXPayEntryView, else the
        // cast throws; other ids return false.
        if (1 == variableId) {
            setModel((app.wxpay.entry.WXPayEntryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.wxpay.entry.WXPayEntryView Model) {
        // The model goes into the inherited mPayEntryModel, which handle reads on each tap.
        this.mPayEntryModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, then requests a rebind that will clear the 0x1
        // flag.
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
            // Copies and clears the flags under the lock, so a flag raised while the work below
            // runs stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 flag attaches listeners, so after the first pass a model change rebinds
        // nothing; bankLayout and serviceLayout get no listener here.
        if ((dirtyFlags & 0x2L) != 0) {
            {

                // Each layout gets the listener whose source id selects its case in handle, for
                // example payRootLayout sends 3 and so reaches hideRepairInfo.
                this.payRootLayout.setOnClickListener(onBackClick);
                this.cardLayout.setOnClickListener(onAgreeClick);
                this.couponLayout.setOnClickListener(onDismissClick);
                this.insuranceLayout.setOnClickListener(onHelpClick);
                this.taxLayout.setOnClickListener(onTotalClick);
                this.insuranceCheckLayout.setOnClickListener(onCouponClick);
                this.serviceCheckLayout.setOnClickListener(onDetailClick);
                this.taxCheckLayout.setOnClickListener(onTipClick);
                this.refundCheckLayout.setOnClickListener(onSubmitClick);
            }
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean model_androidDatabindingViewDataBindingSafeUnboxModelNull = false;
        // model
        app.wxpay.entry.WXPayEntryView model = mPayEntryModel;


        // mPayEntryModel is read once into a local, so another thread's setModel cannot null it
        // between the check and the call; a tap before any model is set does nothing.
        model_androidDatabindingViewDataBindingSafeUnboxModelNull = (model) != (null);
        switch(sourceId) {
            // Source id 1, from onDismissClick on couponLayout.
            case 1: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.dismissDialog();
                }
                break;
            }
            // Source id 2, from onAgreeClick on cardLayout.
            case 2: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.showPayMethods();
                }
                break;
            }
            // Source id 3, from onBackClick on payRootLayout.
            case 3: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.hideRepairInfo();
                }
                break;
            }
            // Source id 4, from onTipClick on taxCheckLayout.
            case 4: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.selectWechatPay();
                }
                break;
            }
            // Source id 5, from onCouponClick on insuranceCheckLayout.
            case 5: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.hideLoading();
                }
                break;
            }
            // Source id 6, from onSubmitClick on refundCheckLayout.
            case 6: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.hideCouponInfo();
                }
                break;
            }
            // Source id 7, from onDetailClick on serviceCheckLayout.
            case 7: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.showOrderSubmitted();
                }
                break;
            }
            // Source id 8, from onTotalClick on taxLayout.
            case 8: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.hideTrainInfo();
                }
                break;
            }
            // Source id 9, from onHelpClick on insuranceLayout.
            case 9: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.refreshPayAmount();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
