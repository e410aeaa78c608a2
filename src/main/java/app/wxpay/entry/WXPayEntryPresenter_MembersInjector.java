/*
 * Fills a pay-entry presenter's app cache, pay API and train order API fields from three
 * providers, in that order, each time injectMembers runs. The providers are read on every call, so
 * any caching is left to them. A null presenter is rejected with a NullPointerException before any
 * field is set. WXPayEntryPresenter_Factory calls this right after constructing a presenter, so
 * these fields are still unset while the presenter's constructor runs.
 */
package app.wxpay.entry;

import app.api.PayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import com.melverex.train.act.wxapi.WXPayEntryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryPresenter_MembersInjector
    implements MembersInjector<WXPayEntryPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<PayApi> payServiceProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public WXPayEntryPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<PayApi> payServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.payServiceProvider = payServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<WXPayEntryPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<PayApi> payServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    return new WXPayEntryPresenter_MembersInjector(
        appModelProvider, payServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(WXPayEntryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appModel = appModelProvider.get();
    instance.payService = payServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }
}
