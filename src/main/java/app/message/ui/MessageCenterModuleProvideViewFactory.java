/*
 * Supplies the view held by a MessageCenterModule. On each get() it throws NullPointerException if
 * the module returns null, so consumers never receive a null view.
 */
package app.message.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModuleProvideViewFactory
        implements Factory<MessageCenterView> {
    public final MessageCenterModule module;

    public MessageCenterModuleProvideViewFactory(MessageCenterModule module) {
        this.module = module;
    }

    @Override
    public MessageCenterView get() {
        return Preconditions.checkNotNull(
                module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageCenterView> create(MessageCenterModule module) {
        return new MessageCenterModuleProvideViewFactory(module);
    }

}
