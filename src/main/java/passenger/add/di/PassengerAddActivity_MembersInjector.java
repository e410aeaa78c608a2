/*
 * Assigns a presenter to PassengerAddActivity's presenter field;
 * DaggerPassengerAddComponent.inject delegates to it.
 */
package passenger.add.di;

import com.melverex.app.category.passenger.add.PassengerAddActivity;
import com.melverex.app.category.passenger.add.PassengerAddPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassengerAddActivity_MembersInjector implements MembersInjector<PassengerAddActivity> {
    public final Provider<PassengerAddPresenter> presenterProvider;

    public PassengerAddActivity_MembersInjector(Provider<PassengerAddPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PassengerAddActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // When wired by DaggerPassengerAddComponent, the provider builds a new presenter per call,
        // so every injectMembers call replaces the activity's presenter with a fresh one.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PassengerAddActivity> create(Provider<PassengerAddPresenter> presenterProvider) { return new PassengerAddActivity_MembersInjector(presenterProvider); }

}
