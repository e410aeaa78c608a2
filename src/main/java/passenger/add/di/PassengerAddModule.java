/*
 * Supplies to the component the PassengerAddContract it was constructed with; every
 * provideContract call returns that same object.
 */
package passenger.add.di;

import dagger.Module;
import dagger.Provides;

@Module
public class PassengerAddModule {
    public final PassengerAddContract contract;

    public PassengerAddModule(PassengerAddContract contract) {
        this.contract = contract;
    }

    @Provides
    public PassengerAddContract provideContract() {
        return contract;
    }
}
