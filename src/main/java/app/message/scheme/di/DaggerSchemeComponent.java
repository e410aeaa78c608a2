/*
 * Builds the object graph for the scheme screen. A Builder collects SchemeModule and AppComponent,
 * initialize chains the providers, and inject fills a SchemeActivity's presenter. Two providers
 * read from the parent component, AppCache and TrainOrderApi, and both feed the presenter members
 * injector. That injector joins the view provider in the presenter factory, which in turn feeds
 * the activity injector. Nothing is cached, so each inject constructs a new presenter and reads
 * both dependencies again.
 */
package app.message.scheme.di;

import com.melverex.app.category.message.scheme.SchemeActivity;
import com.melverex.app.category.message.scheme.SchemePresenter;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.core.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchemeComponent implements SchemeComponent {
  public Provider<AppCache> appModelProvider;

  public MembersInjector<SchemePresenter> presenterMembersInjector;

  public Provider<SchemeView> viewProvider;

  public Provider<SchemePresenter> presenterProvider;

  public MembersInjector<SchemeActivity> activityMembersInjector;

  public Provider<TrainOrderApi> orderServiceProvider;

  public DaggerSchemeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // Fetches AppCache from AppComponent on each get, and throws NullPointerException with this
    // message if it is null.
    this.appModelProvider = new Factory<AppCache>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public AppCache get() {
        return Preconditions.checkNotNull(
            appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same pattern for TrainOrderApi. It must be assigned before presenterMembersInjector, which
    // captures this field's current value.
    this.orderServiceProvider =
        new Factory<TrainOrderApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public TrainOrderApi get() {
            return Preconditions.checkNotNull(
                appComponent.getTrainOrderApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        SchemePresenterMembersInjector.create(appModelProvider, orderServiceProvider);

    this.viewProvider = SchemeModuleProvideViewFactory.create(builder.module);

    this.presenterProvider =
        SchemePresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = SchemeActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SchemeActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public SchemeModule module;

    public AppComponent appComponent;

    public Builder() {}

    public SchemeComponent build() {
      // A missing module or appComponent makes build fail with IllegalStateException naming the
      // class, before any provider is created.
      if (module == null) {
        throw new IllegalStateException(SchemeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchemeComponent(this);
    }

    public Builder module(SchemeModule module) {
      // Null arguments are rejected here with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
