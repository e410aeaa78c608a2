/*
 * Gives the date component the view passed to this module's constructor, unchanged.
 */
package app.weex.di;

import dagger.Module;
import dagger.Provides;

@Module
public class WeexDateModule {

  public final WeexDateView view;

  public WeexDateModule(WeexDateView view) {
    this.view = view;
  }
  @Provides public WeexDateView provideView(){
    return view;
  }
}
