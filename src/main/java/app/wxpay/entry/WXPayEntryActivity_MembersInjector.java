/*
 * Sets the presenter field of a pay-entry activity from a provider. The provider is called once
 * per injectMembers, so the activity receives whatever object the provider returns at that moment.
 * A null activity is rejected with a NullPointerException before anything is assigned.
 */
package app.wxpay.entry;

import com.melverex.train.act.wxapi.WXPayEntryActivity;
import com.melverex.train.act.wxapi.WXPayEntryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector
    implements MembersInjector<WXPayEntryActivity> {
  public final Provider<WXPayEntryPresenter> presenterProvider;

  public WXPayEntryActivity_MembersInjector(Provider<WXPayEntryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(
      Provider<WXPayEntryPresenter> presenterProvider) {
    return new WXPayEntryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
