/*
 * View contract for the payment screen. It shows the coupon list, agent details paired with an
 * order number, the pay list and the pay switch, and a pay detail passed together with its
 * PayTypeItem, so each payment piece arrives through its own call.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.model.entities.AgentDetail;
import com.melverex.professional.model.entities.Coupon;
import com.melverex.professional.model.entities.PayDetail;
import com.melverex.professional.model.entities.PayList;
import com.melverex.professional.model.entities.PaySwitch;
import com.melverex.professional.model.entities.PayTypeItem;

import java.util.List;

public interface IWXPayEntryView extends BaseView {
    public void showCoupons(List<Coupon> coupons);

    public void showAgentDetail(AgentDetail agentDetail, String orderNumber);

    public void showPayList(PayList payList);

    public void showPaySwitch(PaySwitch payswitch);

    public void showPayDetail(PayTypeItem payTypeItem, PayDetail payDetail);
}
