/*
 * Wires the edit-passenger screen's views into EditPassengerActivity's fields. ButterKnife.bind on
 * the activity leads to bind here, which looks up each layout id in the source and stores the cast
 * view in the same-named field. unbind clears those fields again. Ids and field names must match
 * the @Bind annotations in the activity.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class EditPassengerActivity$$ViewBinder<T extends com.melverex.professional.view.impl.EditPassengerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view, failing with the quoted field description if the
   * layout lacks that id. It then casts the view to the declared field type, so a missing or
   * wrongly typed view stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edit_passenger_name, "field 'editPassengerName'");
    target.editPassengerName = finder.castView(view, R.id.edit_passenger_name, "field 'editPassengerName'");
    view = finder.findRequiredView(source, R.id.edit_passenger_certificate_type, "field 'editPassengerCertificateType'");
    target.editPassengerCertificateType = finder.castView(view, R.id.edit_passenger_certificate_type, "field 'editPassengerCertificateType'");
    view = finder.findRequiredView(source, R.id.edit_passenger_certificate_type_layout, "field 'editPassengerCertificateTypeLayout'");
    target.editPassengerCertificateTypeLayout = finder.castView(view, R.id.edit_passenger_certificate_type_layout, "field 'editPassengerCertificateTypeLayout'");
    view = finder.findRequiredView(source, R.id.edit_passenger_code, "field 'editPassengerCode'");
    target.editPassengerCode = finder.castView(view, R.id.edit_passenger_code, "field 'editPassengerCode'");
    view = finder.findRequiredView(source, R.id.edit_passenger_delete, "field 'editPassengerDelete'");
    target.editPassengerDelete = finder.castView(view, R.id.edit_passenger_delete, "field 'editPassengerDelete'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer references its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.editPassengerName = null;
    target.editPassengerCertificateType = null;
    target.editPassengerCertificateTypeLayout = null;
    target.editPassengerCode = null;
    target.editPassengerDelete = null;
  }
}
