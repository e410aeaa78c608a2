/*
 * Fills a PassengerAddPresenter's appModel, railwayService and userService fields from three
 * providers. DaggerPassengerAddComponent wires these providers to AppComponent getters and hands
 * this injector to PassengerAddPresenter_Factory, which applies it after construction.
 */
package passenger.add.di;

import com.melverex.app.category.passenger.add.PassengerAddPresenter;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassengerAddPresenter_MembersInjector implements MembersInjector<PassengerAddPresenter> {
    public final Provider<AppCache> appModelProvider;
    public final Provider<RailwayApi> railwayServiceProvider;
    public final Provider<UserApi> userServiceProvider;

    public PassengerAddPresenter_MembersInjector(Provider<AppCache> appModelProvider, Provider<RailwayApi> railwayServiceProvider, Provider<UserApi> userServiceProvider) {
        this.appModelProvider = appModelProvider;
        this.railwayServiceProvider = railwayServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }


    @Override
    public void injectMembers(PassengerAddPresenter instance) {
        // Null is rejected before any provider runs, so no service is fetched for a missing
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order; if one provider throws, for example when AppComponent
        // returns null, earlier fields stay set and later ones stay unset.
        instance.appModel = appModelProvider.get();
        instance.railwayService = railwayServiceProvider.get();
        instance.userService = userServiceProvider.get();
    }


    public static MembersInjector<PassengerAddPresenter> create(Provider<AppCache> appModelProvider, Provider<RailwayApi> railwayServiceProvider, Provider<UserApi> userServiceProvider) {
        return new PassengerAddPresenter_MembersInjector(appModelProvider, railwayServiceProvider, userServiceProvider);
    }
}
