/*
 * Puts a fresh value from the supplied Provider into the presenter field of an
 * AgreementServiceActivity. The generated component uses this to finish wiring the activity after
 * the system has constructed it.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementServiceActivity;
import com.melverex.app.category.other.agreement.AgreementServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementServiceActivityInjector
    implements MembersInjector<AgreementServiceActivity> {
  public final Provider<AgreementServicePresenter> presenterProvider;

  public AgreementServiceActivityInjector(Provider<AgreementServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementServiceActivity> create(
      Provider<AgreementServicePresenter> presenterProvider) {
    return new AgreementServiceActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgreementServiceActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
