/*
 * Hands the order detail view given at construction to the injection graph, returning that same
 * object on every request.
 */
package app.category.order.detail.di;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    public final OrderDetailContractView view;

    public OrderDetailModule(OrderDetailContractView view) {
        this.view = view;
    }

    @Provides
    public OrderDetailContractView provideView() {
        return view;
    }

}
