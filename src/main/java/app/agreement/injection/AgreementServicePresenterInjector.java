/*
 * Sets the appModel field of an AgreementServicePresenter from the AppCache provider; the
 * presenter factory runs this right after constructing each presenter.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.core.AppCache;

public final class AgreementServicePresenterInjector
    implements MembersInjector<AgreementServicePresenter> {
  public final Provider<AppCache> appModelProvider;

  public AgreementServicePresenterInjector(Provider<AppCache> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<AgreementServicePresenter> create(
      Provider<AppCache> appModelProvider) {
    return new AgreementServicePresenterInjector(appModelProvider);
  }

  @Override
  public void injectMembers(AgreementServicePresenter instance) {
    // Null instances are refused with a NullPointerException; otherwise the provider is queried
    // once per call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.appModel = appModelProvider.get();
    }
  }
}
