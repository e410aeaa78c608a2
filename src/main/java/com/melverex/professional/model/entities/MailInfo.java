/*
 * Holds the delivery details for a mailed item, mapped by fastjson through the JSONField names;
 * each accessor only reads or assigns its own field.
 */
package com.melverex.professional.model.entities;

import com.alibaba.fastjson.annotation.JSONField;

public class MailInfo {
    @JSONField(name = "mail_address")
    private String mailAddress;
    /**
     * The fee is text, so adding it to other amounts needs parsing first, and it is null when the
     * key is absent.
     */
    @JSONField(name = "mail_price")
    private String mailPrice;// 快递费
    /**
     * The receiver name, phone and title are set independently; nothing here checks that they are
     * present together.
     */
    @JSONField(name = "receiver_name")
    private String receiverName;
    @JSONField(name = "receiver_phone")
    private String receiverPhone;
    @JSONField(name = "receiver_title")
    private String receiverTitle;

    public String getMailAddress() {
        return mailAddress;
    }

    public String getMailPrice() {
        return mailPrice;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverTitle() {
        return receiverTitle;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setMailPrice(String mailPrice) {
        this.mailPrice = mailPrice;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverTitle(String receiverTitle) {
        this.receiverTitle = receiverTitle;
    }
}
