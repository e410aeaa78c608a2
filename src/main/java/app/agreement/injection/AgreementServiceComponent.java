/*
 * Declares the Dagger graph for the service-agreement screen, built from AgreementServiceModule
 * plus what AppComponent exposes.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementServiceActivity;

import dagger.Component;

import app.core.AppComponent;

@Component(
        modules = AgreementServiceModule.class,
        dependencies = AppComponent.class
)
public interface AgreementServiceComponent {
    void inject(AgreementServiceActivity activity);
}
