/*
 * Wires the hotel detail graph by hand. The builder collects a HotelDetailModule and an
 * AppComponent, build checks both, and the constructor runs initialize once to chain the
 * providers. AppCache and HotelApi come from the AppComponent through small adapter factories and
 * feed the presenter members injector. That injector and the module's view feed the presenter
 * factory, which feeds the activity injector. inject only delegates to that last injector, so no
 * presenter is created until an activity is injected.
 */
package app.hotel.detail.di;

import app.api.HotelApi;
import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.app.category.hotel.detail.HotelDetailActivity;
import com.melverex.app.category.hotel.detail.HotelDetailPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotelDetailComponentImpl implements HotelDetailComponent {
  public Provider<AppCache> appCacheProvider;

  public Provider<HotelApi> hotelApiProvider;

  public MembersInjector<HotelDetailPresenter> presenterMembersInjector;

  public Provider<HotelDetailPresenterView> viewProvider;

  public Provider<HotelDetailPresenter> presenterProvider;

  public MembersInjector<HotelDetailActivity> activityMembersInjector;

  public HotelDetailComponentImpl(HotelDetailComponentBuilder builder) {
    initialize(builder);
  }

  public static HotelDetailComponentBuilder builder() {
    return new HotelDetailComponentBuilder();
  }

  public final void initialize(final HotelDetailComponentBuilder builder) {

    // Each get asks the AppComponent again, and a null result becomes a NullPointerException
    // carrying the message shown; nothing is cached.
    this.appCacheProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.hotelApiProvider =
        new Factory<HotelApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public HotelApi get() {
            return Preconditions.checkNotNull(
                appComponent.getHotelApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: each statement reads fields assigned just above it, so moving one earlier
    // would capture a null provider.
    this.presenterMembersInjector =
        HotelDetailPresenterMembersInjector.create(appCacheProvider, hotelApiProvider);

    this.viewProvider = HotelDetailModuleProvideViewFactory.create(builder.hotelModule);

    this.presenterProvider = HotelDetailPresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = HotelDetailActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HotelDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class HotelDetailComponentBuilder {
    public HotelDetailModule hotelModule;

    public AppComponent appComponent;

    public HotelDetailComponentBuilder() {}

    /**
     * Both setters reject null at once; build catches a setter that was never called and names the
     * missing type in an IllegalStateException.
     */
    public HotelDetailComponent build() {
      if (hotelModule == null) {
        throw new IllegalStateException(HotelDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HotelDetailComponentImpl(this);
    }

    public HotelDetailComponentBuilder hotelModule(HotelDetailModule hotelModule) {
      this.hotelModule = Preconditions.checkNotNull(hotelModule);
      return this;
    }

    public HotelDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
