package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Describes the refund of one order child line, using snake_case keys such as order_child_id and
 * refund_reason_type.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class RefundOrderChild {
    public String orderChildId;
    public String orderId;
    /**
     * Integer wrappers stay null when their key is missing. Code that unboxes refundCategory or
     * refundReasonType into an int must check for null first.
     */
    public Integer refundCategory;
    public String refundReason;
    public Integer refundReasonType;
    /**
     * The ticket price is text, as in the other order classes here, so it must be parsed before
     * any arithmetic.
     */
    public String ticketPrice;

    public String getOrderChildId() {
        return orderChildId;
    }
    public String getOrderId() {
        return orderId;
    }
    public Integer getRefundCategory() {
        return refundCategory;
    }
    public String getRefundReason() {
        return refundReason;
    }
    public Integer getRefundReasonType() {
        return refundReasonType;
    }
    public String getTicketPrice() {
        return ticketPrice;
    }
    public void setOrderChildId(String orderChildId) {
        this.orderChildId = orderChildId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setRefundCategory(Integer refundCategory) {
        this.refundCategory = refundCategory;
    }
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
    public void setRefundReasonType(Integer refundReasonType) {
        this.refundReasonType = refundReasonType;
    }
    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }
}
