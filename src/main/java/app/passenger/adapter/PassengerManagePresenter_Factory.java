/*
 * Builds a presenter in two steps: construct it with the view from the view provider, then run the
 * members injector to fill its remaining fields.
 */
package app.passenger.adapter;

import com.melverex.app.category.passenger.manage.PassengerManagePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerManagePresenter_Factory implements Factory<PassengerManagePresenter> {
  public final MembersInjector<PassengerManagePresenter> membersInjector;

  public final Provider<PassengerListView> passengerViewProvider;

  public PassengerManagePresenter_Factory(
      MembersInjector<PassengerManagePresenter> membersInjector,
      Provider<PassengerListView> passengerViewProvider) {
    this.membersInjector = membersInjector;
    this.passengerViewProvider = passengerViewProvider;
  }

  @Override
  public PassengerManagePresenter get() {
    // Each call yields a new presenter. Its injected fields are set only after the constructor
    // returns, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        membersInjector, new PassengerManagePresenter(passengerViewProvider.get()));
  }

  public static Factory<PassengerManagePresenter> create(
      MembersInjector<PassengerManagePresenter> membersInjector,
      Provider<PassengerListView> passengerViewProvider) {
    return new PassengerManagePresenter_Factory(membersInjector, passengerViewProvider);
  }
}
