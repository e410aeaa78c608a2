/*
 * Dagger module that gives the SettingView it was built with to anything that needs one.
 */
package app.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

  public final SettingView view;

  public SettingModule(SettingView view) {
    this.view = view;
  }

  @Provides
  public SettingView provideView() {
    return view;
  }

}
