/*
 * Declares a Dagger component that takes shared services from AppComponent and the screen's own
 * bindings from FillTrainOrderModule.
 */
package app.category.train.fill.di;

import com.melverex.app.category.train.fill.FillTrainOrderActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(
      dependencies = AppComponent.class,
                             modules = {FillTrainOrderModule.class}
)
                                  

public interface FillTrainOrderComponent {

  void inject(FillTrainOrderActivity activity);
}
