/*
 * Holds one child entry of an order as a mutable bean that Jackson fills from JSON and writes back
 * to JSON. The class-level naming strategy turns each camelCase property into a snake_case key, so
 * orderChildId travels as order_child_id and ticketsNumber as tickets_number. Status flags arrive
 * as a nested LyOrderFlag and insurance as a list of Insurance entries, and every other field is a
 * scalar. Fields are public and also have plain accessors, which Jackson merges into one property
 * per name, so either path reads and writes the same value.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class LyOrderChildInfo {

    /**
     * Primitive numeric fields such as this one stay 0 when their key is absent from the JSON, so
     * a 0 cannot be told apart from a missing value; String and object fields stay null instead.
     */
    public long id;
    public String arriveStation;
    public String arriveTime;
    public String certificatesNumber;
    /**
     * Carried as a bare int code; nothing in this class limits or names its values.
     */
    public int certificatesType;
    /**
     * Amounts in this class are float, so Jackson rounds each JSON number to the nearest float
     * when reading, and a value like 12.35 is held as that nearest float rather than exactly.
     */
    public float discountFee;
    /**
     * Decoded with LyOrderFlag, which binds is_-prefixed keys such as is_pay to its fields.
     */
    public LyOrderFlag flag;
    /**
     * Null when the key is absent or null in the JSON; an empty JSON array gives an empty list
     * instead.
     */
    public List<Insurance> insurance;
    public String orderChildCode;
    /**
     * Kept as raw text; this class does not parse any structure inside it.
     */
    public String orderChildExtension;
    public String orderChildId;
    /**
     * Typed int here while OrderExtensionTrain holds an order code as a String, so code that moves
     * values between the two must convert them.
     */
    public int orderCode;
    public String orderId;
    public String orderStatus;
    public float orderTicketPrice;
    public String passenger;
    /**
     * Another bare int code, left at 0 when the key is absent.
     */
    public int passengerType;
    public String policyId;
    public String purchaseId;
    public String purchasePlatform;
    public float purchasePrice;
    public String purchaseTime;
    public String seatClass;
    public String seatNumber;
    public float serviceFee;
    public String startStation;
    public String startTime;
    public String ticketsNumber;
    public float tradeFee;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderChildId() {
        return orderChildId;
    }

    public void setOrderChildId(String orderChildId) {
        this.orderChildId = orderChildId;
    }

    public String getOrderChildCode() {
        return orderChildCode;
    }

    public void setOrderChildCode(String orderChildCode) {
        this.orderChildCode = orderChildCode;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getArriveStation() {
        return arriveStation;
    }

    public void setArriveStation(String arriveStation) {
        this.arriveStation = arriveStation;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getCertificatesNumber() {
        return certificatesNumber;
    }

    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    public int getCertificatesType() {
        return certificatesType;
    }

    public void setCertificatesType(int certificatesType) {
        this.certificatesType = certificatesType;
    }

    public float getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(float discountFee) {
        this.discountFee = discountFee;
    }

    public LyOrderFlag getFlag() {
        return flag;
    }

    public void setFlag(LyOrderFlag flag) {
        this.flag = flag;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<Insurance> getInsurance() {
        return insurance;
    }

    public void setInsurance(List<Insurance> insurance) {
        this.insurance = insurance;
    }

    public String getOrderChildExtension() {
        return orderChildExtension;
    }

    public void setOrderChildExtension(String orderChildExtension) {
        this.orderChildExtension = orderChildExtension;
    }

    public float getOrderTicketPrice() {
        return orderTicketPrice;
    }

    public void setOrderTicketPrice(float orderTicketPrice) {
        this.orderTicketPrice = orderTicketPrice;
    }

    public String getPassenger() {
        return passenger;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchasePlatform() {
        return purchasePlatform;
    }

    public void setPurchasePlatform(String purchasePlatform) {
        this.purchasePlatform = purchasePlatform;
    }

    public float getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(float purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public float getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(float serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTicketsNumber() {
        return ticketsNumber;
    }

    public void setTicketsNumber(String ticketsNumber) {
        this.ticketsNumber = ticketsNumber;
    }

    public float getTradeFee() {
        return tradeFee;
    }

    public void setTradeFee(float tradeFee) {
        this.tradeFee = tradeFee;
    }
}
