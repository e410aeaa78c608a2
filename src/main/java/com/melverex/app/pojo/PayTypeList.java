/*
 * Groups one PayTypeItem per payment channel under snake_case JSON keys. A channel whose key is
 * absent from the input stays null, so callers must null-check each one before use.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class PayTypeList {
    public PayTypeItem alipay;
    /**
     * Multi-word names are split at each capital, so balancePay binds to balance_pay, creditPay to
     * credit_pay and unionWxPay to union_wx_pay.
     */
    public PayTypeItem balancePay;
    public PayTypeItem creditPay;
    public PayTypeItem unionWxPay;
    /**
     * Single-word names such as unionpay and wxpay have no capitals to split and bind unchanged.
     * weifutongWx binds to weifutong_wx.
     */
    public PayTypeItem unionpay;
    public PayTypeItem weifutongWx;
    public PayTypeItem wxpay;

    public PayTypeItem getAlipay() {
        return alipay;
    }
    public PayTypeItem getBalancePay() {
        return balancePay;
    }
    public PayTypeItem getCreditPay() {
        return creditPay;
    }
    public PayTypeItem getUnionWxPay() {
        return unionWxPay;
    }
    public PayTypeItem getUnionpay() {
        return unionpay;
    }
    public PayTypeItem getWeifutongWx() {
        return weifutongWx;
    }
    public PayTypeItem getWxpay() {
        return wxpay;
    }
    public void setAlipay(PayTypeItem alipay) {
        this.alipay = alipay;
    }
    public void setBalancePay(PayTypeItem balancePay) {
        this.balancePay = balancePay;
    }
    public void setCreditPay(PayTypeItem creditPay) {
        this.creditPay = creditPay;
    }
    public void setUnionWxPay(PayTypeItem unionWxPay) {
        this.unionWxPay = unionWxPay;
    }
    public void setUnionpay(PayTypeItem unionpay) {
        this.unionpay = unionpay;
    }
    public void setWeifutongWx(PayTypeItem weifutongWx) {
        this.weifutongWx = weifutongWx;
    }
    public void setWxpay(PayTypeItem wxpay) {
        this.wxpay = wxpay;
    }
}
