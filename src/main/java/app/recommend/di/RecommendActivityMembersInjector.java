/*
 * Sets a RecommendActivity's presenter field from a provider, asking the provider anew on each
 * injectMembers call. With the plain factory wired in by DaggerRecommendComponent, each call
 * stores a newly built RecommendPresenter.
 */
package app.recommend.di;

import com.melverex.app.category.other.recommend.RecommendActivity;
import com.melverex.app.category.other.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendActivityMembersInjector implements MembersInjector<RecommendActivity> {
  public final Provider<RecommendPresenter> recommendPresenterProvider;

  public RecommendActivityMembersInjector(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    // A null target throws NullPointerException before the provider is touched, so no presenter is
    // built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = recommendPresenterProvider.get();
  }

  public static MembersInjector<RecommendActivity> create(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    return new RecommendActivityMembersInjector(recommendPresenterProvider);
  }
}
