/*
 * Sets the presenter field of a MessageCenterActivity from a provider, asking the provider for a
 * value on every injectMembers call.
 */
package app.message.ui;

import com.melverex.app.category.message.center.MessageCenterActivity;
import com.melverex.app.category.message.center.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivityMembersInjector
        implements MembersInjector<MessageCenterActivity> {
    public final Provider<MessageCenterPresenter> presenterProvider;

    public MessageCenterActivityMembersInjector(Provider<MessageCenterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MessageCenterActivity instance) {
        // A null activity fails with NullPointerException before the provider is asked, so no
        // presenter is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<MessageCenterActivity> create(
            Provider<MessageCenterPresenter> presenterProvider) {
        return new MessageCenterActivityMembersInjector(presenterProvider);
    }
}
