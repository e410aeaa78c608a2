/*
 * Fills a WebPayPresenter's appModel field with the AppCache from the provider each time
 * injectMembers runs. A null presenter is rejected with a NullPointerException.
 * WebPayPresenterFactory calls this on each presenter it constructs, before handing it out.
 */
package app.pay.web;

import com.melverex.app.category.pay.WebPayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppCache;

public final class WebPayPresenterMembersInjector implements MembersInjector<WebPayPresenter> {
  public final Provider<AppCache> appModelProvider;

  public WebPayPresenterMembersInjector(Provider<AppCache> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<WebPayPresenter> create(Provider<AppCache> appModelProvider) {
    return new WebPayPresenterMembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(WebPayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appModel = appModelProvider.get();
  }
}
