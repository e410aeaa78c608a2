/*
 * Sets the activity's presenter field from a presenter provider, asking that provider again on
 * every injectMembers call; create is a static shortcut for the constructor.
 */
package app.hotel.fill;

import com.melverex.app.category.hotel.fill.FillHotelOrderActivity;
import com.melverex.app.category.hotel.fill.FillHotelOrderPresenter;

import dagger.MembersInjector;

public final class FillHotelOrderActivityInjector
    implements MembersInjector<FillHotelOrderActivity> {
  public final javax.inject.Provider<FillHotelOrderPresenter> presenterProvider;

  public FillHotelOrderActivityInjector(
      javax.inject.Provider<FillHotelOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FillHotelOrderActivity> create(
      javax.inject.Provider<FillHotelOrderPresenter> presenterProvider) {
    return new FillHotelOrderActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FillHotelOrderActivity instance) {
    // A null activity is rejected up front, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get(); // Injects presenter
  }
}
