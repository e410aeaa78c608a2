/*
 * Each get builds a new SettingPresenter around the view from viewProvider. It then fills the
 * presenter's fields through the member injector, so the app cache and MainApi are set before the
 * presenter is returned.
 */
package app.setting;

import com.melverex.app.category.other.setting.SettingPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  public final MembersInjector<SettingPresenter> injector;
  public final Provider<SettingView> viewProvider;

  public SettingPresenterFactory(
          MembersInjector<SettingPresenter> injector,
          Provider<SettingView> viewProvider) {

    this.injector = injector;
    this.viewProvider = viewProvider;
  }

  public static Factory<SettingPresenter> create(
          MembersInjector<SettingPresenter> injector,
          Provider<SettingView> viewProvider) {
    return new SettingPresenterFactory(injector, viewProvider);
  }

  @Override
  public SettingPresenter get() {
    // Constructor first, then field injection; the returned presenter has all of its fields set.
    return MembersInjectors.injectMembers(
            injector, new SettingPresenter(viewProvider.get()));
  }

}
