/*
 * Holds an order record for Jackson JSON binding and Java serialization. Unlike the similar
 * text-based record, it uses typed numbers: amounts are floats, ids are longs and several codes
 * are ints. Most JSON keys come from the snake-case strategy, but four fields override it with
 * @JsonProperty, so their keys differ from what the Java names imply. Each property is a public
 * field, also wrapped by a plain getter/setter pair that only reads or assigns it. The class adds
 * no checks or conversions, so absent keys leave primitives at 0 and references at null.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable but declares no serialVersionUID, so Java serialization
 * derives one from the class shape. Adding, removing or retyping a non-transient field changes
 * that value, and bytes written before the change can then no longer be read. Serializing an
 * instance also needs every non-null nested object and list element to be serializable.
 */
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class LyOrder implements Serializable {

    public String billFlag;
    /**
     * The key is user_id. As a long it holds up to 19 digits, and a missing key, or a null under
     * Jackson's defaults, leaves 0.
     */
    public long userId;
    public String transactionId;
    /**
     * This amount and tradeFee, couponFee, orderRealPrice, serviceFee and orderTicketPrice are
     * floats, which carry about 7 significant digits. 12.5 is stored exactly, but 12345678.9
     * becomes 12345679, so sums can drift and the written value may not match the input text.
     */
    public float orderTotalAmount;
    public LyOrderFlag flag;
    /**
     * This is an int flag with the key is_person. It is 0 when absent, so absence reads the same
     * as a stored 0.
     */
    public int isPerson;
    public String deliveryDeal;
    public String refundTypeFlag;
    public float tradeFee;
    public String orderId;
    public List<OrderPriceDetailItem> orderPriceDetail;
    public String outTradeNo;
    public String departmentId;
    public float couponFee;
    public int orderPayType;
    public String userPhone;
    /**
     * This code is numeric here, while the similar record keeps it as text. A JSON value that is
     * not an integer, such as "A12", fails the whole read instead of being stored.
     */
    public int orderCode;
    public String orderOrigin;
    public String ticketUsername;
    public String orderPayAccount;
    public long id;
    @JsonProperty("order_price_detail_new")
    public List<OrderPriceDetailItem> newOrderPriceDetail;
    public String appId;
    public String orderType;
    /**
     * Unlike the float amounts, this price stays text and keeps its input digits exactly.
     */
    public String flightRealPrice;
    public String companyId;
    /**
     * The key is source, and the value is 0 when missing.
     */
    public int source;
    public int orderTotalTickets;
    public String orderExtension;
    /**
     * This is text here, unlike the int field of the same name in the other order record. Values
     * such as "1" and "01" therefore stay distinct.
     */
    public String tripPayType;
    public String deliveryNum;
    /**
     * The key is named explicitly even though the strategy would build the same order_modifytime.
     * This pins the key if the Java field is renamed.
     */
    @JsonProperty("order_modifytime")
    public String orderModifytime;
    public OrderRepair orderRepair;
    public List<LyOrderChildInfo> orderChildInfo;
    /**
     * This overrides the strategy, which would give order_create_time. Input must use
     * order_createtime, or this field stays null.
     */
    @JsonProperty("order_createtime")
    public String orderCreateTime;
    public float orderRealPrice;
    public float serviceFee;
    public String agent;
    /**
     * The Java name differs from the key: JSON uses order_repair_all, while Java code uses
     * orderRepairList and its getter and setter. Because the annotation sits on the field, Jackson
     * applies the key to the whole property. orderRepair holds a single entry separately.
     */
    @JsonProperty("order_repair_all")
    public List<OrderRepair> orderRepairList;
    public String orderStatus;
    public float orderTicketPrice;
    public String orderPayTime;
    public int orderChildType;
    /**
     * This is an int, so only whole-number JSON values bind. The name is used as it stands.
     */
    public int orderOpeater;
    public Coupon couponInfo;
    public String couponId;
    public String orderUserMobile;
    public String orderUserName;
    public String deliveryStatus;
    public String ticketPassword;// 取票密码


    public String deliveryCompany;


    /**
     * The getters and setters below only return or assign the matching field. They share the
     * field's defaults and pass list references through without copying.
     */
    public String getBillFlag() {
        return billFlag;
    }

    public void setBillFlag(String billFlag) {
        this.billFlag = billFlag;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public float getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(float orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public LyOrderFlag getFlag() {
        return flag;
    }

    public void setFlag(LyOrderFlag flag) {
        this.flag = flag;
    }


    public int getIsPerson() {
        return isPerson;
    }

    public void setIsPerson(int isPerson) {
        this.isPerson = isPerson;
    }

    public String getDeliveryDeal() {
        return deliveryDeal;
    }

    public void setDeliveryDeal(String deliveryDeal) {
        this.deliveryDeal = deliveryDeal;
    }

    public String getRefundTypeFlag() {
        return refundTypeFlag;
    }

    public void setRefundTypeFlag(String refundTypeFlag) {
        this.refundTypeFlag = refundTypeFlag;
    }

    public float getTradeFee() {
        return tradeFee;
    }

    public void setTradeFee(float tradeFee) {
        this.tradeFee = tradeFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderPriceDetailItem> getOrderPriceDetail() {
        return orderPriceDetail;
    }

    public void setOrderPriceDetail(List<OrderPriceDetailItem> orderPriceDetail) {
        this.orderPriceDetail = orderPriceDetail;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public float getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(float couponFee) {
        this.couponFee = couponFee;
    }

    public int getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(int orderPayType) {
        this.orderPayType = orderPayType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(String orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public String getTicketUsername() {
        return ticketUsername;
    }

    public void setTicketUsername(String ticketUsername) {
        this.ticketUsername = ticketUsername;
    }

    public String getOrderPayAccount() {
        return orderPayAccount;
    }

    public void setOrderPayAccount(String orderPayAccount) {
        this.orderPayAccount = orderPayAccount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<OrderPriceDetailItem> getNewOrderPriceDetail() {
        return newOrderPriceDetail;
    }

    public void setNewOrderPriceDetail(List<OrderPriceDetailItem> newOrderPriceDetail) {
        this.newOrderPriceDetail = newOrderPriceDetail;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getFlightRealPrice() {
        return flightRealPrice;
    }

    public void setFlightRealPrice(String flightRealPrice) {
        this.flightRealPrice = flightRealPrice;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getOrderTotalTickets() {
        return orderTotalTickets;
    }

    public void setOrderTotalTickets(int orderTotalTickets) {
        this.orderTotalTickets = orderTotalTickets;
    }

    public String getOrderExtension() {
        return orderExtension;
    }

    public void setOrderExtension(String orderExtension) {
        this.orderExtension = orderExtension;
    }

    public String getTripPayType() {
        return tripPayType;
    }

    public void setTripPayType(String tripPayType) {
        this.tripPayType = tripPayType;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public String getOrderModifytime() {
        return orderModifytime;
    }

    public void setOrderModifytime(String orderModifytime) {
        this.orderModifytime = orderModifytime;
    }

    public OrderRepair getOrderRepair() {
        return orderRepair;
    }

    public void setOrderRepair(OrderRepair orderRepair) {
        this.orderRepair = orderRepair;
    }

    public List<LyOrderChildInfo> getOrderChildInfo() {
        return orderChildInfo;
    }

    public void setOrderChildInfo(List<LyOrderChildInfo> orderChildInfo) {
        this.orderChildInfo = orderChildInfo;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public float getOrderRealPrice() {
        return orderRealPrice;
    }

    public void setOrderRealPrice(float orderRealPrice) {
        this.orderRealPrice = orderRealPrice;
    }

    /**
     * This returns the float as stored, so a caller needing exact money must convert it. For
     * example, 0.1f widened to double is 0.10000000149011612.
     */
    public float getServiceFee() {

        return serviceFee;
    }

    public void setServiceFee(float serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public List<OrderRepair> getOrderRepairList() {
        return orderRepairList;
    }

    public void setOrderRepairList(List<OrderRepair> orderRepairList) {
        this.orderRepairList = orderRepairList;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public float getOrderTicketPrice() {
        return orderTicketPrice;
    }

    public void setOrderTicketPrice(float orderTicketPrice) {
        this.orderTicketPrice = orderTicketPrice;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public int getOrderChildType() {
        return orderChildType;
    }

    public void setOrderChildType(int orderChildType) {
        this.orderChildType = orderChildType;
    }

    public int getOrderOpeater() {
        return orderOpeater;
    }

    public void setOrderOpeater(int orderOpeater) {
        this.orderOpeater = orderOpeater;
    }

    public Coupon getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(Coupon couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getOrderUserMobile() {
        return orderUserMobile;
    }

    public void setOrderUserMobile(String orderUserMobile) {
        this.orderUserMobile = orderUserMobile;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public String getTicketPassword() {
        return ticketPassword;
    }

    public void setTicketPassword(String ticketPassword) {
        this.ticketPassword = ticketPassword;
    }
}
