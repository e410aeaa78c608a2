/*
 * Wires up the payment screen's objects: an AppCache read from the app component, the host from
 * WebPayModule, a presenter built from both, and an injector that puts that presenter into
 * WebPayActivity. All providers are created once in initialize, and inject only delegates to the
 * activity injector. Builder requires both the module and the app component before it constructs
 * the component.
 */
package app.pay.web;

import com.melverex.app.category.pay.WebPayActivity;
import com.melverex.app.category.pay.WebPayPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.AppCache;
import app.core.AppComponent;
import javax.inject.Provider;

public final class WebPayComponentImpl implements WebPayComponent {
  public Provider<AppCache> getAppCacheProvider;

  public MembersInjector<WebPayPresenter> webPayPresenterMembersInjector;

  public Provider<WebPayHost> provideHostProvider;

  public Provider<WebPayPresenter> webPayPresenterProvider;

  public MembersInjector<WebPayActivity> webPayActivityMembersInjector;

  public WebPayComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is passed into the next create call. Reordering
   * would hand a null field to a factory.
   */
  public final void initialize(final Builder builder) {

    // Reads the cache from the app component on every get and throws NullPointerException if the
    // component returns null.
    this.getAppCacheProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.webPayPresenterMembersInjector =
        WebPayPresenterMembersInjector.create(getAppCacheProvider);

    this.provideHostProvider = WebPayModuleProvideFactory.create(builder.webPayModule);

    // Nothing here caches, so each injection creates a new presenter and looks up the host again.
    this.webPayPresenterProvider =
        WebPayPresenterFactory.create(this.webPayPresenterMembersInjector, provideHostProvider);

    this.webPayActivityMembersInjector =
        WebPayActivityMembersInjector.create(this.webPayPresenterProvider);
  }

  @Override
  public void inject(WebPayActivity activity) {
    webPayActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public WebPayModule webPayModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * A missing module or app component fails here with IllegalStateException, while the setters
     * already reject null arguments.
     */
    public WebPayComponent build() {
      if (webPayModule == null) {
        throw new IllegalStateException(WebPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WebPayComponentImpl(this);
    }

    public Builder setWebPayModule(WebPayModule webPayModule) {
      this.webPayModule = Preconditions.checkNotNull(webPayModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
