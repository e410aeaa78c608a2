/*
 * Concrete binding for the toolbar container layout, with no variables or observable fields to
 * bind. Construction maps the root's view tree into a four-slot array, hands slots 1 to 3 to the
 * base, keeps slot 0 as the root CoordinatorLayout and marks the binding dirty. executeBindings
 * only clears the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.R;

public class ContainerToolbarBindingImpl extends ContainerToolbarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry pairs a view id with its slot in the bindings array; slot 0 is left for the root
    // view, which is why the slots start at 1.
    sViewsWithIds.put(R.id.toolbar,1);
        sViewsWithIds.put(android.support.v4.R.id.title,2);
        sViewsWithIds.put(android.support.design.R.id.container,3);
  }
  // views
  @NonNull
  public final CoordinatorLayout mboundView0;

  public ContainerToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 covers the root plus the three id-mapped views, because the highest slot in
    // sViewsWithIds is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ContainerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (TextView) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only bit this binding uses; any nonzero value makes hasPendingBindings
          // report true until executeBindings resets it to 0.
          mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          mDirtyFlags = 0;
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
