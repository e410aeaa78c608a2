/*
 * Adapts MessageDetailModule.provideView to a Factory so the component can pass the view to the
 * presenter factory.
 */
package app.message.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModuleProvideViewFactory implements Factory<MessageDetailView> {
  public final MessageDetailModule module;

  public MessageDetailModuleProvideViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  public static Factory<MessageDetailView> create(MessageDetailModule module) {
    return new MessageDetailModuleProvideViewFactory(module);
  }

  @Override
  public MessageDetailView get() {
    // If the module was built with a null view, every get throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
