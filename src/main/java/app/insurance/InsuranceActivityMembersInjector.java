/*
 * Sets an InsuranceActivity's presenter field from a Provider; create() is a static shortcut for
 * the constructor.
 */
package app.insurance;

import com.melverex.app.category.insurance.InsuranceActivity;
import com.melverex.app.category.insurance.InsurancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceActivityMembersInjector implements MembersInjector<InsuranceActivity> {
  private final Provider<InsurancePresenter> presenterProvider;

  public InsuranceActivityMembersInjector(Provider<InsurancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsuranceActivity> create(
      Provider<InsurancePresenter> presenterProvider) {
    return new InsuranceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InsuranceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulls a new value from the provider on each call, so injecting the same activity twice
    // replaces its presenter. With the component's provider, each call builds a fresh
    // InsurancePresenter.
    instance.presenter = presenterProvider.get();
  }
}
