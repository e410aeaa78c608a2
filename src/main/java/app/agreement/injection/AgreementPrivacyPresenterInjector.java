/*
 * Sets the appModel field of an AgreementPrivacyPresenter from the AppCache provider; the
 * presenter factory runs this right after constructing each presenter.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementPrivacyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.core.AppCache;

public final class AgreementPrivacyPresenterInjector
    implements MembersInjector<AgreementPrivacyPresenter> {
  public final Provider<AppCache> appModelProvider;

  public AgreementPrivacyPresenterInjector(Provider<AppCache> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<AgreementPrivacyPresenter> create(
      Provider<AppCache> appModelProvider) {
    return new AgreementPrivacyPresenterInjector(appModelProvider);
  }

  @Override
  public void injectMembers(AgreementPrivacyPresenter instance) {
    // Null instances are refused with a NullPointerException; otherwise the provider is queried
    // once per call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.appModel = appModelProvider.get();
    }
  }
}
