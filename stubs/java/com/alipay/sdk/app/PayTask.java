/*
 * Stand-in for the Alipay SDK's PayTask (not served by any package registry). There is no Alipay here
 * and nobody pays through it: pay() answers what the order string says of its trade, in Alipay's result
 * form — resultStatus 9000 (paid) only when the order string's trade_status is TRADE_SUCCESS (the server
 * stand-in writes that only for an order a test marked paid), else 6001 (the payer left, not paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (orderInfo != null && orderInfo.contains("trade_status=TRADE_SUCCESS")) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
