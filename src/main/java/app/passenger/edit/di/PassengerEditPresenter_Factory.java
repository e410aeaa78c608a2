/*
 * Provider of passenger edit presenters. Each get builds a new presenter around the view from
 * viewProvider, then runs the members injector on it so the cache and API fields are set before
 * the presenter is returned.
 */
package app.passenger.edit.di;

import com.melverex.app.category.passenger.edit.PassengerEditPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PassengerEditPresenter_Factory
    implements Factory<PassengerEditPresenter> {
  public final MembersInjector<PassengerEditPresenter> membersInjector;

  public final Provider<PassengerEditView> viewProvider;

  public PassengerEditPresenter_Factory(
      MembersInjector<PassengerEditPresenter> membersInjector,
      Provider<PassengerEditView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  /**
   * Constructor injection happens first and field injection second, so the presenter constructor
   * cannot rely on appModel, railwayService or userService.
   */
  @Override
  public PassengerEditPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PassengerEditPresenter(viewProvider.get()));
  }

  public static Factory<PassengerEditPresenter> create(
      MembersInjector<PassengerEditPresenter> membersInjector,
      Provider<PassengerEditView> viewProvider) {
    return new PassengerEditPresenter_Factory(membersInjector, viewProvider);
  }
}
