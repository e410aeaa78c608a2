/*
 * Dagger module holding the view passed at construction and handing that same instance to the
 * graph as PassengerEditView.
 */
package app.passenger.edit.di;

import dagger.Module;
import dagger.Provides;

@Module
public class PassengerEditModule {

    public final PassengerEditView view;

    public PassengerEditModule(PassengerEditView view) {
        this.view = view;
    }

    @Provides
    public PassengerEditView provideView() {
        return view;
    }

}
