/*
 * Declares the order-detail injector, which combines OrderDetailModule with an AppComponent
 * dependency to inject OrderDetailActivity.
 */
package app.category.order.detail.di;

import app.core.AppComponent;
import com.melverex.app.category.order.detail.OrderDetailActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {
    OrderDetailModule.class }) public interface OrderDetailComponent {
  void inject(OrderDetailActivity activity);
}
