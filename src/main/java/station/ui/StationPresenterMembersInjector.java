/*
 * Sets the AppCache and RailwayApi fields of an already constructed StationPresenter, pulling each
 * from its provider; StationPresenterFactory calls it right after the constructor.
 */
package station.ui;

import app.core.AppCache;
import app.api.RailwayApi;
import com.melverex.app.category.train.station.StationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StationPresenterMembersInjector
        implements MembersInjector<StationPresenter> {
   public final Provider<AppCache> appModelProvider;
   public final Provider<RailwayApi> railwayServiceProvider;

   public StationPresenterMembersInjector(
           Provider<AppCache> appModelProvider,
           Provider<RailwayApi> railwayServiceProvider) {
      this.appModelProvider = appModelProvider;
      this.railwayServiceProvider = railwayServiceProvider;
   }

   public static MembersInjector<StationPresenter> create(
           Provider<AppCache> appModelProvider,
           Provider<RailwayApi> railwayServiceProvider) {
      return new StationPresenterMembersInjector(appModelProvider, railwayServiceProvider);
   }

   @Override
   public void injectMembers(StationPresenter instance) {
      // A null presenter raises NullPointerException before either provider is read.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Fields are set in order, appModel then railwayService; in this component each provider
      // calls AppComponent and throws on a null result, which would leave appModel set and
      // railwayService unset.
      instance.appModel = appModelProvider.get();
      instance.railwayService = railwayServiceProvider.get();
   }
}
