/*
 * Wires the station screen's object graph by hand. A Builder collects a StationModule and an
 * AppComponent, and construction runs initialize once to chain the providers. AppCache and
 * RailwayApi come from the AppComponent and the view comes from the module. These feed a presenter
 * factory whose output goes to the activity injector, and inject(activity) is the single entry
 * point that sets everything on a StationActivity.
 */
package station.ui;

import app.core.AppCache;
import app.core.AppComponent;
import app.api.RailwayApi;
import com.melverex.app.category.train.station.StationActivity;
import com.melverex.app.category.train.station.StationPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StationComponentImpl implements StationComponent {
   public Provider<AppCache> appModelProvider;
   public Provider<RailwayApi> railwayServiceProvider;
   public MembersInjector<StationPresenter> presenterMembersInjector;
   public Provider<StationView> viewProvider;
   public Provider<StationPresenter> presenterProvider;
   public MembersInjector<StationActivity> activityMembersInjector;

   public StationComponentImpl(Builder builder) {
      this.initialize(builder);
   }

   public static Builder builder() {
      return new StationComponentImpl.Builder();
   }

   /**
    * Order matters here: each provider is built from the ones assigned above it, so moving a line
    * up would pass a still-null field into a create call.
    */
   public final void initialize(final Builder builder) {
      // Each component-method provider defers the call until get(), so AppComponent is queried on
      // every request, and a null result raises NullPointerException instead of being injected.
      this.appModelProvider = new Factory<AppCache>() {
         public final AppComponent appComponent = builder.appComponent;

         @Override
         public AppCache get() {
            return Preconditions.checkNotNull(
                    appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.railwayServiceProvider = new Factory<RailwayApi>() {
         public final AppComponent appComponent = builder.appComponent;

         @Override
         public RailwayApi get() {
            return Preconditions.checkNotNull(
                    appComponent.getRailwayApi(), "Cannot return null from a non-@Nullable component method");
         }
      };
      this.presenterMembersInjector
              = StationPresenterMembersInjector.create(appModelProvider, railwayServiceProvider);
      this.viewProvider = StationModuleProvideViewFactory.create(builder.stationModule);
      // No scoping wraps this factory, so each get() constructs and injects a new
      // StationPresenter.
      this.presenterProvider = StationPresenterFactory.create(presenterMembersInjector, viewProvider);
      this.activityMembersInjector =
              StationActivityMembersInjector.create(presenterProvider);
   }

   @Override
   public void inject(StationActivity activity) {
      activityMembersInjector.injectMembers(activity);
   }

   public static final class Builder {
      public StationModule stationModule;
      public AppComponent appComponent;

      public Builder() {
      }

      public StationComponent build() {
         // Both dependencies are required; the module is checked first, so when neither was set
         // the message names StationModule.
         if (stationModule == null) {
            throw new IllegalStateException(StationModule.class.getCanonicalName() + " must be set");
         } else if (appComponent == null) {
            throw new IllegalStateException(
                    AppComponent.class.getCanonicalName() + " must be set");
         }
         return new StationComponentImpl(this);
      }

      public StationComponentImpl.Builder stationModule(StationModule stationModule) {
         this.stationModule = Preconditions.checkNotNull(stationModule);
         return this;
      }

      public StationComponentImpl.Builder appComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }
   }
}
