/*
 * Fills the presenter field of a PassengerEditActivity from a presenter provider. The component
 * calls injectMembers once per inject request, and each call asks the provider again. With the
 * presenter factory used here, that means a new presenter every time.
 */
package app.passenger.edit.di;

import com.melverex.app.category.passenger.edit.PassengerEditActivity;
import com.melverex.app.category.passenger.edit.PassengerEditPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassengerEditActivityMembersInjector
    implements MembersInjector<PassengerEditActivity> {
  public final Provider<PassengerEditPresenter> presenterProvider;

  public PassengerEditActivityMembersInjector(
      Provider<PassengerEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerEditActivity> create(
      Provider<PassengerEditPresenter> presenterProvider) {
    return new PassengerEditActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassengerEditActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.c = presenterProvider.get();
  }
}
