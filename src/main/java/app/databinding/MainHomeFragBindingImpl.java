/*
 * Concrete binding for the home screen that routes clicks on ten views to the presenter. The
 * constructor maps the view tree into a 27-slot array, casts the slots into the base fields, and
 * creates ten PositionClickListener objects, each carrying a source id from 1 to 10 with this
 * binding as handler. On a full rebind executeBindings attaches the listeners to their views. When
 * a view is clicked, handle switches on the source id and calls one presenter method. The
 * presenter is read at click time, so setPresenter does not need to reattach anything.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melverex.train.act.R;

import app.home.di.HomePresenterApi;
import app.ui.click.PositionClickListener;

public class MainHomeFragBindingImpl extends MainHomeFragBinding implements PositionClickListener.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with these ids take slots 13 to 26; slots 1 to 12 are filled without an entry here,
    // and those are the views that get click listeners or are kept as mboundView fields.
    sViewsWithIds.put(R.id.main_home_nested, 13);
    sViewsWithIds.put(R.id.main_home_tabs, 14);
    sViewsWithIds.put(R.id.main_home_train_tab, 15);
    sViewsWithIds.put(R.id.home_train_layout, 16);
    sViewsWithIds.put(R.id.home_train_start_station, 17);
    sViewsWithIds.put(R.id.home_train_start_train_station_pinyin_text, 18);
    sViewsWithIds.put(R.id.home_train_end_station, 19);
    sViewsWithIds.put(R.id.home_train_end_train_station_pinyin_text, 20);
    sViewsWithIds.put(R.id.home_train_date_text, 21);
    sViewsWithIds.put(R.id.home_train_week_text, 22);
    sViewsWithIds.put(R.id.home_train_today_text, 23);
    sViewsWithIds.put(R.id.home_train_hsr_sc, 24);
    sViewsWithIds.put(R.id.main_home_banner_layout, 25);
    sViewsWithIds.put(R.id.main_home_banner, 26);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final FrameLayout mboundView10;
  @NonNull
  public final LinearLayout mboundView4;
  @NonNull
  public final LinearLayout mboundView5;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback7;
  @Nullable
  public final View.OnClickListener mCallback5;
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback9;
  @Nullable
  public final View.OnClickListener mCallback4;
  @Nullable
  public final View.OnClickListener mCallback10;
  @Nullable
  public final View.OnClickListener mCallback8;
  @Nullable
  public final View.OnClickListener mCallback6;
  @Nullable
  public final View.OnClickListener mCallback2;

  public MainHomeFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 slots cover the root at 0 and the views up to slot 26, the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public MainHomeFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument's slot must match the base constructor's parameter order; for example
    // trainSearchFrame is slot 12, cityLayout is slot 6 and tabLayout is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.CheckBox) bindings[24]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[26]
        , (android.support.v7.widget.CardView) bindings[25]
        , (android.support.v4.widget.NestedScrollView) bindings[13]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.RadioButton) bindings[15]
    );
    // Tags are cleared on the views from slots 1 to 12 and on the root.
    this.trainSearchFrame.setTag(null);
    this.ticketFrame.setTag(null);
    this.orderFrame.setTag(null);
    this.accountFrame.setTag(null);
    this.cityLayout.setTag(null);
    this.startLayout.setTag(null);
    this.historyFrame.setTag(null);
    this.actionText.setTag(null);
    this.tabLayout.setTag(null);
    // Slots 0, 4, 5 and 10 are kept here rather than in the base. Of these, only mboundView10 gets
    // a click listener.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.FrameLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new PositionClickListener(this, 9);
    mCallback5 = new PositionClickListener(this, 7);
    mCallback3 = new PositionClickListener(this, 5);
    mCallback1 = new PositionClickListener(this, 3);
    // mCallback9 carries 1, so it triggers requestBannerUpdate.
    mCallback9 = new PositionClickListener(this, 1);
    mCallback4 = new PositionClickListener(this, 2);
    mCallback10 = new PositionClickListener(this, 10);
    mCallback8 = new PositionClickListener(this, 8);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback2 = new PositionClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable HomePresenterApi Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
      // Bit 0x1 marks a presenter change. executeBindings acts only on 0x2, so a presenter change
      // alone attaches no listeners.
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same variable id that setVariable maps to the presenter.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit that executeBindings checks before it attaches the click
      // listeners. Assigning it, rather than OR-ing it in, also drops any pending 0x1.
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
    // Only id 1 is accepted. A non-null object of another type makes the cast throw
    // ClassCastException, and any other id returns false without storing anything.
    if (1 == variableId) {
      setPresenter((HomePresenterApi) variable);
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
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and reset in a single synchronized step, so a setPresenter that runs
      // during this pass leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      // For example, tapping actionText runs mCallback3, which carries 5, so handle calls
      // queryTrains; tapping mboundView10 runs mCallback8, which carries 8, and calls
      // refreshPassengers.
      this.trainSearchFrame.setOnClickListener(mCallback10);
      this.ticketFrame.setOnClickListener(mCallback7);
      this.orderFrame.setOnClickListener(mCallback5);
      this.accountFrame.setOnClickListener(mCallback6);
      this.cityLayout.setOnClickListener(mCallback2);
      this.startLayout.setOnClickListener(mCallback1);
      this.historyFrame.setOnClickListener(mCallback4);
      this.actionText.setOnClickListener(mCallback3);
      this.tabLayout.setOnClickListener(mCallback9);
      this.mboundView10.setOnClickListener(mCallback8);
    }
  }

  /**
   * Gets the source id carried by whichever PositionClickListener fired and dispatches it to one
   * presenter method; the clicked view argument is ignored.
   */
  @Override
  public final void handle(int sourceId, android.view.View callbackArg0) {
    // localize variables for thread safety
    HomePresenterApi presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    // With no presenter set, every click is dropped. A source id outside 1 to 10 matches no case
    // and does nothing.
    if (presenterJavaLangObjectNull) {
      switch(sourceId) {
        case 1: {
          // Reached from tabLayout.
          presenter.requestBannerUpdate();
          break;
        }
        case 2: {
          // Reached from historyFrame through mCallback4.
          presenter.onAppResume();
          break;
        }
        case 3: {
          presenter.clearSelection();
          break;
        }
        case 4: {
          // Reached from cityLayout through mCallback2.
          presenter.startLocationSearch();
          break;
        }
        case 5: {
          presenter.queryTrains();
          break;
        }
        case 6: {
          presenter.checkLoginStatus();
          break;
        }
        case 7: {
          // Reached from orderFrame through mCallback5.
          presenter.swapStations();
          break;
        }
        case 8: {
          presenter.refreshPassengers();
          break;
        }
        case 9: {
          presenter.switchStudentTab();
          break;
        }
        case 10: {
          presenter.showTripDetails();
          break;
        }
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
