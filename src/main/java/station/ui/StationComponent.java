/*
 * Declares the Dagger component that injects StationActivity, using StationModule plus bindings
 * exposed by AppComponent.
 */
package station.ui;

import app.core.AppComponent;
import com.melverex.app.category.train.station.StationActivity;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = StationModule.class)
public interface StationComponent {

    void inject(StationActivity activity);
}
