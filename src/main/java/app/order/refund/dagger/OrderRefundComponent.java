/*
 * Declares the refund component, which depends on AppComponent and uses OrderRefundModule. It
 * exposes only activity injection.
 */
package app.order.refund.dagger;

import com.melverex.app.category.order.refund.OrderRefundActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = OrderRefundModule.class)
public interface OrderRefundComponent {
  void inject(OrderRefundActivity orderRefundActivity);
}
