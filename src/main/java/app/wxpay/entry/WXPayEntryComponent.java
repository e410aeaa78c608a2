/*
 * Declares injection of the pay-entry activity, with services drawn from the app component and the
 * view from the pay-entry module.
 */
package app.wxpay.entry;

import app.core.AppComponent;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = WXPayEntryModule.class)
public interface WXPayEntryComponent {
  void inject(WXPayEntryActivity activity);
}
