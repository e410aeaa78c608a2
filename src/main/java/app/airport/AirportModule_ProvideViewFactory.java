/*
 * Returns the module's view on each get and throws a NullPointerException with a message if the
 * module returns null. DaggerAirportComponent uses it as the view provider for the presenter
 * factory.
 */
package app.airport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirportModule_ProvideViewFactory implements Factory<AirportListView> {
  private final AirportModule module;

  public AirportModule_ProvideViewFactory(AirportModule module) {
    this.module = module;
  }

  public static Factory<AirportListView> create(AirportModule module) {
    return new AirportModule_ProvideViewFactory(module);
  }

  @Override
  public AirportListView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
