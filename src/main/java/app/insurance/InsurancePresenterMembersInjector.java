/*
 * Fills an InsurancePresenter's appModel field from an AppCache provider.
 */
package app.insurance;

import com.melverex.app.category.insurance.InsurancePresenter;

import app.core.AppCache;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsurancePresenterMembersInjector
    implements MembersInjector<InsurancePresenter> {
  private final Provider<AppCache> appModelProvider;

  public InsurancePresenterMembersInjector(Provider<AppCache> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<InsurancePresenter> create(
      Provider<AppCache> appModelProvider) {
    return new InsurancePresenterMembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(InsurancePresenter instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches from the provider on each call. Through the component, this calls
    // AppComponent.getAppCache() each time and fails if that returns null.
    instance.appModel = appModelProvider.get();
  }
}
