/*
 * Dagger module that returns the RecommendView given to its constructor.
 */
package app.recommend.di;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendModule {

  public final RecommendView view;

  public RecommendModule(RecommendView view) {
    this.view = view;
  }

  @Provides
  public RecommendView provideRecommendView() {
    return view;
  }
}
