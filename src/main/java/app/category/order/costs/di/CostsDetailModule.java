/*
 * Holds the view passed at construction and returns that same instance from provideView for
 * injection.
 */
package app.category.order.costs.di;

import dagger.Module;
import dagger.Provides;

@Module public class CostsDetailModule {
  public final CostsDetailContractView view;

  public CostsDetailModule(CostsDetailContractView view) {
    this.view = view;
  }

  @Provides public CostsDetailContractView provideView() {
    return view;
  }
}
