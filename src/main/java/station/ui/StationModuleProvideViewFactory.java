/*
 * Adapts StationModule.provideView to Dagger's Factory interface; StationComponentImpl uses it as
 * the view provider.
 */
package station.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationModuleProvideViewFactory implements Factory<StationView> {
   public final StationModule module;

   public StationModuleProvideViewFactory(StationModule module) {
      this.module = module;
   }

   public static Factory<StationView> create(StationModule module) {
      return new StationModuleProvideViewFactory(module);
   }

   @Override
   public StationView get() {
      // The module is called on every get(), and a null view throws NullPointerException before it
      // can reach the presenter.
      return Preconditions.checkNotNull(
              module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
