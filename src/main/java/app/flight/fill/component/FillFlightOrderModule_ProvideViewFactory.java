/*
 * Exposes the module's view as a provider. Each get() asks the module again and throws a
 * NullPointerException if the module holds a null view.
 */
package app.flight.fill.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillFlightOrderModule_ProvideViewFactory
    implements Factory<FillFlightOrderViewContract> {
  public final FillFlightOrderModule module;

  public FillFlightOrderModule_ProvideViewFactory(FillFlightOrderModule module) {
    this.module = module;
  }

  @Override
  public FillFlightOrderViewContract get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this once in initialize, with the module taken from the Builder.
   */
  public static Factory<FillFlightOrderViewContract> create(FillFlightOrderModule module) {
    return new FillFlightOrderModule_ProvideViewFactory(module);
  }
}
