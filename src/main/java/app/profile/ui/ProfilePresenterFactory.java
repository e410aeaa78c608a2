/*
 * Supplies a new MainProfilePresenter on each get(). The view comes from the provider and goes to
 * the constructor. The members injector then fills the service fields on the new object before it
 * is returned. Injection follows construction, so those fields are still unset while the
 * constructor runs.
 */
package app.profile.ui;

import com.melverex.app.category.main.profile.MainProfilePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<MainProfilePresenter> {
    public final MembersInjector<MainProfilePresenter> membersInjector;

    public final Provider<ProfileView> viewProvider;

    public ProfilePresenterFactory(
            MembersInjector<MainProfilePresenter> membersInjector,
            Provider<ProfileView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public MainProfilePresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new MainProfilePresenter(viewProvider.get()));
    }

    public static Factory<MainProfilePresenter> create(
            MembersInjector<MainProfilePresenter> membersInjector,
            Provider<ProfileView> viewProvider) {
        return new ProfilePresenterFactory(membersInjector, viewProvider);
    }
}
