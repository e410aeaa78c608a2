/*
 * Gives the Weex component the view passed to the constructor, unchanged.
 */
package app.weex.di;

import dagger.Module;
import dagger.Provides;

@Module
public class WeexModule {

  public final WeexView view;

  public WeexModule(WeexView view) {
    this.view = view;
  }
  @Provides public WeexView provideView(){
    return view;
  }
}
