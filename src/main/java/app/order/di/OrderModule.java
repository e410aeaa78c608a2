/*
 * Dagger module that provides the OrderListView given to its constructor wherever one is injected.
 */
package app.order.di;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    public final OrderListView view;

    public OrderModule(OrderListView view) {
        this.view = view;
    }

    @Provides
    public OrderListView provideView() {
        return view;
    }
}
