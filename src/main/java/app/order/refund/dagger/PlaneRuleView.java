/*
 * View contract for the refund screen, adding the flight refund rule display to the base view
 * contract typed on OrderRefundView.
 */
package app.order.refund.dagger;

import com.melverex.app.pojo.PlaneRule;

import app.core.BaseView;

public interface PlaneRuleView extends BaseView<OrderRefundView> {
    /**
     * 显示退票规则
     */
    void showRefundRule(PlaneRule planeRule);
}
