/*
 * Declares the Dagger graph for the privacy-agreement screen, built from AgreementPrivacyModule
 * plus what AppComponent exposes.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementPrivacyActivity;

import dagger.Component;

import app.core.AppComponent;

@Component(
    modules = AgreementPrivacyModule.class,
    dependencies = AppComponent.class
)
public interface AgreementPrivacyComponent {
    void inject(AgreementPrivacyActivity activity);
}
