/*
 * Supplies a new RecommendPresenter on every get(). It builds the presenter with a RecommendView
 * from the view provider, then has the members injector set its appModel, userService and
 * adminService fields before returning it. Nothing is cached between calls.
 */
package app.recommend.di;

import com.melverex.app.category.other.recommend.RecommendPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {
  public final MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

  public final Provider<RecommendView> recommendViewProvider;

  public RecommendPresenterFactory(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendView> recommendViewProvider) {
    this.recommendPresenterMembersInjector = recommendPresenterMembersInjector;
    this.recommendViewProvider = recommendViewProvider;
  }

  @Override
  public RecommendPresenter get() {
    // The fields are set only after the constructor returns, so the RecommendPresenter constructor
    // cannot use those three services yet.
    return MembersInjectors.injectMembers(
        recommendPresenterMembersInjector, new RecommendPresenter(recommendViewProvider.get()));
  }

  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendView> recommendViewProvider) {
    return new RecommendPresenterFactory(
        recommendPresenterMembersInjector, recommendViewProvider);
  }
}
