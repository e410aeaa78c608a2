/*
 * Declares the hotel detail screen's binding: the banner, text fields, scroll view, image, layouts
 * and list of that layout, each as a public final field. It also declares an abstract setter for a
 * HotelDetailView. The concrete subclass maps the layout and passes the views to this constructor
 * in parameter order. The static bind methods find that binding for a view already inflated from
 * the hotel detail layout.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.hotel.detail.di.HotelDetailView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.melverex.train.act.R;

public abstract class HotelDetailFragBinding extends ViewDataBinding {
  /**
   * Receives the views in a fixed order from the concrete subclass; changing the parameter list
   * means changing that subclass's call to match.
   */
  public HotelDetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner bannerView, TextView nameView, TextView addressView, TextView phoneView,
      TextView checkInDateView, TextView introView, NestedScrollView scrollView,
      AdjustableImageView imageView, TextView ratingView, LinearLayout roomsLayout,
      LinearLayout commentsLayout, RecyclerView recyclerView, LinearLayout reviewsLayout,
      TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.nameView = nameView;
    this.addressView = addressView;
    this.phoneView = phoneView;
    this.checkInDateView = checkInDateView;
    this.introView = introView;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.ratingView = ratingView;
    this.roomsLayout = roomsLayout;
    this.commentsLayout = commentsLayout;
    this.recyclerView = recyclerView;
    this.moreView = moreView;
  }

  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView checkInDateView;

  @NonNull
  public final TextView introView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AdjustableImageView imageView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final LinearLayout roomsLayout;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moreView;

  /**
   * Left to the concrete subclass, which decides what the HotelDetailView drives in the layout.
   */
  public abstract void setViewModel(@Nullable HotelDetailView viewModel);

  /**
   * Uses the default DataBindingComponent, so callers need only the view.
   */
  public static HotelDetailFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDetailFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding by the hotel detail layout id and casts the result to this type.
    return (HotelDetailFragBinding)bind(bindingComponent, view, R.layout.hotel_detail_frag);
  }
}
