/*
 * Module that holds the PlaneRuleView given at construction and supplies that same instance
 * wherever the refund graph needs the view.
 */
package app.order.refund.dagger;

import dagger.Module;
import dagger.Provides;

/**
 * 订单退款模块
 *
 */
@Module
public class OrderRefundModule {

    public final PlaneRuleView view;

    public OrderRefundModule(PlaneRuleView view) {
        this.view = view;
    }

    /**
     * Returns the stored instance each time; it does not create a new one.
     */
    @Provides
    public PlaneRuleView provideView() {
        return view;
    }
}
