/*
 * Connects a LoginActivity's eight view fields, including the captcha image view, to widgets in
 * its layout and clears them again. bind must run before any of these fields is used, and unbind
 * nulls the same fields that bind sets.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.professional.widget.RandCodeImageView;
import com.melverex.train.act.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the "field '...'" text in its message. castView
   * fails the same way when a widget's type differs from its field, for example if login_rand_code
   * were not a RandCodeImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.login_user, "field 'loginUser'");
    target.loginUser = finder.castView(view, R.id.login_user, "field 'loginUser'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'loginPassword'");
    target.loginPassword = finder.castView(view, R.id.login_password, "field 'loginPassword'");
    view = finder.findRequiredView(source, R.id.login_sign_in, "field 'loginSignIn'");
    target.loginSignIn = finder.castView(view, R.id.login_sign_in, "field 'loginSignIn'");
    view = finder.findRequiredView(source, R.id.login_user_form, "field 'loginUserForm'");
    target.loginUserForm = finder.castView(view, R.id.login_user_form, "field 'loginUserForm'");
    view = finder.findRequiredView(source, R.id.login_rand_code, "field 'randCodeImageView'");
    target.randCodeImageView = finder.castView(view, R.id.login_rand_code, "field 'randCodeImageView'");
    view = finder.findRequiredView(source, R.id.login_refresh, "field 'loginRefesh'");
    target.loginRefesh = finder.castView(view, R.id.login_refresh, "field 'loginRefesh'");
    view = finder.findRequiredView(source, R.id.login_tips, "field 'loginTips'");
    target.loginTips = finder.castView(view, R.id.login_tips, "field 'loginTips'");
  }

  /**
   * After this every bound field reads null, so no code may use these views once unbinding has
   * happened.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.loginUser = null;
    target.loginPassword = null;
    target.loginSignIn = null;
    target.loginUserForm = null;
    target.randCodeImageView = null;
    target.loginRefesh = null;
    target.loginTips = null;
  }
}
