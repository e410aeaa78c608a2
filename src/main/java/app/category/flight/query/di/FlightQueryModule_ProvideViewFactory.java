/*
 * Turns FlightQueryModule.provideView into a provider that hands back the view the module was
 * built with on every call.
 */
package app.category.flight.query.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightQueryModule_ProvideViewFactory
        implements Factory<FlightQueryViewContract> {
    public final FlightQueryModule module;

    public FlightQueryModule_ProvideViewFactory(FlightQueryModule module) {
        this.module = module;
    }

    @Override
    public FlightQueryViewContract get() {
        // If the module was built with a null view, each get() throws a NullPointerException with
        // this message instead of returning null.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightQueryViewContract> create(FlightQueryModule module) {
        return new FlightQueryModule_ProvideViewFactory(module);
    }
}
