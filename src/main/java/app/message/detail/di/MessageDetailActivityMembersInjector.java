/*
 * Fills a MessageDetailActivity's presenter field from a presenter provider when the component's
 * inject method runs.
 */
package app.message.detail.di;

import com.melverex.app.category.message.detail.MessageDetailActivity;
import com.melverex.app.category.message.detail.MessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivityMembersInjector
    implements MembersInjector<MessageDetailActivity> {
  public final Provider<MessageDetailPresenter> presenterProvider;

  public MessageDetailActivityMembersInjector(Provider<MessageDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> presenterProvider) {
    return new MessageDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // A null activity is rejected up front with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and with the unscoped factory behind it that means a new
    // presenter per injection.
    instance.presenter = presenterProvider.get();
  }
}
