/*
 * Holds the fields of a train order as sent to or received from the server. The order record
 * covers company and app ids, order type codes, amounts and fees, ticket count, the ordering
 * user's contact details, status values, free-form origin and extension strings, and a ticket
 * account's username and password. The snake-case strategy derives each JSON key from its property
 * name. Primitive numeric fields default to 0 when missing, and strings default to null. The class
 * holds no logic: amounts such as the total, ticket price, trade fee and service fee are stored as
 * given, and nothing here checks that they add up.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class CreateTrainOrder {

    /**
     * companyId, orderId and appId are strings, mapped to "company_id", "order_id" and "app_id".
     */
    public String companyId;
    public String orderId;
    public String appId;
    /**
     * source, orderChildType, isPerson, refundTypeFlag and deliveryStatus are int codes whose
     * values this class does not interpret.
     */
    public int source;
    public int orderChildType;
    /**
     * orderType and orderStatus are strings, while the related orderChildType and deliveryStatus
     * are ints. Keep the types in line with the payload when editing.
     */
    public String orderType;
    /**
     * The getter is getIsPerson, so Jackson names the property "isPerson" and the key becomes
     * "is_person".
     */
    public int isPerson;
    /**
     * Money values use float, so they carry float rounding. With five fields here, any sums built
     * from them would add up that rounding.
     */
    public float orderTotalAmount;
    public float orderTicketPrice;
    public float tradeFee;
    /**
     * orderTotalTickets is the ticket count as an int, stored independently of any passenger list.
     */
    public int orderTotalTickets;
    public float serviceFee;
    public int refundTypeFlag;
    public String userId;
    public String userPhone;
    public String orderUserName;
    public String orderUserMobile;
    /**
     * The lowercase "t" gives the key "order_createtime" with no underscore before "time". It is
     * kept as a string with no date parsing.
     */
    public String orderCreatetime;
    public String orderStatus;
    public int deliveryStatus;
    public String orderOrigin;
    /**
     * orderOrigin and orderExtension are opaque strings passed through unchanged.
     */
    public String orderExtension;
    /**
     * The ticket username and password are mapped like every other field, to "ticket_username" and
     * "ticket_password".
     */
    public String ticketUsername;
    public String ticketPassword;

    public String getAppId() {
        return appId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public int getIsPerson() {
        return isPerson;
    }

    public int getOrderChildType() {
        return orderChildType;
    }

    public String getOrderCreatetime() {
        return orderCreatetime;
    }

    public String getOrderExtension() {
        return orderExtension;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderOrigin() {
        return orderOrigin;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public float getOrderTicketPrice() {
        return orderTicketPrice;
    }

    public float getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public int getOrderTotalTickets() {
        return orderTotalTickets;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderUserMobile() {
        return orderUserMobile;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public int getRefundTypeFlag() {
        return refundTypeFlag;
    }

    public float getServiceFee() {
        return serviceFee;
    }

    public int getSource() {
        return source;
    }

    public String getTicketPassword() {
        return ticketPassword;
    }

    public String getTicketUsername() {
        return ticketUsername;
    }

    public float getTradeFee() {
        return tradeFee;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setIsPerson(int isPerson) {
        this.isPerson = isPerson;
    }

    public void setOrderChildType(int orderChildType) {
        this.orderChildType = orderChildType;
    }

    public void setOrderCreatetime(String orderCreatetime) {
        this.orderCreatetime = orderCreatetime;
    }

    public void setOrderExtension(String orderExtension) {
        this.orderExtension = orderExtension;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderOrigin(String orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTicketPrice(float orderTicketPrice) {
        this.orderTicketPrice = orderTicketPrice;
    }

    public void setOrderTotalAmount(float orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setOrderTotalTickets(int orderTotalTickets) {
        this.orderTotalTickets = orderTotalTickets;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderUserMobile(String orderUserMobile) {
        this.orderUserMobile = orderUserMobile;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setRefundTypeFlag(int refundTypeFlag) {
        this.refundTypeFlag = refundTypeFlag;
    }

    public void setServiceFee(float serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTicketPassword(String ticketPassword) {
        this.ticketPassword = ticketPassword;
    }

    public void setTicketUsername(String ticketUsername) {
        this.ticketUsername = ticketUsername;
    }

    public void setTradeFee(float tradeFee) {
        this.tradeFee = tradeFee;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
