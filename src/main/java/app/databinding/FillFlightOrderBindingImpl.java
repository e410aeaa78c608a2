/*
 * Concrete binding for the flight order form: it finds the form's views by index, keeps the
 * presenter and routes three clicks to it. Construction maps the view tree into a 30-slot array,
 * passes 27 views by position to the parent, keeps three more itself and builds three
 * PositionClickListener instances that call back into handle with ids 1 to 3. The constructor then
 * calls invalidateAll, which sets dirty bit 0x2, so the first executeBindings attaches the
 * listeners. Later presenter changes only set bit 0x1 and need no rebinding, because handle reads
 * the presenter at click time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

public class FillFlightOrderBindingImpl extends FillFlightOrderBinding implements app.ui.click.PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 5 are not listed here, and
     * the total of 30 slots is the count passed to mapBindings. For example
     * fill_flight_order_contact_name lands in slot 21, which the constructor passes on as
     * contactNameEdit.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fill_flight_order_start_station, 6);
        sViewsWithIds.put(R.id.fill_flight_order_start_time, 7);
        sViewsWithIds.put(R.id.fill_flight_order_start_date, 8);
        sViewsWithIds.put(R.id.fill_flight_order_flight_no, 9);
        sViewsWithIds.put(R.id.fill_flight_order_cost_time, 10);
        sViewsWithIds.put(R.id.fill_flight_order_end_station, 11);
        sViewsWithIds.put(R.id.fill_flight_order_end_day, 12);
        sViewsWithIds.put(R.id.fill_flight_order_end_time, 13);
        sViewsWithIds.put(R.id.fill_flight_order_end_date, 14);
        sViewsWithIds.put(R.id.fill_flight_order_seat_class, 15);
        sViewsWithIds.put(R.id.fill_flight_order_seat_price, 16);
        sViewsWithIds.put(R.id.fill_flight_order_seat_modify, 17);
        sViewsWithIds.put(R.id.fill_flight_order_fueltax_name, 18);
        sViewsWithIds.put(R.id.fill_flight_order_fueltax, 19);
        sViewsWithIds.put(R.id.fill_flight_order_passenger_list, 20);
        sViewsWithIds.put(R.id.fill_flight_order_contact_name, 21);
        sViewsWithIds.put(R.id.fill_flight_order_contact_phone, 22);
        sViewsWithIds.put(R.id.fill_flight_order_insurance_layout, 23);
        sViewsWithIds.put(R.id.fill_flight_order_insurance_list, 24);
        sViewsWithIds.put(R.id.fill_flight_order_mail_toggle, 25);
        sViewsWithIds.put(R.id.fill_flight_order_mail_receive_person_name_edit, 26);
        sViewsWithIds.put(R.id.fill_flight_order_mail_receive_address_edit, 27);
        sViewsWithIds.put(R.id.fill_flight_order_mail_receive_contact_edit, 28);
        sViewsWithIds.put(R.id.fill_flight_order_total_amount, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootContainer;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final TextView submitButton;
    /**
     * Each listener field is built once in the constructor and is set on its view only inside
     * executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;
    @Nullable
    public final android.view.View.OnClickListener seatLayoutClickListener;
    // number of changes and invalidation flags
    public long dirtyFlags = -1L;

    public FillFlightOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to walk root and fill a 30-slot array using sViewsWithIds, with no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FillFlightOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.CheckBox) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags on the views this binding keeps, then setRootTag tags root with this
        // binding so the library can find it from the view.
        this.mailLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.seatLayout.setTag(null);
        this.submitButton = (TextView) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new app.ui.click.PositionClickListener(this, 3);
        this.rootClickListener = new app.ui.click.PositionClickListener(this, 1);
        this.seatLayoutClickListener = new app.ui.click.PositionClickListener(this, 2);
        // Must come after the listeners are built, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings only
                // tests 0x2.
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the presenter, is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setPresenter((app.flight.fill.component.FillFlightOrderPresenterContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.flight.fill.component.FillFlightOrderPresenterContract Presenter) {
        // The field is written before the flag and the notification, so observers of property 1
        // see the new value.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Takes a copy of the flags and clears them under the lock, so a change arriving during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 is set by invalidateAll: the click listeners need to be attached
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.seatLayout.setOnClickListener(this.seatLayoutClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Each case reads the presenter once into a local and checks it, so a null presenter makes
        // the click a no-op; for example, tapping seatLayout (sourceId 2) before setPresenter does
        // nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                app.flight.fill.component.FillFlightOrderPresenterContract presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from a tap on rootLayout.
                    presenter.addPassenger();
                }
                break;
            }
            case 2: {
                // presenter
                app.flight.fill.component.FillFlightOrderPresenterContract presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openPriceDetail();
                }
                break;
            }
            case 3: {
                // presenter
                app.flight.fill.component.FillFlightOrderPresenterContract presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from a tap on submitButton.
                    presenter.submitOrder();
                }
                break;
            }
        }
    }
}
