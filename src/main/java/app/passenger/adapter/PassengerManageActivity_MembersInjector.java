/*
 * Fills an activity's presenter field from a provider, once for each call to injectMembers.
 */
package app.passenger.adapter;

import com.melverex.app.category.passenger.manage.PassengerManageActivity;
import com.melverex.app.category.passenger.manage.PassengerManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerManageActivity_MembersInjector
    implements MembersInjector<PassengerManageActivity> {
  public final Provider<PassengerManagePresenter> presenterProvider;

  public PassengerManageActivity_MembersInjector(
      Provider<PassengerManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerManageActivity> create(
      Provider<PassengerManagePresenter> presenterProvider) {
    return new PassengerManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassengerManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so an unscoped provider gives each activity its
    // own presenter.
    instance.presenter = presenterProvider.get();
  }
}
