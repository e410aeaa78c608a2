/*
 * Builds CityPresenter instances: each get() constructs one with the view from viewProvider and
 * then fills its remaining fields through the members injector.
 */
package app.hotel.city.inject;

import com.melverex.app.category.hotel.city.CityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityPresenterFactory implements Factory<CityPresenter> {
  public final MembersInjector<CityPresenter> membersInjector;
  public final Provider<CityView> viewProvider;

  public CityPresenterFactory(
      MembersInjector<CityPresenter> membersInjector, Provider<CityView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CityPresenter get() {
    // Construction happens before field injection, so the constructor cannot rely on appModel or
    // hotelService; every call yields a new presenter, with nothing cached.
    return MembersInjectors.injectMembers(
        membersInjector, new CityPresenter(viewProvider.get()));
  }

  public static Factory<CityPresenter> create(
      MembersInjector<CityPresenter> membersInjector, Provider<CityView> viewProvider) {
    return new CityPresenterFactory(membersInjector, viewProvider);
  }
}
