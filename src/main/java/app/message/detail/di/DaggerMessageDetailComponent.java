/*
 * Builds the object graph for the message detail screen with Dagger. A Builder collects the module
 * and the app-wide AppComponent, initialize chains providers and injectors, and inject fills a
 * MessageDetailActivity. Providers are created in dependency order: the AppCache provider, then
 * the presenter members injector, the view provider, the presenter factory and finally the
 * activity injector. None of them caches, so each inject call builds a fresh presenter and reads
 * AppCache again.
 */
package app.message.detail.di;

import com.melverex.app.category.message.detail.MessageDetailActivity;
import com.melverex.app.category.message.detail.MessageDetailPresenter;
import app.core.AppCache;
import app.core.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  public Provider<AppCache> appModelProvider;

  public MembersInjector<MessageDetailPresenter> presenterMembersInjector;

  public Provider<MessageDetailView> viewProvider;

  public Provider<MessageDetailPresenter> presenterProvider;

  public MembersInjector<MessageDetailActivity> activityMembersInjector;

  public DaggerMessageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // Reads AppCache from the parent component on every get, and throws NullPointerException with
    // this message if that call returns null.
    this.appModelProvider = new Factory<AppCache>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public AppCache get() {
        return Preconditions.checkNotNull(
            appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterMembersInjector =
        MessageDetailPresenterMembersInjector.create(appModelProvider);

    this.viewProvider = MessageDetailModuleProvideViewFactory.create(builder.module);

    // Needs presenterMembersInjector and viewProvider to be assigned already, which is why this
    // step comes after both.
    this.presenterProvider =
        MessageDetailPresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = MessageDetailActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public MessageDetailModule module;

    public AppComponent appComponent;

    public Builder() {}

    public MessageDetailComponent build() {
      // Both dependencies are required, so build fails here with IllegalStateException naming the
      // missing class instead of failing later inside a get call.
      if (module == null) {
        throw new IllegalStateException(
            MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailComponent(this);
    }

    public Builder module(MessageDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
