/*
 * Sets a MessageDetailPresenter's appModel field from an AppCache provider after the presenter is
 * constructed.
 */
package app.message.detail.di;

import com.melverex.app.category.message.detail.MessageDetailPresenter;
import app.core.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailPresenterMembersInjector
    implements MembersInjector<MessageDetailPresenter> {
  public final Provider<AppCache> appModelProvider;

  public MessageDetailPresenterMembersInjector(Provider<AppCache> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<MessageDetailPresenter> create(
      Provider<AppCache> appModelProvider) {
    return new MessageDetailPresenterMembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(MessageDetailPresenter instance) {
    // Rejects a null presenter with NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, and in this component it asks AppComponent each time and
    // rejects a null AppCache.
    instance.appModel = appModelProvider.get();
  }
}
