/*
 * Implements AppComponent by wiring one AppModule into DoubleCheck-wrapped factories. Each exposed
 * dependency is created by the module on first request, and the same instance is returned
 * afterwards. AppComponentBuilder collects the module, build() passes the builder to the
 * constructor, and initialize() assigns every provider field before any getter can run. Each
 * getter only reads its provider, so a module method that throws or returns null fails on the
 * first call to that getter, not at build time.
 */
package app.core;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.MainApi;
import app.api.PayApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields pair with getters through the assignments in initialize(), not by name; for
   * example, trainServiceProvider wraps TrainServiceFactory and backs getMainApi().
   */
  public Provider<AppCache> repositoryProvider;

  public Provider<MainApi> trainServiceProvider;

  public Provider<HotelApi> userServiceProvider;

  public Provider<FlightApi> orderServiceProvider;

  public Provider<UserApi> passengerServiceProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<TrainOrderApi> configServiceProvider;

  public Provider<PayApi> sessionStoreProvider;

  public Provider<RailwayApi> ticketServiceProvider;

  public DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponentBuilder builder) {
    DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    DoubleCheck.provider(ContextFactory.create(builder.appModule));
    DoubleCheck.provider(ResourcesFactory.create(builder.appModule));
    this.repositoryProvider =
        DoubleCheck.provider(RepositoryFactory.create(builder.appModule));
    DoubleCheck.provider(JobManagerFactory.create(builder.appModule));
    this.trainServiceProvider =
        DoubleCheck.provider(TrainServiceFactory.create(builder.appModule));
    this.userServiceProvider =
        DoubleCheck.provider(UserServiceFactory.create(builder.appModule));
    this.orderServiceProvider =
        DoubleCheck.provider(OrderServiceFactory.create(builder.appModule));
    this.passengerServiceProvider =
        DoubleCheck.provider(PassengerServiceFactory.create(builder.appModule));
    DoubleCheck.provider(WxApiFactory.create(builder.appModule));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(builder.appModule));
    this.configServiceProvider =
        DoubleCheck.provider(ConfigServiceFactory.create(builder.appModule));
    this.sessionStoreProvider =
        DoubleCheck.provider(SessionStoreFactory.create(builder.appModule));
    this.ticketServiceProvider =
        DoubleCheck.provider(TicketServiceFactory.create(builder.appModule));
  }

  @Override
  public AppCache getAppCache() {
    // The first call runs AppModule.provideCache() through RepositoryFactory; later calls return
    // that cached AppCache.
    return repositoryProvider.get();
  }

  @Override
  public MainApi getMainApi() {
    return trainServiceProvider.get();
  }

  @Override
  public HotelApi getHotelApi() {
    return userServiceProvider.get();
  }

  @Override
  public FlightApi getFlightApi() {
    return orderServiceProvider.get();
  }

  @Override
  public UserApi getUserApi() {
    return passengerServiceProvider.get();
  }

  /**
   * Returns the cached OkHttpClient from provideHttpClient(), the same instance on every call.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public TrainOrderApi getTrainOrderApi() {
    return configServiceProvider.get();
  }

  @Override
  public PayApi getPayApi() {
    return sessionStoreProvider.get();
  }

  @Override
  public RailwayApi getRailwayApi() {
    return ticketServiceProvider.get();
  }

  public static final class AppComponentBuilder {
    public AppModule appModule;

    public AppComponentBuilder() {
    }

    /**
     * Refuses to build without a module, throwing IllegalStateException that names AppModule's
     * canonical class name; passing null to appModule() already fails earlier with
     * NullPointerException.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Returns the builder itself so the call can be chained into build().
     */
    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
