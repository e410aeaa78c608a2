/*
 * Supplies the view given at construction as the FillFlightOrderViewContract binding for the
 * fill-order component.
 */
package app.flight.fill.component;

import dagger.Module;
import dagger.Provides;

@Module
public class FillFlightOrderModule {

  public final FillFlightOrderViewContract view;

  public FillFlightOrderModule(FillFlightOrderViewContract view) {
    this.view = view;
  }

  @Provides
  public FillFlightOrderViewContract provideView() {
    return view;
  }
}
