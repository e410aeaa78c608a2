/*
 * Sets the appModel, userService and adminService fields of a built RecommendPresenter from three
 * providers, asking each one anew on every injectMembers call. RecommendPresenterFactory calls it
 * right after the constructor.
 */
package app.recommend.di;

import app.api.MainApi;
import app.api.UserApi;
import app.core.AppCache;

import com.melverex.app.category.other.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPresenterMembersInjector
    implements MembersInjector<RecommendPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<UserApi> userServiceProvider;

  public final Provider<MainApi> adminServiceProvider;

  public RecommendPresenterMembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<UserApi> userServiceProvider,
      Provider<MainApi> adminServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public void injectMembers(RecommendPresenter instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment runs in a fixed order; if a provider throws, the fields after it stay as they
    // were.
    instance.appModel = appModelProvider.get();
    instance.userService = userServiceProvider.get();
    instance.adminService = adminServiceProvider.get();
  }

  public static MembersInjector<RecommendPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<UserApi> userServiceProvider,
      Provider<MainApi> adminServiceProvider) {
    return new RecommendPresenterMembersInjector(
        appModelProvider, userServiceProvider, adminServiceProvider);
  }
}
