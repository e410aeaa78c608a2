package app.welvilor.di;

import dagger.Module;
import dagger.Provides;

@Module
public class WelviLorModule {
  /**
   * The same view instance is handed out for every WelviLorFragmentView request.
   */
  private final WelviLorFragmentView view;

  public WelviLorModule(WelviLorFragmentView view) {
    this.view = view;
  }

  @Provides
  public WelviLorFragmentView provideWelviLorView() {
    return view;
  }
}
