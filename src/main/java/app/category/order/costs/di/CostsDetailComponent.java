/*
 * Declares the costs-screen injector, which combines CostsDetailModule with an AppComponent
 * dependency to inject CostsDetailActivity.
 */
package app.category.order.costs.di;

import app.core.AppComponent;
import com.melverex.app.category.order.costs.CostsDetailActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {
    CostsDetailModule.class }) public interface CostsDetailComponent {
  void inject(CostsDetailActivity activity);
}
