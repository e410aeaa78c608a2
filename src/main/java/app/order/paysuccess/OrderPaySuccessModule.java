/*
 * Keeps the view passed to its constructor and returns it unchanged from provideView, which the
 * view factory calls on each get.
 */
package app.order.paysuccess;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPaySuccessModule {

  public final OrderPaySuccessPresenterHost presenterView;

  public OrderPaySuccessModule(OrderPaySuccessPresenterHost presenterView) {
    this.presenterView = presenterView;
  }

  @Provides
  public OrderPaySuccessPresenterHost provideView() {
    return presenterView;
  }

}
