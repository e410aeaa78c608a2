/*
 * Abstract binding for the home screen layout. It exposes the tab, search, banner and station
 * views as final fields and holds a bindable HomePresenterApi that the concrete subclass sets
 * through setPresenter and reads when a view is clicked. The static bind methods get the binding
 * for a view inflated from main_home_frag.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melverex.train.act.R;

import app.home.di.HomePresenterApi;

public abstract class MainHomeFragBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout trainSearchFrame;

  @NonNull
  public final FrameLayout ticketFrame;

  @NonNull
  public final FrameLayout orderFrame;

  @NonNull
  public final FrameLayout accountFrame;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView endStationText;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout historyFrame;

  @NonNull
  public final CheckBox hsrCheckBox;

  @NonNull
  public final LinearLayout trainLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView startStationText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton trainTab;
  /**
   * Only setPresenter assigns this field, and the subclass reads it each time a click arrives
   * rather than at bind time.
   */
  @Bindable
  public HomePresenterApi mPresenter;

  /**
   * The parameter order must match the casts in the subclass constructor.
   * endTrainStationPinyinText, startTrainStationPinyinText and nestedScroll are accepted but not
   * kept as fields, so of the 23 views passed in, 20 are stored.
   */
  public MainHomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout trainSearchFrame
      , FrameLayout ticketFrame
      , FrameLayout orderFrame
      , FrameLayout accountFrame
      , LinearLayout cityLayout
      , TextView dateText
      , TextView endStationText
      , LinearLayout startLayout
      , TextView endTrainStationPinyinText
      , FrameLayout historyFrame
      , CheckBox hsrCheckBox
      , LinearLayout trainLayout
      , TextView actionText
      , TextView startStationText
      , LinearLayout tabLayout
      , TextView startTrainStationPinyinText
      , TextView todayText
      , TextView weekText
      , ConvenientBanner banner
      , CardView bannerCard
      , NestedScrollView nestedScroll
      , RadioGroup tabGroup
      , RadioButton trainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainSearchFrame = trainSearchFrame;
    this.ticketFrame = ticketFrame;
    this.orderFrame = orderFrame;
    this.accountFrame = accountFrame;
    this.cityLayout = cityLayout;
    this.dateText = dateText;
    this.endStationText = endStationText;
    this.startLayout = startLayout;
    this.historyFrame = historyFrame;
    this.hsrCheckBox = hsrCheckBox;
    this.trainLayout = trainLayout;
    this.actionText = actionText;
    this.startStationText = startStationText;
    this.tabLayout = tabLayout;
    this.todayText = todayText;
    this.weekText = weekText;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.tabGroup = tabGroup;
    this.trainTab = trainTab;
  }

  /**
   * The concrete subclass stores the presenter and also accepts it through setVariable with id 1.
   */
  public abstract void setPresenter(@Nullable HomePresenterApi presenter);

  public static MainHomeFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeFragBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The main_home_frag layout id selects the binding class that the data binding library creates
    // for the view.
    return (MainHomeFragBinding)bind(bindingComponent, view, R.layout.main_home_frag);
  }
}
