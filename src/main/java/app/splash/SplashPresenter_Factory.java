/*
 * Creates SplashPresenter instances for dependency injection by combining constructor injection of
 * the view with field injection through membersInjector.
 */
package app.splash;

import com.melverex.app.category.other.splash.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    public final MembersInjector<SplashPresenter> membersInjector;
    public final Provider<SplashView> viewProvider;

    public SplashPresenter_Factory(MembersInjector<SplashPresenter> membersInjector, Provider<SplashView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public SplashPresenter get() {
        // The constructor runs first with the view, so injected fields are still unset inside it;
        // nothing is cached, so each get returns a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new SplashPresenter(viewProvider.get()));
    }

    public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> membersInjector, Provider<SplashView> viewProvider) {
        return new SplashPresenter_Factory(membersInjector, viewProvider);
    }
}
