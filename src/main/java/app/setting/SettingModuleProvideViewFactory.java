/*
 * Gives SettingView out of SettingModule on each get. If the module returns null, it throws a
 * NullPointerException with the message below instead of passing null on.
 */
package app.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleProvideViewFactory implements Factory<SettingView> {
  public final SettingModule module;

  public SettingModuleProvideViewFactory(SettingModule module) {

    this.module = module;
  }

  public static Factory<SettingView> create(SettingModule module) {
    return new SettingModuleProvideViewFactory(module);
  }

  @Override
  public SettingView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
