package app.welvilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class WelviLorModule_ProvideViewFactory implements Factory<WelviLorFragmentView> {
  private final WelviLorModule module;

  public WelviLorModule_ProvideViewFactory(WelviLorModule module) {
    this.module = module;
  }

  @Override
  public WelviLorFragmentView get() {
    // Returns the module's single view each time. A null view given to WelviLorModule fails only
    // here, at injection time.
    return Preconditions.checkNotNull(
        module.provideWelviLorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelviLorFragmentView> create(WelviLorModule module) {
    return new WelviLorModule_ProvideViewFactory(module);
  }
}
