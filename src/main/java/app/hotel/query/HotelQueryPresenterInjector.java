/*
 * Fills the appModel and hotelService fields of a HotelQueryPresenter from their providers. The
 * presenter factory runs it right after construction.
 */
package app.hotel.query;

import com.melverex.app.category.hotel.query.HotelQueryPresenter;

import app.api.HotelApi;
import app.core.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelQueryPresenterInjector implements MembersInjector<HotelQueryPresenter> {
  private final Provider<AppCache> appModelProvider;
  private final Provider<HotelApi> hotelServiceProvider;

  public HotelQueryPresenterInjector(
      Provider<AppCache> appModelProvider, Provider<HotelApi> hotelServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.hotelServiceProvider = hotelServiceProvider;
  }

  public static MembersInjector<HotelQueryPresenter> create(
      Provider<AppCache> appModelProvider, Provider<HotelApi> hotelServiceProvider) {
    return new HotelQueryPresenterInjector(appModelProvider, hotelServiceProvider);
  }

  @Override
  public void injectMembers(HotelQueryPresenter instance) {
    // A null instance fails at once with a clear message instead of failing later on the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on how
    // those providers are scoped.
    instance.appModel = appModelProvider.get();
    instance.hotelService = hotelServiceProvider.get();
  }

}
