/*
 * Concrete binding for the flight sale layout. A three-slot array holds the root LinearLayout, the
 * city view and the flight list, and the last two go to the base constructor. setPresenter,
 * setVariable and executeBindings store no state besides the dirty flags, so the only effect of
 * binding is that the pending state is cleared.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melverex.app.widget.MultiLineView;
import com.melverex.train.act.R;

import app.category.sale.flight.di.FlightQueryPresenter2;

public class SaleFlightFragBindingImpl extends SaleFlightFragBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is cast to MultiLineView and slot 2 to RecyclerView in the constructor, so these
    // slots must stay in that order.
    sViewsWithIds.put(R.id.sale_flight_city_layout, 1);
    sViewsWithIds.put(R.id.sale_flight_list, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public SaleFlightFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 3 is the root slot plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SaleFlightFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MultiLineView) bindings[1]
        , (RecyclerView) bindings[2]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable FlightQueryPresenter2 presenter) {
    // nothing in this layout is bound to the presenter
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // For id 1 the cast still runs, so a non-null object that is not a FlightQueryPresenter2
    // throws ClassCastException even though setPresenter ignores it.
    if (1 == variableId) {
      setPresenter((FlightQueryPresenter2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are cleared without reading them, because nothing in the layout depends on which
    // bit was set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
