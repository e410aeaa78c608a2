/*
 * Fills the four service fields of a MainProfilePresenter from matching providers: cache, main
 * API, railway API and user API. Each provider is asked once per injectMembers call. Fields are
 * set in declaration order. If a provider throws, the fields before it are already assigned and
 * those after it keep their old values.
 */
package app.profile.ui;

import com.melverex.app.category.main.profile.MainProfilePresenter;

import app.api.MainApi;
import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenterMembersInjector
        implements MembersInjector<MainProfilePresenter> {
    public final Provider<AppCache> appModelProvider;

    public final Provider<MainApi> adminServiceProvider;

    public final Provider<RailwayApi> railwayServiceProvider;

    public final Provider<UserApi> userServiceProvider;

    public ProfilePresenterMembersInjector(
            Provider<AppCache> appModelProvider,
            Provider<MainApi> adminServiceProvider,
            Provider<RailwayApi> railwayServiceProvider,
            Provider<UserApi> userServiceProvider) {
        this.appModelProvider = appModelProvider;
        this.adminServiceProvider = adminServiceProvider;
        this.railwayServiceProvider = railwayServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public void injectMembers(MainProfilePresenter instance) {
        // A null presenter fails with NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.appModel = appModelProvider.get();
        instance.adminService = adminServiceProvider.get();
        instance.railwayService = railwayServiceProvider.get();
        instance.userService = userServiceProvider.get();
    }

    /**
     * Takes the providers in the same order as the constructor and forwards them unchanged.
     */
    public static MembersInjector<MainProfilePresenter> create(
            Provider<AppCache> appModelProvider,
            Provider<MainApi> adminServiceProvider,
            Provider<RailwayApi> railwayServiceProvider,
            Provider<UserApi> userServiceProvider) {
        return new ProfilePresenterMembersInjector(
                appModelProvider,
                adminServiceProvider,
                railwayServiceProvider,
                userServiceProvider);
    }
}
