/*
 * Implements the component by building a chain of providers once, in initialize. Three factories
 * read AppCache, HotelApi and UserApi from the AppComponent and feed the presenter members
 * injector. The module supplies the contract, and the presenter provider combines both. The
 * activity injector then uses that presenter provider. Instances come from builder(), setting
 * module and appComponent, then build(), which requires both; inject only delegates to the
 * activity injector.
 */
package app.hotel.fill;

import com.melverex.app.category.hotel.fill.FillHotelOrderActivity;
import com.melverex.app.category.hotel.fill.FillHotelOrderPresenter;

import app.api.HotelApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillHotelOrderComponentImpl implements FillHotelOrderComponent {
  public javax.inject.Provider<AppCache> apiClientProvider;

  public javax.inject.Provider<HotelApi> orderServiceProvider;

  public javax.inject.Provider<UserApi> hotelDataProvider;

  public MembersInjector<FillHotelOrderPresenter> presenterMembersInjector;

  public javax.inject.Provider<FillHotelOrderContract> contractProvider;

  public javax.inject.Provider<FillHotelOrderPresenter> presenterProvider;

  public MembersInjector<FillHotelOrderActivity> activityMembersInjector;

  public FillHotelOrderComponentImpl(FillHotelOrderComponentBuilder builder) {

    initialize(builder);
  }

  public static FillHotelOrderComponentBuilder builder() {
    return new FillHotelOrderComponentBuilder();
  }

  /**
   * The assignment order matters, because each create call receives the current value of the
   * fields above it; moving a line earlier would pass null into the chain.
   */
  public final void initialize(final FillHotelOrderComponentBuilder builder) {
    this.apiClientProvider =
        new Factory<AppCache>() {
          // The AppComponent is captured from the builder when the factory is created, so each
          // later get uses that same component.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            // Every get calls the AppComponent method again, with no caching here, and a null
            // result becomes a NullPointerException instead of being handed to the presenter.
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderServiceProvider =
        new Factory<HotelApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public HotelApi get() {
            return Preconditions.checkNotNull(
                appComponent.getHotelApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.hotelDataProvider =
        new Factory<UserApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector =
        FillHotelOrderPresenterInjector.create(
            apiClientProvider, orderServiceProvider, hotelDataProvider);
    this.contractProvider =
        FillHotelOrderModule_ProvideViewFactory.create(builder.module);
    // The presenter provider takes the members injector and the contract provider together, so
    // each presenter it yields depends on the three AppComponent factories and the module.
    this.presenterProvider =
        FillHotelOrderPresenter_Factory.create(presenterMembersInjector, contractProvider);
    this.activityMembersInjector = FillHotelOrderActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(FillHotelOrderActivity fillHotelOrderActivity) {
    activityMembersInjector.injectMembers(fillHotelOrderActivity);
  }

  public static final class FillHotelOrderComponentBuilder {
    public FillHotelOrderModule module;

    public AppComponent appComponent;

    public FillHotelOrderComponentBuilder() {}

    /**
     * Fails fast with IllegalStateException if either setter was never called, since initialize
     * reads both values from the builder.
     */
    public FillHotelOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FillHotelOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FillHotelOrderComponentImpl(this);
    }

    public FillHotelOrderComponentBuilder module(FillHotelOrderModule module) {
      // Passing null is rejected at set time, so build can only fail for a setter that was
      // skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FillHotelOrderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
