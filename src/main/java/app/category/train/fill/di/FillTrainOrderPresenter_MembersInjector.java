/*
 * Fills four service fields of a FillTrainOrderPresenter from Dagger providers: the app cache and
 * the railway, train-order and user APIs. The constructor and create() only store the providers.
 * Each injectMembers call asks every provider again, so whether instances are shared depends on
 * how the providers are scoped.
 */
package app.category.train.fill.di;

import com.melverex.app.category.train.fill.FillTrainOrderPresenter;

import app.core.AppCache;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import dagger.MembersInjector;
import javax.inject.Provider;

/** A {@link MembersInjector} for {@link FillTrainOrderPresenter}. */
public final class FillTrainOrderPresenter_MembersInjector
    implements MembersInjector<FillTrainOrderPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<RailwayApi> railwayServiceProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public final Provider<UserApi> userServiceProvider;

  public FillTrainOrderPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<UserApi> userServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.railwayServiceProvider = railwayServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<FillTrainOrderPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<UserApi> userServiceProvider) {
    return new FillTrainOrderPresenter_MembersInjector(
        appModelProvider, railwayServiceProvider, orderServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(FillTrainOrderPresenter instance) {
    // A null target fails at once with a clear message instead of on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns straight to the presenter's fields, so they must stay accessible from this class in
    // another package.
    instance.appModel = appModelProvider.get();
    instance.railwayService = railwayServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
