/*
 * Holds the mailing details of a hotel order extension as snake-case JSON, with keys such as
 * mail_address and receiver_phone. Every field is a String, so a price sent as a JSON number is
 * kept as its text, and nothing is parsed or checked here.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class MailInfo {

    public String mailAddress;
    /**
     * Held as text, so comparing or adding prices needs parsing first.
     */
    public String mailPrice;
    public String receiverName;
    public String receiverPhone;
    public String receiverTitle;

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getMailPrice() {
        return mailPrice;
    }

    public void setMailPrice(String mailPrice) {
        this.mailPrice = mailPrice;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverTitle() {
        return receiverTitle;
    }

    public void setReceiverTitle(String receiverTitle) {
        this.receiverTitle = receiverTitle;
    }
}
