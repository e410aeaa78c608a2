package com.melverex.app.pojo;

/**
 * A hotel refund reason of ReasonList. Nothing reads its values: the refund screen offers the
 * reasons of RefundReasonHotelEnum.
 */
public class HotelRefundReason {
}
