/*
 * Declares the injector for InsuranceActivity, built from InsuranceModule plus what AppComponent
 * exposes.
 */
package app.insurance;

import com.melverex.app.category.insurance.InsuranceActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = InsuranceModule.class)
public interface InsuranceComponent {
    void inject(InsuranceActivity insuranceActivity);
}
