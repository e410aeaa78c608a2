/*
 * Declares void payment operations on BaseModel: paying a FlightOrder with a chosen PayTypeItem,
 * agent details, the paySwitch and payList queries, and resuming payment by sequenceCode.
 */
package com.melverex.professional.model;

import com.melverex.professional.app.BaseModel;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.PayTypeItem;

public interface IPayModel extends BaseModel {
    void agentDetail(String orderId, String payType);
    void pay(PayTypeItem payType, FlightOrder flightOrder);

    void paySwitch();
    void payList();

    void continuePayNoCompleteMyOrder(String sequenceCode);
}
