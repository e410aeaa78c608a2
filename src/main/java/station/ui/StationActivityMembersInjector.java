/*
 * Fills the presenter dependency of a StationActivity from a supplied Provider;
 * StationComponentImpl builds this injector from its presenter provider and calls injectMembers
 * from its inject method.
 */
package station.ui;

import com.melverex.app.category.train.station.StationActivity;
import com.melverex.app.category.train.station.StationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StationActivityMembersInjector
        implements MembersInjector<StationActivity> {
   public final Provider<StationPresenter> presenterProvider;

   public StationActivityMembersInjector(
           Provider<StationPresenter> presenterProvider) {

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<StationActivity> create(
           Provider<StationPresenter> presenterProvider) {
      return new StationActivityMembersInjector(presenterProvider);
   }

   @Override
   public void injectMembers(StationActivity instance) {
      // A null target fails fast with NullPointerException before the provider is read, so no
      // presenter is built for it.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.c = presenterProvider.get();
   }
}
