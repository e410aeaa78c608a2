/*
 * Binds the four views of AddPassengerActivity by id from its layout: the toolbar, the name and
 * code inputs and the certificate-type spinner. Each view is cast to its field's type, and unbind
 * nulls the same fields. A missing id or a view of the wrong type fails in bind, with the quoted
 * field name in the message.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class AddPassengerActivity$$ViewBinder<T extends AddPassengerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.add_passenger_name, "field 'addPassengerName'");
    target.addPassengerName = finder.castView(view, R.id.add_passenger_name, "field 'addPassengerName'");
    view = finder.findRequiredView(source, R.id.add_passenger_code, "field 'addPassengerCode'");
    target.addPassengerCode = finder.castView(view, R.id.add_passenger_code, "field 'addPassengerCode'");
    // The view is cast to Spinner here, so the layout's view must be a Spinner or binding fails.
    view = finder.findRequiredView(source, R.id.add_passenger_certificate_type, "field 'addPassengerCertificateType'");
    target.addPassengerCertificateType = finder.castView(view, R.id.add_passenger_certificate_type, "field 'addPassengerCertificateType'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.addPassengerName = null;
    target.addPassengerCode = null;
    target.addPassengerCertificateType = null;
  }
}
