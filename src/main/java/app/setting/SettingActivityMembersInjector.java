/*
 * Sets the settings activity's presenter field from the presenter provider. A null activity throws
 * a NullPointerException, and each injection asks the provider again, which in
 * DaggerSettingComponent yields a new presenter.
 */
package app.setting;

import com.melverex.app.category.other.setting.SettingActivity;
import com.melverex.app.category.other.setting.SettingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  public final Provider<SettingPresenter> presenterProvider;

  public SettingActivityMembersInjector(Provider<SettingPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
          Provider<SettingPresenter> presenterProvider) {
    return new SettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
