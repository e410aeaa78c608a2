/*
 * Sets a WebPayActivity's presenter field by asking the given provider for a presenter on every
 * injectMembers call. A null activity is rejected with a NullPointerException before any presenter
 * is requested.
 */
package app.pay.web;

import com.melverex.app.category.pay.WebPayActivity;
import com.melverex.app.category.pay.WebPayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebPayActivityMembersInjector implements MembersInjector<WebPayActivity> {
  public final Provider<WebPayPresenter> presenterProvider;

  public WebPayActivityMembersInjector(Provider<WebPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebPayActivity> create(
      Provider<WebPayPresenter> presenterProvider) {
    return new WebPayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
