/*
 * Holds train mailing details with the same snake-case String fields as MailInfo, except that
 * mail_sign takes the place of receiver_title. Missing keys leave fields null.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class MailInfoTrain {

    public String mailAddress;
    /**
     * A String as in MailInfo, so a numeric JSON value arrives in its textual form.
     */
    public String mailPrice;
    /**
     * Kept as plain text; this class gives it no meaning or format.
     */
    public String mailSign;
    public String receiverName;
    public String receiverPhone;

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

    public String getMailSign() {
        return mailSign;
    }

    public void setMailSign(String mailSign) {
        this.mailSign = mailSign;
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
}
