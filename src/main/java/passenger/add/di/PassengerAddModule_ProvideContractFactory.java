/*
 * Exposes PassengerAddModule.provideContract as a Factory, which DaggerPassengerAddComponent uses
 * as its contract provider.
 */
package passenger.add.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class PassengerAddModule_ProvideContractFactory implements Factory<PassengerAddContract> {
    public final PassengerAddModule module;

    public PassengerAddModule_ProvideContractFactory(PassengerAddModule module) {
        this.module = module;
    }

    @Override
    public PassengerAddContract get() {
        // A module built with a null contract is accepted by the builder but fails here with
        // NullPointerException on the first get.
        return checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PassengerAddContract> create(PassengerAddModule module) {
        return new PassengerAddModule_ProvideContractFactory(module);
    }
}
