/*
 * Builds a new pay-entry presenter on every get. The view comes from the view provider and is
 * passed to the constructor, then the members injector fills in the service fields before the
 * presenter is returned. Nothing is cached, so each injected activity gets its own presenter.
 */
package app.wxpay.entry;

import com.melverex.train.act.wxapi.WXPayEntryPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXPayEntryPresenter_Factory implements Factory<WXPayEntryPresenter> {
  public final MembersInjector<WXPayEntryPresenter> membersInjector;

  public final Provider<WXPayEntryFragmentContract> viewProvider;

  public WXPayEntryPresenter_Factory(
      MembersInjector<WXPayEntryPresenter> membersInjector,
      Provider<WXPayEntryFragmentContract> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXPayEntryPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WXPayEntryPresenter(viewProvider.get()));
  }

  public static Factory<WXPayEntryPresenter> create(
      MembersInjector<WXPayEntryPresenter> membersInjector,
      Provider<WXPayEntryFragmentContract> viewProvider) {
    return new WXPayEntryPresenter_Factory(membersInjector, viewProvider);
  }
}
