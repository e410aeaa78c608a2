/*
 * Holds one order record as Jackson maps it to and from JSON. Every scalar except two is kept as
 * text, and flags, coupon, child items, price detail and repair entries are nested objects and
 * lists. Each property is reachable both as a public field and through a getter/setter pair over
 * that same field, so a write through either path is seen by the other. Every JSON key is derived
 * from the Java name by the snake-case strategy, since no field sets its own key. Nothing is
 * validated or converted here, so null, empty or malformed values pass through as given.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * The strategy lower-cases each camel-case name and puts an underscore before each former capital,
 * so companyId is read and written as company_id and orderRepairAll as order_repair_all. Renaming
 * a field therefore renames its JSON key.
 */
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class LeyouOrder {
    /**
     * This is one of only two primitive fields. When the key is absent it stays 0, and under
     * Jackson's default settings a JSON null also becomes 0, so a stored 0 cannot be told apart
     * from a missing value.
     */
    public int companyId;
    public OrderFlag flag;
    public String transactionId;
    public String deliveryDeal;
    public String refundTypeFlag;
    public String orderExtension;
    public String billFlag;
    public Coupon couponInfo;
    /**
     * Money values such as this one, the service and trade fees and the totals are kept as
     * strings. The exact input text, for example "12.50", is written back unchanged with no float
     * rounding, so any arithmetic has to parse the value first.
     */
    public String orderRealPrice;
    public String couponId;
    public String orderType;
    public String departmentId;
    public String serviceFee;
    public String agent;
    /**
     * The strategy maps this to order_create_time, because the capital T adds an underscore. Input
     * that spells the key order_createtime leaves this field null.
     */
    public String orderCreateTime;
    public String orderStatus;
    /**
     * Lists are stored as given. A missing key leaves null rather than an empty list, and the
     * setter and getter pass the same list reference, so a caller that changes the returned list
     * changes this order.
     */
    public List<LyOrderChildInfo> orderChildInfo;
    public String appId;
    public String outTradeNo;
    public String orderOrigin;
    public String orderUserMobile;
    /**
     * The lower-case "time" gives the key order_modifytime, with no underscore before "time".
     */
    public String orderModifytime;
    public String orderId;
    public String userPhone;
    public String orderUserName;
    public String orderCode;
    public String ticketUsername;
    public String orderPayAccount;
    public String orderTicketPrice;
    /**
     * Counts are strings too, so a ticket count arrives as text such as "3" and must be parsed
     * before use.
     */
    public List<OrderPriceDetailItem> orderPriceDetail;
    public String deliveryCompany;
    public String orderTotalAmount;
    public String orderPayType;
    public String orderTotalTickets;
    /**
     * This is an int, like companyId, so a missing key or a null yields 0. The other coded fields,
     * such as orderPayType and orderType, are strings.
     */
    public int tripPayType;
    public String deliveryNum;
    /**
     * userId and id are text here, so leading zeros and digit runs longer than a long can hold
     * survive unchanged.
     */
    public String userId;
    public String id;
    public String orderPayTime;
    public String orderChildType;
    public String tradeFee;
    /**
     * The name is used as it stands, and its key is order_opeater.
     */
    public String orderOpeater;
    /**
     * orderRepair holds a single entry, while orderRepairAll below holds a list. They are separate
     * properties, and nothing here keeps them in step.
     */
    public OrderRepair orderRepair;
    public List<OrderRepair> orderRepairAll;
    public String deliveryStatus;
    public String ticketPassword;

    /**
     * The getter and setter pairs below only read or assign the matching public field, with no
     * copying, defaults or checks. Jackson treats each pair and its field as one property, so a
     * getter that computed a value would change what gets written.
     */
    public List<OrderRepair> getOrderRepairAll() {
        return orderRepairAll;
    }

    public void setOrderRepairAll(List<OrderRepair> orderRepairAll) {
        this.orderRepairAll = orderRepairAll;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBillFlag() {
        return billFlag;
    }

    public void setBillFlag(String billFlag) {
        this.billFlag = billFlag;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public Coupon getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(Coupon couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public String getDeliveryDeal() {
        return deliveryDeal;
    }

    public void setDeliveryDeal(String deliveryDeal) {
        this.deliveryDeal = deliveryDeal;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public OrderFlag getFlag() {
        return flag;
    }

    public void setFlag(OrderFlag flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LyOrderChildInfo> getOrderChildInfo() {
        return orderChildInfo;
    }

    public void setOrderChildInfo(List<LyOrderChildInfo> orderChildInfo) {
        this.orderChildInfo = orderChildInfo;
    }

    public String getOrderChildType() {
        return orderChildType;
    }

    public void setOrderChildType(String orderChildType) {
        this.orderChildType = orderChildType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderExtension() {
        return orderExtension;
    }

    public void setOrderExtension(String orderExtension) {
        this.orderExtension = orderExtension;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderModifytime() {
        return orderModifytime;
    }

    public void setOrderModifytime(String orderModifytime) {
        this.orderModifytime = orderModifytime;
    }

    public String getOrderOpeater() {
        return orderOpeater;
    }

    public void setOrderOpeater(String orderOpeater) {
        this.orderOpeater = orderOpeater;
    }

    public String getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(String orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public String getOrderPayAccount() {
        return orderPayAccount;
    }

    public void setOrderPayAccount(String orderPayAccount) {
        this.orderPayAccount = orderPayAccount;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(String orderPayType) {
        this.orderPayType = orderPayType;
    }

    public List<OrderPriceDetailItem> getOrderPriceDetail() {
        return orderPriceDetail;
    }

    public void setOrderPriceDetail(List<OrderPriceDetailItem> orderPriceDetail) {
        this.orderPriceDetail = orderPriceDetail;
    }

    public String getOrderRealPrice() {
        return orderRealPrice;
    }

    public void setOrderRealPrice(String orderRealPrice) {
        this.orderRealPrice = orderRealPrice;
    }

    public OrderRepair getOrderRepair() {
        return orderRepair;
    }

    public void setOrderRepair(OrderRepair orderRepair) {
        this.orderRepair = orderRepair;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTicketPrice() {
        return orderTicketPrice;
    }

    public void setOrderTicketPrice(String orderTicketPrice) {
        this.orderTicketPrice = orderTicketPrice;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public String getOrderTotalTickets() {
        return orderTotalTickets;
    }

    public void setOrderTotalTickets(String orderTotalTickets) {
        this.orderTotalTickets = orderTotalTickets;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getRefundTypeFlag() {
        return refundTypeFlag;
    }

    public void setRefundTypeFlag(String refundTypeFlag) {
        this.refundTypeFlag = refundTypeFlag;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTicketPassword() {
        return ticketPassword;
    }

    public void setTicketPassword(String ticketPassword) {
        this.ticketPassword = ticketPassword;
    }

    public String getTicketUsername() {
        return ticketUsername;
    }

    public void setTicketUsername(String ticketUsername) {
        this.ticketUsername = ticketUsername;
    }

    public String getTradeFee() {
        return tradeFee;
    }

    public void setTradeFee(String tradeFee) {
        this.tradeFee = tradeFee;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getTripPayType() {
        return tripPayType;
    }

    public void setTripPayType(int tripPayType) {
        this.tripPayType = tripPayType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
