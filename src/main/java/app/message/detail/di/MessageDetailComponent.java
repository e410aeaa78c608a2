/*
 * Declares the message detail Dagger component, built from AppComponent and MessageDetailModule,
 * that injects MessageDetailActivity.
 */
package app.message.detail.di;

import com.melverex.app.category.message.detail.MessageDetailActivity;
import app.core.AppComponent;

import dagger.Component;

@Component(
  dependencies = AppComponent.class,
  modules = {MessageDetailModule.class}
)
public interface MessageDetailComponent {

  void inject(MessageDetailActivity activity);
}
