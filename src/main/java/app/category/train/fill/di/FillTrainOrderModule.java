/*
 * Hands the view given at construction to Dagger wherever FillTrainOrderPresenterInterface is
 * injected.
 */
package app.category.train.fill.di;

import dagger.Module;
import dagger.Provides;

@Module
public class FillTrainOrderModule {

    public final FillTrainOrderPresenterInterface view;

    public FillTrainOrderModule(FillTrainOrderPresenterInterface view) {
        this.view = view;
    }

    @Provides
    public FillTrainOrderPresenterInterface provideView() {
        return view;
    }
}
