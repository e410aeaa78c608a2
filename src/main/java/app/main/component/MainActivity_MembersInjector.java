/*
 * Fills the three presenter fields of a MainActivity from providers handed over at creation.
 * DaggerMainComponent creates it through create once during wiring and calls injectMembers for
 * each activity it injects.
 */
package app.main.component;

import com.melverex.app.category.main.MainActivity;
import com.melverex.app.category.main.home.MainHomePresenter;
import com.melverex.app.category.main.order.MainOrderPresenter;
import com.melverex.app.category.main.profile.MainProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    public final Provider<MainHomePresenter> homePresenterProvider;
    public final Provider<MainOrderPresenter> orderPresenterProvider;
    public final Provider<MainProfilePresenter> profilePresenterProvider;

    public MainActivity_MembersInjector(Provider<MainHomePresenter> homePresenterProvider,
                                        Provider<MainOrderPresenter> orderPresenterProvider,
                                        Provider<MainProfilePresenter> profilePresenterProvider) {
        this.homePresenterProvider = homePresenterProvider;
        this.orderPresenterProvider = orderPresenterProvider;
        this.profilePresenterProvider = profilePresenterProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainHomePresenter> homePresenterProvider,
            Provider<MainOrderPresenter> orderPresenterProvider,
            Provider<MainProfilePresenter> profilePresenterProvider) {
        return new MainActivity_MembersInjector(
                homePresenterProvider, orderPresenterProvider, profilePresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on every provider, in home, order, profile order, so the fields
        // receive whatever the providers return at that moment.
        instance.homePresenter = homePresenterProvider.get();
        instance.orderPresenter = orderPresenterProvider.get();
        instance.profilePresenter = profilePresenterProvider.get();
    }
}
