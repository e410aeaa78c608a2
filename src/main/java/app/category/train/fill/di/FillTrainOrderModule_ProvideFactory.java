/*
 * Dagger factory for the view binding: each get() asks the module for its view and throws a
 * NullPointerException if that is null; create() wraps a module in a new factory.
 */
package app.category.train.fill.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillTrainOrderModule_ProvideFactory implements Factory<FillTrainOrderPresenterInterface> {
  public final FillTrainOrderModule module;

  public FillTrainOrderModule_ProvideFactory(FillTrainOrderModule module) {
    this.module = module;
  }

  @Override
  public FillTrainOrderPresenterInterface get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FillTrainOrderPresenterInterface> create(FillTrainOrderModule module) {
    return new FillTrainOrderModule_ProvideFactory(module);
  }
}
