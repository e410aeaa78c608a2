/*
 * Dagger module that keeps the view passed at construction and hands that same instance to the
 * graph as AgreementPrivacyFragmentView.
 */
package app.agreement.injection;

import dagger.Module;
import dagger.Provides;

@Module
public class AgreementPrivacyModule {

    public final AgreementPrivacyFragmentView view;

    public AgreementPrivacyModule(AgreementPrivacyFragmentView view) {
        this.view = view;
    }

    @Provides
    public AgreementPrivacyFragmentView provideView() {
        return view;
    }
}
