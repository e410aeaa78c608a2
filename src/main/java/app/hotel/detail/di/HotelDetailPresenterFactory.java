/*
 * Builds a new HotelDetailPresenter on every get. The view goes to the constructor, then the
 * members injector fills its fields before the presenter is returned. Nothing is cached, so each
 * injection gets a separate presenter.
 */
package app.hotel.detail.di;

import com.melverex.app.category.hotel.detail.HotelDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HotelDetailPresenterFactory implements Factory<HotelDetailPresenter> {
  public final MembersInjector<HotelDetailPresenter> membersInjector;

  public final Provider<HotelDetailPresenterView> viewProvider;

  public HotelDetailPresenterFactory(
      MembersInjector<HotelDetailPresenter> membersInjector,
      Provider<HotelDetailPresenterView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public HotelDetailPresenter get() {
    // Field injection runs after construction, so the constructor cannot rely on appModel or
    // hotelService.
    return MembersInjectors.injectMembers(membersInjector, new HotelDetailPresenter(viewProvider.get()));
  }

  public static Factory<HotelDetailPresenter> create(
      MembersInjector<HotelDetailPresenter> membersInjector,
      Provider<HotelDetailPresenterView> viewProvider) {
    return new HotelDetailPresenterFactory(membersInjector, viewProvider);
  }
}
