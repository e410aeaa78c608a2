/*
 * Connects the views of a PassengerManagerAdapter.ViewHolder to the views with matching ids in a
 * passenger row, and clears them on unbind. The fields include an ImageView, TextViews, a
 * CheckBox, a FrameLayout and a LinearLayout. Each one is located with findRequiredView and then
 * cast to its field's type. The quoted field name appears in any failure.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

/**
 * The bound T lets a subclass of the holder use this binder; only the nine fields declared in
 * ViewHolder are set.
 */
public class PassengerManagerAdapter$ViewHolder$$ViewBinder<T extends PassengerManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView fail, so the row layout must contain all nine ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_passenger_manager_edit, "field 'itemPassengerManagerEdit'");
        target.itemPassengerManagerEdit = finder.castView(view, R.id.item_passenger_manager_edit, "field 'itemPassengerManagerEdit'");
        view = finder.findRequiredView(source, R.id.item_passenger_manager_name, "field 'itemPassengerManagerName'");
        target.itemPassengerManagerName = finder.castView(view, R.id.item_passenger_manager_name, "field 'itemPassengerManagerName'");
        view = finder.findRequiredView(source, R.id.item_passenger_manager_type, "field 'itemPassengerManagerType'");
        target.itemPassengerManagerType = finder.castView(view, R.id.item_passenger_manager_type, "field 'itemPassengerManagerType'");
        view = finder.findRequiredView(source, R.id.item_passenger_manager_idcard, "field 'itemPassengerManagerIdcard'");
        target.itemPassengerManagerIdcard = finder.castView(view, R.id.item_passenger_manager_idcard, "field 'itemPassengerManagerIdcard'");
        view = finder.findRequiredView(source, R.id.item_passenger_manager_status, "field 'itemPassengerManagerStatus'");
        target.itemPassengerManagerStatus = finder.castView(view, R.id.item_passenger_manager_status, "field 'itemPassengerManagerStatus'");
        view = finder.findRequiredView(source, R.id.item_passenger_manager_select, "field 'itemPassengerManagerSelect'");
        // castView must produce a CheckBox here; bindItemViewHolder later calls setChecked and
        // isChecked on this field.
        target.itemPassengerManagerSelect = finder.castView(view, R.id.item_passenger_manager_select, "field 'itemPassengerManagerSelect'");
        view = finder.findRequiredView(source, R.id.item_passenger_layout, "field 'itemPassengerLayout'");
        target.itemPassengerLayout = finder.castView(view, R.id.item_passenger_layout, "field 'itemPassengerLayout'");
        view = finder.findRequiredView(source, R.id.item_passenger_certificate_type, "field 'itemPassengerCertificateType'");
        target.itemPassengerCertificateType = finder.castView(view, R.id.item_passenger_certificate_type, "field 'itemPassengerCertificateType'");
        view = finder.findRequiredView(source, R.id.item_passenger_certificate_layout, "field 'itemPassengerCertificateLayout'");
        // The certificate layout is the container that bindItemViewHolder shows or hides as a
        // whole, so it has to be a LinearLayout in the row layout.
        target.itemPassengerCertificateLayout = finder.castView(view, R.id.item_passenger_certificate_layout, "field 'itemPassengerCertificateLayout'");
    }

    /**
     * Nulls all nine references; this must stay in step with bind whenever fields are added or
     * removed.
     */
    @Override
    public void unbind(T target) {
        target.itemPassengerManagerEdit = null;
        target.itemPassengerManagerName = null;
        target.itemPassengerManagerType = null;
        target.itemPassengerManagerIdcard = null;
        target.itemPassengerManagerStatus = null;
        target.itemPassengerManagerSelect = null;
        target.itemPassengerLayout = null;
        target.itemPassengerCertificateType = null;
        target.itemPassengerCertificateLayout = null;
    }
}
