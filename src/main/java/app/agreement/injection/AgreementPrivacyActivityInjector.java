/*
 * Puts a fresh value from the supplied Provider into the presenter field of an
 * AgreementPrivacyActivity. The generated component uses this to finish wiring the activity after
 * the system has constructed it.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementPrivacyActivity;
import com.melverex.app.category.other.agreement.AgreementPrivacyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementPrivacyActivityInjector
    implements MembersInjector<AgreementPrivacyActivity> {
  public final Provider<AgreementPrivacyPresenter> presenterProvider;

  public AgreementPrivacyActivityInjector(Provider<AgreementPrivacyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementPrivacyActivity> create(
      Provider<AgreementPrivacyPresenter> presenterProvider) {
    return new AgreementPrivacyActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgreementPrivacyActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
