/*
 * Supplies the view by asking the module on each get. Since the module returns its stored field,
 * every call yields the same view object, and a null view throws NullPointerException.
 */
package app.flight.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightDetailModule_ProvideViewFactory implements Factory<FlightDetailContract> {
  public final FlightDetailModule module;

  public FlightDetailModule_ProvideViewFactory(FlightDetailModule module) {
    this.module = module;
  }

  @Override
  public FlightDetailContract get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightDetailContract> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideViewFactory(module);
  }
}
