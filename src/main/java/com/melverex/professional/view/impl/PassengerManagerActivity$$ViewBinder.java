/*
 * Connects PassengerManagerActivity's four annotated view fields to views in its layout. bind
 * looks up each id in the given source, casts the view to the field's type and assigns it. unbind
 * later sets the same fields back to null. ButterKnife.bind in the activity's onCreate is what
 * drives bind.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class PassengerManagerActivity$$ViewBinder<T extends com.melverex.professional.view.impl.PassengerManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so a missing view shows up here rather than as a later null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.passenger_manager_add, "field 'passengerManagerAdd'");
    target.passengerManagerAdd = finder.castView(view, R.id.passenger_manager_add, "field 'passengerManagerAdd'");
    view = finder.findRequiredView(source, R.id.passenger_manager_list, "field 'passengerManagerList'");
    target.passengerManagerList = finder.castView(view, R.id.passenger_manager_list, "field 'passengerManagerList'");
    view = finder.findRequiredView(source, R.id.passenger_manager_attention, "field 'passengerManagerAttention'");
    target.passengerManagerAttention = finder.castView(view, R.id.passenger_manager_attention, "field 'passengerManagerAttention'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.passengerManagerAdd = null;
    target.passengerManagerList = null;
    target.passengerManagerAttention = null;
  }
}
