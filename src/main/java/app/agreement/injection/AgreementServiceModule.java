/*
 * Dagger module that keeps the view passed at construction and hands that same instance to the
 * graph as AgreementServiceFragmentView.
 */
package app.agreement.injection;

import dagger.Module;
import dagger.Provides;

@Module
public class AgreementServiceModule {

    public final AgreementServiceFragmentView view;

    public AgreementServiceModule(AgreementServiceFragmentView view) {
        this.view = view;
    }

    @Provides
    public AgreementServiceFragmentView provideView() {
        return view;
    }
}
