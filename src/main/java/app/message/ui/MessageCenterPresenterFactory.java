/*
 * Builds a new MessageCenterPresenter on every get(). It fetches the view from the view provider
 * and passes it to the constructor. It then runs the members injector on the new object to fill
 * its service fields before returning it. Injection happens after construction, so those fields
 * are still unset while the constructor runs. The returned presenter has both its constructor-set
 * view and its injected fields.
 */
package app.message.ui;

import com.melverex.app.category.message.center.MessageCenterPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageCenterPresenterFactory
        implements Factory<MessageCenterPresenter> {
    public final MembersInjector<MessageCenterPresenter> membersInjector;

    public final Provider<MessageCenterView> viewProvider;

    public MessageCenterPresenterFactory(
            MembersInjector<MessageCenterPresenter> membersInjector,
            Provider<MessageCenterView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public MessageCenterPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new MessageCenterPresenter(viewProvider.get()));
    }

    public static Factory<MessageCenterPresenter> create(
            MembersInjector<MessageCenterPresenter> membersInjector,
            Provider<MessageCenterView> viewProvider) {
        return new MessageCenterPresenterFactory(membersInjector, viewProvider);
    }

}
