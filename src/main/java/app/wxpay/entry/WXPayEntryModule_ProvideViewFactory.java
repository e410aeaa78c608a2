/*
 * Adapts the module's view method into a provider for the injector. Each get asks the module again
 * and throws a NullPointerException if the module holds a null view, which its constructor does
 * not prevent.
 */
package app.wxpay.entry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXPayEntryModule_ProvideViewFactory implements Factory<WXPayEntryFragmentContract> {
  public final WXPayEntryModule module;

  public WXPayEntryModule_ProvideViewFactory(WXPayEntryModule module) {
    this.module = module;
  }

  @Override
  public WXPayEntryFragmentContract get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WXPayEntryFragmentContract> create(WXPayEntryModule module) {
    return new WXPayEntryModule_ProvideViewFactory(module);
  }
}
