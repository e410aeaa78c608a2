/*
 * Fills a SettingPresenter's appModel and adminService fields from their providers. A null
 * presenter throws a NullPointerException. Each call asks both providers again; in
 * DaggerSettingComponent those read straight from the AppComponent.
 */
package app.setting;

import com.melverex.app.category.other.setting.SettingPresenter;

import app.api.MainApi;
import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingPresenterMembersInjector
        implements MembersInjector<SettingPresenter> {
  public final Provider<AppCache> appModelProvider;
  public final Provider<MainApi> adminServiceProvider;

  public SettingPresenterMembersInjector(
          Provider<AppCache> appModelProvider, Provider<MainApi> adminServiceProvider) {

    this.appModelProvider = appModelProvider;
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<SettingPresenter> create(
          Provider<AppCache> appModelProvider, Provider<MainApi> adminServiceProvider) {
    return new SettingPresenterMembersInjector(appModelProvider, adminServiceProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field names are kept from the presenter: appModel receives the AppCache and adminService
    // receives the MainApi.
    instance.appModel = appModelProvider.get();
    instance.adminService = adminServiceProvider.get();
  }

}
