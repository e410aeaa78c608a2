/*
 * Builds a PassengerAddPresenter by passing the contract to its constructor and then applying
 * membersInjector for field injection.
 */
package passenger.add.di;

import com.melverex.app.category.passenger.add.PassengerAddPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PassengerAddPresenter_Factory implements Factory<PassengerAddPresenter> {
    public final MembersInjector<PassengerAddPresenter> membersInjector;
    public final Provider<PassengerAddContract> contractProvider;

    public PassengerAddPresenter_Factory(MembersInjector<PassengerAddPresenter> membersInjector, Provider<PassengerAddContract> contractProvider) {
        this.membersInjector = membersInjector;
        this.contractProvider = contractProvider;
    }

    @Override
    public PassengerAddPresenter get() {
        // Fields filled by membersInjector are still null while the constructor runs, so the
        // constructor can rely only on the contract; each get builds a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new PassengerAddPresenter(contractProvider.get()));
    }

    public static Factory<PassengerAddPresenter> create(MembersInjector<PassengerAddPresenter> membersInjector, Provider<PassengerAddContract> contractProvider) {
        return new PassengerAddPresenter_Factory(membersInjector, contractProvider);
    }
}
