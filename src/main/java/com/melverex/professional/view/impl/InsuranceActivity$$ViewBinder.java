/*
 * Connects an InsuranceActivity's view fields to the widgets in its inflated layout and later
 * clears them. bind looks up each required id through the ButterKnife finder and casts the result
 * to the field's declared type, and unbind sets the same eight fields back to null. The two
 * methods must stay in step, so every field assigned in bind is also cleared in unbind.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class InsuranceActivity$$ViewBinder<T extends InsuranceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here with the
   * given "field '...'" text in the error instead of leaving a null field. castView reuses the
   * same text if the widget's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.insurance_list, "field 'insuranceList'");
    target.insuranceList = finder.castView(view, R.id.insurance_list, "field 'insuranceList'");
    view = finder.findRequiredView(source, R.id.insurance_invoice, "field 'insuranceInvoice'");
    target.insuranceInvoice = finder.castView(view, R.id.insurance_invoice, "field 'insuranceInvoice'");
    view = finder.findRequiredView(source, R.id.insurance_post_name, "field 'insurancePostName'");
    target.insurancePostName = finder.castView(view, R.id.insurance_post_name, "field 'insurancePostName'");
    view = finder.findRequiredView(source, R.id.insurance_post_phone, "field 'insurancePostPhone'");
    target.insurancePostPhone = finder.castView(view, R.id.insurance_post_phone, "field 'insurancePostPhone'");
    view = finder.findRequiredView(source, R.id.insurance_post_code, "field 'insurancePostCode'");
    target.insurancePostCode = finder.castView(view, R.id.insurance_post_code, "field 'insurancePostCode'");
    view = finder.findRequiredView(source, R.id.insurance_post_address, "field 'insurancePostAddress'");
    target.insurancePostAddress = finder.castView(view, R.id.insurance_post_address, "field 'insurancePostAddress'");
    view = finder.findRequiredView(source, R.id.insurance_post_frame, "field 'insurancePostFrame'");
    target.insurancePostFrame = finder.castView(view, R.id.insurance_post_frame, "field 'insurancePostFrame'");
  }

  /**
   * Dropping the references lets the detached widgets be collected, and any field read after this
   * returns null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.insuranceList = null;
    target.insuranceInvoice = null;
    target.insurancePostName = null;
    target.insurancePostPhone = null;
    target.insurancePostCode = null;
    target.insurancePostAddress = null;
    target.insurancePostFrame = null;
  }
}
