/*
 * Gives the hotel list screen typed access to its views: a location row, three header groups for
 * sort, district and star/price, each a LinearLayout holding a TextView and an arrow ImageView, an
 * empty-state text and a PullLoadMoreRecyclerView for the results. A @Bindable presenter field is
 * kept beside them and set through the abstract setPresenter. The static bind methods reach the
 * binding of a view inflated from hotel_query_frag.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import com.melverex.train.act.R;

import app.hotel.query.HotelQueryView;

/**
 * Base type for the hotel list: location row, the sort, district and star/price headers, the empty
 * text and the list. A subclass supplies the views and implements setPresenter.
 */
public abstract class FragmentHotelQueryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final ImageView sortArrow;

    @NonNull
    public final LinearLayout districtLayout;

    @NonNull
    public final TextView districtText;

    @NonNull
    public final ImageView districtArrow;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final ImageView filterArrow;

    @NonNull
    public final TextView emptyView;

    /**
     * A PullLoadMoreRecyclerView rather than a plain RecyclerView, so the list can ask for more
     * results when scrolled to its end.
     */
    @NonNull
    public final PullLoadMoreRecyclerView hotelList;

    @Bindable
    public HotelQueryView mPresenter;

    /**
     * The headers repeat the same LinearLayout, TextView, ImageView pattern three times, so a
     * subclass must keep this order or, for example, the district arrow would be turned by sort
     * code.
     */
    public FragmentHotelQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout locationLayout
            , TextView locationText
            , LinearLayout sortLayout
            , TextView sortText
            , ImageView sortArrow
            , LinearLayout districtLayout
            , TextView districtText
            , ImageView districtArrow
            , LinearLayout filterLayout
            , TextView filterText
            , ImageView filterArrow
            , TextView emptyView
            , PullLoadMoreRecyclerView hotelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationLayout = locationLayout;
        this.locationText = locationText;
        this.sortLayout = sortLayout;
        this.sortText = sortText;
        this.sortArrow = sortArrow;
        this.districtLayout = districtLayout;
        this.districtText = districtText;
        this.districtArrow = districtArrow;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.filterArrow = filterArrow;
        this.emptyView = emptyView;
        this.hotelList = hotelList;
    }

    /**
     * Abstract so the subclass decides how a new presenter is stored and announced; null is
     * allowed.
     */
    public abstract void setPresenter(@Nullable HotelQueryView presenter);

    public static FragmentHotelQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotelQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated hotel_query_frag layout.
        return (FragmentHotelQueryBinding) bind(component, view, R.layout.hotel_query_frag);
    }
}
