/*
 * Sets a SchemePresenter's appModel and orderService fields from two providers once the presenter
 * is constructed.
 */
package app.message.scheme.di;

import com.melverex.app.category.message.scheme.SchemePresenter;
import app.api.TrainOrderApi;
import app.core.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchemePresenterMembersInjector implements MembersInjector<SchemePresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public SchemePresenterMembersInjector(Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<SchemePresenter> create(Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    return new SchemePresenterMembersInjector(appModelProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(SchemePresenter instance) {
    // A null presenter throws NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are read in order on each call. In DaggerSchemeComponent they throw
    // NullPointerException on a null value, so a failure in the second one leaves appModel already
    // set.
    instance.appModel = appModelProvider.get();
    instance.orderService = orderServiceProvider.get();
  }
}
