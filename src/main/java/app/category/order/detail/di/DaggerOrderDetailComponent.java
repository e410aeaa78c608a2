/*
 * Wires the order detail screen. initialize stores providers for the view from OrderDetailModule
 * and for AppCache, TrainOrderApi, FlightApi, HotelApi and RailwayApi from AppComponent. These
 * then feed the presenter members injector, the presenter factory and the activity injector, in
 * that order. Each inject call hands OrderDetailActivity whatever the presenter provider returns.
 * Builder.build refuses to continue unless both the module and AppComponent are set.
 */
package app.category.order.detail.di;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.app.category.order.detail.OrderDetailActivity;
import com.melverex.app.category.order.detail.OrderDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  public Provider<OrderDetailContractView> fragmentProvider;

  public Provider<AppCache> appModelProvider;

  /**
   * The field names do not follow the API types: serviceProvider yields TrainOrderApi,
   * storeProvider FlightApi, repositoryProvider HotelApi and apiProvider RailwayApi.
   */
  public Provider<TrainOrderApi> serviceProvider;

  public Provider<FlightApi> storeProvider;

  public Provider<HotelApi> repositoryProvider;

  public Provider<RailwayApi> apiProvider;

  public MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  public Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  public MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  public DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    this.fragmentProvider = OrderDetailModuleFactory.create(builder.orderDetailModule);

    // Each of these five anonymous factories captures builder.appComponent once and calls its
    // getter on every get; a null result throws NullPointerException with the message shown.
    this.appModelProvider = new Factory<AppCache>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public AppCache get() {
        return Preconditions.checkNotNull(
            appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceProvider = new Factory<TrainOrderApi>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public TrainOrderApi get() {
        return Preconditions.checkNotNull(
            appComponent.getTrainOrderApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.storeProvider = new Factory<FlightApi>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public FlightApi get() {
        return Preconditions.checkNotNull(
            appComponent.getFlightApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.repositoryProvider = new Factory<HotelApi>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public HotelApi get() {
        return Preconditions.checkNotNull(
            appComponent.getHotelApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.apiProvider = new Factory<RailwayApi>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public RailwayApi get() {
        return Preconditions.checkNotNull(
            appComponent.getRailwayApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // This must be built before the presenter factory below, which takes it as an argument. The
    // providers go in the order AppCache, TrainOrderApi, FlightApi, HotelApi, RailwayApi.
    this.orderDetailPresenterMembersInjector =
        OrderDetailPresenterMembersInjector.create(appModelProvider, serviceProvider, storeProvider,
            repositoryProvider, apiProvider);

    this.orderDetailPresenterProvider =
        OrderDetailPresenterFactory.create(orderDetailPresenterMembersInjector, fragmentProvider);

    // Last in the chain, since it needs the presenter provider assigned just above.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivityMembersInjector.create(orderDetailPresenterProvider);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // Delegates entirely to the activity injector, which assigns the activity's presenter field.
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public OrderDetailModule orderDetailModule;

    public AppComponent appComponent;

    public Builder() {}

    public OrderDetailComponent build() {
      // Checked at build rather than in the setters, so a forgotten setter fails here with an
      // IllegalStateException naming the missing type.
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // checkNotNull rejects null immediately, so a field set through this method is never null.
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
