package app.recommend.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

/**
 * Factory that returns the module's RecommendView on each get().
 */
public final class RecommendModuleFactory implements Factory<RecommendView> {
  public final RecommendModule module;

  public RecommendModuleFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendView get() {
    // A null view from the module fails here with NullPointerException and this message, not later
    // inside the presenter.
    return checkNotNull(
        module.provideRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendView> create(RecommendModule module) {
    return new RecommendModuleFactory(module);
  }
}
