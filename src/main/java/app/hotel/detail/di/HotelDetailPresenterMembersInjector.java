/*
 * Sets a presenter's appModel and hotelService from two providers; the component passes providers
 * that read the AppComponent. create and the constructor only store the providers. injectMembers
 * throws NullPointerException on a null presenter before reading either provider.
 */
package app.hotel.detail.di;

import com.melverex.app.category.hotel.detail.HotelDetailPresenter;

import app.api.HotelApi;
import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotelDetailPresenterMembersInjector
    implements MembersInjector<HotelDetailPresenter> {
  public final Provider<AppCache> appCacheProvider;

  public final Provider<HotelApi> hotelApiProvider;

  public HotelDetailPresenterMembersInjector(
      Provider<AppCache> appCacheProvider, Provider<HotelApi> hotelApiProvider) {
    this.appCacheProvider = appCacheProvider;
    this.hotelApiProvider = hotelApiProvider;
  }

  @Override
  public void injectMembers(HotelDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on each call, so the presenter holds whatever the AppComponent
    // returns at that moment.
    instance.appModel = appCacheProvider.get();
    instance.hotelService = hotelApiProvider.get();
  }

  public static MembersInjector<HotelDetailPresenter> create(
      Provider<AppCache> appCacheProvider, Provider<HotelApi> hotelApiProvider) {
    return new HotelDetailPresenterMembersInjector(appCacheProvider, hotelApiProvider);
  }
}
