/*
 * Holds one refund and change rule as text, mapped by fastjson.
 */
package com.melverex.professional.model.entities;

import com.alibaba.fastjson.annotation.JSONField;

public class RefundRule {
    /**
     * change, discount and title have no annotation, so their Java names are the keys.
     */
    private String change;
    @JSONField(name = "change_company")
    private String changeCompany;// 航空公司规定
    private String discount;
    /**
     * The key "return" is a Java keyword and cannot name a field, so the annotation maps it onto
     * refund; without it, fastjson would look for a key named refund.
     */
    @JSONField(name = "return")
    private String refund;
    private String title;

    public String getChange() {
        return change;
    }

    public String getChangeCompany() {
        return changeCompany;
    }

    public String getDiscount() {
        return discount;
    }

    public String getRefund() {
        return refund;
    }

    public String getTitle() {
        return title;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangeCompany(String changeCompany) {
        this.changeCompany = changeCompany;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
