/*
 * Builds a new WebPayPresenter on every get. The host from hostProvider goes into the constructor,
 * and membersInjector then fills the remaining fields before the presenter is returned.
 * WebPayComponentImpl uses this factory as the presenter source for activity injection, so each
 * injection gets its own presenter.
 */
package app.pay.web;

import com.melverex.app.category.pay.WebPayPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WebPayPresenterFactory implements Factory<WebPayPresenter> {
  public final MembersInjector<WebPayPresenter> membersInjector;

  public final Provider<WebPayHost> hostProvider;

  public WebPayPresenterFactory(
      MembersInjector<WebPayPresenter> membersInjector,
      Provider<WebPayHost> hostProvider) {
    this.membersInjector = membersInjector;
    this.hostProvider = hostProvider;
  }

  public static Factory<WebPayPresenter> create(
      MembersInjector<WebPayPresenter> membersInjector,
      Provider<WebPayHost> hostProvider) {
    return new WebPayPresenterFactory(membersInjector, hostProvider);
  }

  @Override
  public WebPayPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WebPayPresenter(hostProvider.get()));
  }
}
