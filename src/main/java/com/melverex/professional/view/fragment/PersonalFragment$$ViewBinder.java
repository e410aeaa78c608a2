/*
 * Connects each view field of a PersonalFragment to the view that has the matching resource id,
 * and releases those fields again. bind looks up every id in the source through the ButterKnife
 * Finder, casts the result to the field's type and assigns it. unbind sets the same fifteen fields
 * to null. bind has to run before any code reads these fields, and unbind after the views are
 * gone, so the fragment keeps no view references beyond its view's life.
 */
package com.melverex.professional.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes bind
   * fail instead of leaving a field null. The quoted field name is passed only to label that
   * failure and any failed cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup, so each pair of lines must pass the same
    // id to findRequiredView and castView, or a field would receive the wrong view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.personal_leyou_user_nickname, "field 'personalLeyouUserNickname'");
    target.personalLeyouUserNickname = finder.castView(view, R.id.personal_leyou_user_nickname, "field 'personalLeyouUserNickname'");
    view = finder.findRequiredView(source, R.id.personal_leyou_user_login_state, "field 'personalLeyouUserLoginState'");
    target.personalLeyouUserLoginState = finder.castView(view, R.id.personal_leyou_user_login_state, "field 'personalLeyouUserLoginState'");
    view = finder.findRequiredView(source, R.id.personal_information_center, "field 'personalInformationCenter'");
    target.personalInformationCenter = finder.castView(view, R.id.personal_information_center, "field 'personalInformationCenter'");
    view = finder.findRequiredView(source, R.id.personal_setting, "field 'personalSetting'");
    target.personalSetting = finder.castView(view, R.id.personal_setting, "field 'personalSetting'");
    view = finder.findRequiredView(source, R.id.personal_sign_in, "field 'personalSignIn'");
    target.personalSignIn = finder.castView(view, R.id.personal_sign_in, "field 'personalSignIn'");
    view = finder.findRequiredView(source, R.id.personal_12306_text, "field 'personal12306Text'");
    target.personal12306Text = finder.castView(view, R.id.personal_12306_text, "field 'personal12306Text'");
    view = finder.findRequiredView(source, R.id.personal_12306, "field 'personal12306'");
    target.personal12306 = finder.castView(view, R.id.personal_12306, "field 'personal12306'");
    view = finder.findRequiredView(source, R.id.personal_common_passengers, "field 'personalCommonPassengers'");
    target.personalCommonPassengers = finder.castView(view, R.id.personal_common_passengers, "field 'personalCommonPassengers'");
    view = finder.findRequiredView(source, R.id.personal_coupon_manager, "field 'personalCouponManager'");
    target.personalCouponManager = finder.castView(view, R.id.personal_coupon_manager, "field 'personalCouponManager'");
    view = finder.findRequiredView(source, R.id.personal_recommend, "field 'personalRecommend'");
    target.personalRecommend = finder.castView(view, R.id.personal_recommend, "field 'personalRecommend'");
    view = finder.findRequiredView(source, R.id.personal_recommond_layout, "field 'personalRecommondLayout'");
    target.personalRecommondLayout = finder.castView(view, R.id.personal_recommond_layout, "field 'personalRecommondLayout'");
    view = finder.findRequiredView(source, R.id.personal_contact, "field 'personalContact'");
    target.personalContact = finder.castView(view, R.id.personal_contact, "field 'personalContact'");
    view = finder.findRequiredView(source, R.id.personal_about, "field 'personalAbout'");
    target.personalAbout = finder.castView(view, R.id.personal_about, "field 'personalAbout'");
    view = finder.findRequiredView(source, R.id.personal_sign_out, "field 'personalSignOut'");
    target.personalSignOut = finder.castView(view, R.id.personal_sign_out, "field 'personalSignOut'");
  }

  /**
   * This clears exactly the fields that bind assigns. Any field added to bind must also be nulled
   * here, or the fragment would keep holding that view after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.personalLeyouUserNickname = null;
    target.personalLeyouUserLoginState = null;
    target.personalInformationCenter = null;
    target.personalSetting = null;
    target.personalSignIn = null;
    target.personal12306Text = null;
    target.personal12306 = null;
    target.personalCommonPassengers = null;
    target.personalCouponManager = null;
    target.personalRecommend = null;
    target.personalRecommondLayout = null;
    target.personalContact = null;
    target.personalAbout = null;
    target.personalSignOut = null;
  }
}
