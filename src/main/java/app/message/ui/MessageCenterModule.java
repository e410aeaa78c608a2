/*
 * Holds the MessageCenterView given at construction and supplies that same instance whenever the
 * view is requested.
 */
package app.message.ui;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCenterModule {
    public final MessageCenterView view;

    public MessageCenterModule(MessageCenterView view) {
        this.view = view;
    }

    @Provides
    public MessageCenterView provideMessageView() {
        return view;
    }

}
