/*
 * Fills a SchemeActivity's presenter field from a presenter provider when the scheme component
 * injects the activity.
 */
package app.message.scheme.di;

import com.melverex.app.category.message.scheme.SchemeActivity;
import com.melverex.app.category.message.scheme.SchemePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchemeActivityMembersInjector implements MembersInjector<SchemeActivity> {
  public final Provider<SchemePresenter> presenterProvider;

  public SchemeActivityMembersInjector(Provider<SchemePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchemeActivity> create(
      Provider<SchemePresenter> presenterProvider) {
    return new SchemeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchemeActivity instance) {
    // A null activity is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again and gets a newly built presenter from the unscoped
    // factory.
    instance.presenter = presenterProvider.get();
  }
}
