/*
 * Builds a FillHotelOrderPresenter for Dagger: each get takes the view from viewProvider, passes
 * it to the presenter's constructor, then runs membersInjector on the new object so that field and
 * method injection happen after construction.
 */
package app.hotel.fill;

import com.melverex.app.category.hotel.fill.FillHotelOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FillHotelOrderPresenter_Factory implements Factory<FillHotelOrderPresenter> {
  public final MembersInjector<FillHotelOrderPresenter> membersInjector;
  
  public final Provider<FillHotelOrderContract> viewProvider;
  
  public FillHotelOrderPresenter_Factory(MembersInjector<FillHotelOrderPresenter> membersInjector, Provider<FillHotelOrderContract> viewProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FillHotelOrderPresenter get() {  
    // injectMembers returns the same instance it injected, so get hands back the fully injected
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new FillHotelOrderPresenter(viewProvider.get()));
  }

  public static Factory<FillHotelOrderPresenter> create(MembersInjector<FillHotelOrderPresenter> membersInjector, Provider<FillHotelOrderContract> viewProvider) {  
    return new FillHotelOrderPresenter_Factory(membersInjector, viewProvider);
  }
}
