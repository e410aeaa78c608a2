/*
 * Declares the message-center graph: it needs MessageCenterModule and AppComponent and fills in a
 * MessageCenterActivity.
 */
package app.message.ui;

import com.melverex.app.category.message.center.MessageCenterActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(
        modules = MessageCenterModule.class,
        dependencies = AppComponent.class
)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);
}
