/*
 * Fills a HotelDetailActivity's presenter field from a provider when injectMembers runs; create
 * and the constructor only store that provider. A null activity is rejected with
 * NullPointerException before the provider is asked.
 */
package app.hotel.detail.di;

import com.melverex.app.category.hotel.detail.HotelDetailActivity;
import com.melverex.app.category.hotel.detail.HotelDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotelDetailActivityMembersInjector
    implements MembersInjector<HotelDetailActivity> {
  public final Provider<HotelDetailPresenter> presenterProvider;

  public HotelDetailActivityMembersInjector(Provider<HotelDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotelDetailActivity> create(
      Provider<HotelDetailPresenter> presenterProvider) {
    return new HotelDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotelDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, and the factory the component wires here builds a new
    // presenter each time.
    instance.presenter = presenterProvider.get();
  }
}
