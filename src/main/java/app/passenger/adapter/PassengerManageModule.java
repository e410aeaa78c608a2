/*
 * Supplies the view given to its constructor whenever the component needs a PassengerListView.
 */
package app.passenger.adapter;

import dagger.Module;
import dagger.Provides;

@Module
public class PassengerManageModule {

  public final PassengerListView view;

  public PassengerManageModule(PassengerListView view) {
    this.view = view;
  }

  @Provides
  public PassengerListView provideView() {
    return view;
  }
}
