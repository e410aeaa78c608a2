/*
 * Supplies the MessageDetailView passed to its constructor to the component, which feeds it to the
 * presenter.
 */
package app.message.detail.di;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailModule {

  public final MessageDetailView view;

  public MessageDetailModule(MessageDetailView view) {
    this.view = view;
  }

  @Provides
  public MessageDetailView provideView() {
    return view;
  }
}
