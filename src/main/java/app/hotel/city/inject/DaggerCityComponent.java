/*
 * Implements CityActivityComponent by wiring its providers once, at construction: AppComponent
 * supplies AppCache and HotelApi, CityModule supplies the CityView, and both feed a presenter
 * factory whose output is injected into CityActivity. The Builder needs a CityModule and an
 * AppComponent before build(). No provider is scoped, so each inject call queries AppComponent
 * again and builds a new CityPresenter.
 */
package app.hotel.city.inject;

import com.melverex.app.category.hotel.city.CityActivity;
import com.melverex.app.category.hotel.city.CityPresenter;

import app.core.AppCache;
import app.core.AppComponent;
import app.api.HotelApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCityComponent implements CityActivityComponent {
  public Provider<AppCache> appModelProvider;

  public Provider<HotelApi> hotelServiceProvider;

  public MembersInjector<CityPresenter> cityPresenterMembersInjector;

  public Provider<CityView> viewProvider;

  public Provider<CityPresenter> cityPresenterProvider;

  public MembersInjector<CityActivity> cityActivityMembersInjector;

  public DaggerCityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each field is built from fields assigned above it: the presenter provider needs the members
   * injector and view provider first, and the activity injector needs the presenter provider.
   */
  public final void initialize(final Builder builder) {  
    this.appModelProvider = new Factory<AppCache>() {
      // Captures the AppComponent reference while initialize runs; later changes to
      // builder.appComponent do not reach this provider.
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public AppCache get() {  
        AppCache provided = appComponent.getAppCache();
        if (provided == null) {
          // A null from the parent component is rejected here, on each get(), rather than when the
          // component is built.
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
  
    this.hotelServiceProvider = new Factory<HotelApi>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public HotelApi get() {  
        HotelApi provided = appComponent.getHotelApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.cityPresenterMembersInjector =
        CityPresenterMembersInjector.create(appModelProvider, hotelServiceProvider);

    this.viewProvider = CityModuleProvideViewFactory.create(builder.cityModule);

    this.cityPresenterProvider =
        CityPresenterFactory.create(cityPresenterMembersInjector, viewProvider);

    this.cityActivityMembersInjector = CityActivityMembersInjector.create(cityPresenterProvider);
  }

  @Override
  public void inject(CityActivity activity) {  
    cityActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public CityModule cityModule;
  
    public AppComponent appComponent;
  
    public Builder() {  
    }
  
    public CityActivityComponent build() {  
      // Both dependencies are checked at build time, so a missing one fails with
      // IllegalStateException before any injection.
      if (cityModule == null) {
        throw new IllegalStateException(CityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCityComponent(this);
    }
  
    public Builder cityModule(CityModule cityModule) {  
      // A null argument throws NullPointerException right here, so build() only ever finds a field
      // null when its setter was never called.
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
