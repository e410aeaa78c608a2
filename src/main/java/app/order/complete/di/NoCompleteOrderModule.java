/*
 * Supplies the injection graph with the NoCompleteOrderView given at construction, returning that
 * same object on every request.
 */
package app.order.complete.di;

import dagger.Module;
import dagger.Provides;

@Module
public class NoCompleteOrderModule {

    public final NoCompleteOrderView view;

    public NoCompleteOrderModule(NoCompleteOrderView view) {
        this.view = view;
    }

    @Provides
    public NoCompleteOrderView provideView() {
        return view;
    }

}
