/*
 * Supplies the view passed to its constructor to the injector, returning that same object for
 * every request.
 */
package app.wxpay.entry;

import dagger.Module;
import dagger.Provides;

@Module
public class WXPayEntryModule {

  public final WXPayEntryFragmentContract view;

  public WXPayEntryModule(WXPayEntryFragmentContract view) {
    this.view = view;
  }

  @Provides
  public WXPayEntryFragmentContract provideView() {
    return view;
  }
}
