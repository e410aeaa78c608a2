/*
 * Sets the presenter field of a WeexActivity from a provider; the component's inject method calls
 * injectMembers for each activity it injects.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexActivity;
import com.melverex.app.category.weex.WeexPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeexActivity_MembersInjector implements MembersInjector<WeexActivity> {
  public final Provider<WeexPresenter> presenterProvider;

  public WeexActivity_MembersInjector(Provider<WeexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeexActivity> create(Provider<WeexPresenter> presenterProvider) {
    return new WeexActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeexActivity instance) {
    // A null activity fails fast. Otherwise presenterProvider.get() runs, and with the component's
    // unscoped factory that builds a fresh presenter on each call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
