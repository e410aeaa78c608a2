/*
 * Supplies the InsuranceFormView given to its constructor, returning that same instance on each
 * call.
 */
package app.insurance;

import dagger.Module;
import dagger.Provides;

@Module
public class InsuranceModule {
    private final InsuranceFormView view;

    public InsuranceModule(InsuranceFormView view) {
        this.view = view;
    }

    @Provides
    public InsuranceFormView provideInsuranceView() {
        return view;
    }

}
