package app.message.ui;

import com.melverex.app.category.message.center.MessageCenterPresenter;

import app.api.MainApi;
import app.core.AppCache;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MessageCenterPresenter's appModel and adminService fields from two providers, drawing
 * one value from each on every injectMembers call.
 */
public final class MessageCenterPresenterMembersInjector
        implements MembersInjector<MessageCenterPresenter> {
    public final Provider<AppCache> appModelProvider;

    public final Provider<MainApi> adminServiceProvider;

    public MessageCenterPresenterMembersInjector(
            Provider<AppCache> appModelProvider,
            Provider<MainApi> adminServiceProvider) {
        this.appModelProvider = appModelProvider;
        this.adminServiceProvider = adminServiceProvider;
    }

    @Override
    public void injectMembers(MessageCenterPresenter instance) {
        // A null presenter fails with NullPointerException before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // appModel is assigned first; if its provider throws, neither field is changed.
        instance.appModel = appModelProvider.get();
        instance.adminService = adminServiceProvider.get();
    }

    public static MembersInjector<MessageCenterPresenter> create(
            Provider<AppCache> appModelProvider,
            Provider<MainApi> adminServiceProvider) {
        return new MessageCenterPresenterMembersInjector(appModelProvider, adminServiceProvider);
    }

}
