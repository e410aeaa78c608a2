/*
 * Fills the AppCache and MainApi fields of an existing SplashPresenter from two providers, fitting
 * the membersInjector slot that SplashPresenter_Factory applies after construction.
 */
package app.splash;

import com.melverex.app.category.other.splash.SplashPresenter;

import app.api.MainApi;
import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
    public final Provider<AppCache> appModelProvider;
    public final Provider<MainApi> adminServiceProvider;

    public SplashPresenter_MembersInjector(Provider<AppCache> appModelProvider, Provider<MainApi> adminServiceProvider) {
        this.appModelProvider = appModelProvider;
        this.adminServiceProvider = adminServiceProvider;
    }

    @Override
    public void injectMembers(SplashPresenter instance) {
        // A null instance fails fast with NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers anew, so whether presenters share one AppCache or MainApi
        // depends on those providers.
        instance.appModel = appModelProvider.get();
        instance.adminService = adminServiceProvider.get();
    }


    public static MembersInjector<SplashPresenter> create(Provider<AppCache> appModelProvider, Provider<MainApi> adminServiceProvider) {
        return new SplashPresenter_MembersInjector(appModelProvider, adminServiceProvider);
    }
}
