/*
 * Dagger factory for HotelQueryPresenter. get() takes a view from the provider, constructs the
 * presenter with it, then runs the members injector to fill the presenter's injected fields.
 * create() is the static way to build the factory.
 */
package app.hotel.query;

import com.melverex.app.category.hotel.query.HotelQueryPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotelQueryPresenterFactory implements Factory<HotelQueryPresenter> {
  private final MembersInjector<HotelQueryPresenter> membersInjector;
  private final Provider<HotelSelectorView> viewProvider;

  public HotelQueryPresenterFactory(
      MembersInjector<HotelQueryPresenter> membersInjector, Provider<HotelSelectorView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public HotelQueryPresenter get() {
    // Construction has to come first because field injection needs an existing instance. Every
    // get() call makes a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new HotelQueryPresenter(viewProvider.get()));
  }

  public static Factory<HotelQueryPresenter> create(
      MembersInjector<HotelQueryPresenter> membersInjector, Provider<HotelSelectorView> viewProvider) {
    return new HotelQueryPresenterFactory(membersInjector, viewProvider);
  }
}
