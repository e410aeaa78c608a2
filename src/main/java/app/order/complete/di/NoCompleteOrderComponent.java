/*
 * Declares the injection entry point for NoCompleteOrderActivity, built from an AppComponent and a
 * NoCompleteOrderModule.
 */
package app.order.complete.di;

import app.core.AppComponent;

import com.melverex.app.category.order.no.complete.NoCompleteOrderActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {NoCompleteOrderModule.class})
public interface NoCompleteOrderComponent {
  void inject(NoCompleteOrderActivity activity);
}
