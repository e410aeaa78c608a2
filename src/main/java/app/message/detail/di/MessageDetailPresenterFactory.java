/*
 * Creates a MessageDetailPresenter on each get by constructing it with the view and then filling
 * its injected fields.
 */
package app.message.detail.di;

import com.melverex.app.category.message.detail.MessageDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDetailPresenterFactory implements Factory<MessageDetailPresenter> {
  public final MembersInjector<MessageDetailPresenter> membersInjector;

  public final Provider<MessageDetailView> viewProvider;

  public MessageDetailPresenterFactory(
      MembersInjector<MessageDetailPresenter> membersInjector,
      Provider<MessageDetailView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  public static Factory<MessageDetailPresenter> create(
      MembersInjector<MessageDetailPresenter> membersInjector,
      Provider<MessageDetailView> viewProvider) {
    return new MessageDetailPresenterFactory(membersInjector, viewProvider);
  }

  @Override
  public MessageDetailPresenter get() {
    // The presenter is constructed first with the view from viewProvider.
    // MembersInjectors.injectMembers then runs membersInjector, which sets appModel, and returns
    // the same instance. Nothing is cached, so two gets give two presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new MessageDetailPresenter(viewProvider.get()));
  }
}
