/*
 * Creates StationPresenter instances for StationComponentImpl, passing the view from a provider to
 * the constructor and then filling field dependencies through the members injector.
 */
package station.ui;

import com.melverex.app.category.train.station.StationPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StationPresenterFactory implements Factory<StationPresenter> {
   public final MembersInjector<StationPresenter> membersInjector;
   public final Provider<StationView> viewProvider;

   public StationPresenterFactory(
           MembersInjector<StationPresenter> membersInjector, Provider<StationView> viewProvider) {

      this.membersInjector = membersInjector;
      this.viewProvider = viewProvider;
   }

   public static Factory<StationPresenter> create(
           MembersInjector<StationPresenter> membersInjector, Provider<StationView> viewProvider) {
      return new StationPresenterFactory(membersInjector, viewProvider);
   }

   @Override
   public StationPresenter get() {
      // Each get() builds a new presenter and asks the view provider again; constructor injection
      // comes first, so the injected fields are still unset while the constructor runs.
      return MembersInjectors.injectMembers(
              membersInjector, new StationPresenter(viewProvider.get()));
   }
}
