/*
 * Wires the message-center screen from two inputs: a MessageCenterModule and an AppComponent, both
 * collected by the builder. build() refuses to continue unless both are set. The constructor then
 * builds a chain of providers once. Two factories read AppCache and MainApi from the AppComponent,
 * and an injector puts them into a presenter. A view provider reads the module's view, and a
 * presenter factory combines it with that injector. An activity injector hands the result to
 * MessageCenterActivity. inject() runs that last injector, so each call creates a fresh presenter
 * through the whole chain.
 */
package app.message.ui;

import com.melverex.app.category.message.center.MessageCenterActivity;
import com.melverex.app.category.message.center.MessageCenterPresenter;

import app.api.MainApi;
import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
    public Provider<AppCache> appModelProvider;

    public Provider<MainApi> adminServiceProvider;

    public MembersInjector<MessageCenterPresenter> presenterMembersInjector;

    public Provider<MessageCenterView> viewProvider;

    public Provider<MessageCenterPresenter> presenterProvider;

    public MembersInjector<MessageCenterActivity> activityMembersInjector;

    public DaggerMessageCenterComponent(DaggerMessageCenterComponentBuilder builder) {
        initialize(builder);
    }

    public static DaggerMessageCenterComponentBuilder builder() {
        return new DaggerMessageCenterComponentBuilder();
    }

    /**
     * Order matters here: each provider is built from fields assigned above it, so moving a line
     * up would pass a still-null field into create().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final DaggerMessageCenterComponentBuilder builder) {

        this.appModelProvider =
                new Factory<AppCache>() {
                    // The AppComponent is read from the builder once, when this factory is built,
                    // not on each get().
                    public final AppComponent appComponent =
                            DaggerMessageCenterComponent.DaggerMessageCenterComponentBuilder.getAppComponent(builder);

                    @Override
                    public AppCache get() {
                        // A null AppCache from the AppComponent fails here with
                        // NullPointerException instead of reaching the presenter.
                        return Preconditions.checkNotNull(
                                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.adminServiceProvider =
                new Factory<MainApi>() {
                    public final AppComponent appComponent =
                            DaggerMessageCenterComponent.DaggerMessageCenterComponentBuilder.getAppComponent(builder);

                    @Override
                    public MainApi get() {
                        // A null MainApi fails here with NullPointerException in the same way.
                        return Preconditions.checkNotNull(
                                appComponent.getMainApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.presenterMembersInjector =
                MessageCenterPresenterMembersInjector.create(this.appModelProvider, this.adminServiceProvider);

        // The module is taken from the builder now, so its view is whatever the module held at
        // build time.
        this.viewProvider =
                MessageCenterModuleProvideViewFactory.create(
                        DaggerMessageCenterComponent.DaggerMessageCenterComponentBuilder.getModule(builder));

        this.presenterProvider =
                MessageCenterPresenterFactory.create(this.presenterMembersInjector, this.viewProvider);

        this.activityMembersInjector =
                MessageCenterActivityMembersInjector.create(this.presenterProvider);
    }

    /**
     * No caching sits in the chain, so injecting twice gives the activity two different presenter
     * objects.
     */
    @Override
    public void inject(MessageCenterActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class DaggerMessageCenterComponentBuilder {
        public MessageCenterModule messageCenterModule;

        public AppComponent appComponent;

        public static AppComponent getAppComponent(DaggerMessageCenterComponentBuilder builder) {
            return builder.appComponent;
        }

        public static MessageCenterModule getModule(DaggerMessageCenterComponentBuilder builder) {
            return builder.messageCenterModule;
        }

        /**
         * Both inputs are checked before construction, the module first; with both missing, the
         * IllegalStateException names only MessageCenterModule.
         */
        public MessageCenterComponent build() {
            if (messageCenterModule == null) {
                throw new IllegalStateException(MessageCenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageCenterComponent(this);
        }

        /**
         * A null module is rejected at once with NullPointerException. Returning this allows
         * chained calls, and a second call replaces the first value.
         */
        public DaggerMessageCenterComponentBuilder messageCenterModule(
                MessageCenterModule messageCenterModule) {
            this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
            return this;
        }

        /**
         * A null AppComponent is rejected here, so build() only reports one if this setter was
         * never called.
         */
        public DaggerMessageCenterComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
