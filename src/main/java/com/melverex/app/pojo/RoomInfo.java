/*
 * Holds one room rate offer read from JSON: hotel and room type ids, a rate plan, a date range, a
 * price, and bed, breakfast, payment and refund rule details. Jackson creates it with the
 * no-argument constructor and fills it through the setters, mapping snake_case keys to properties
 * by their annotations. When serializing, it writes those same keys back out. Every field except
 * salePrice is a String kept as raw text, so any parsing, validation or cross-field consistency is
 * left to the callers. Instances are plain mutable holders with no shared state and no required
 * call order.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler's default no-argument one is what Jackson uses to
 * create each instance before it sets the fields.
 */
public class RoomInfo implements Serializable {
    /**
     * The JSON key comes from the annotation, not the field name. Renaming the field is harmless,
     * but editing the name string stops that key from binding.
     */
    @JsonProperty("hotel_id")
    private String hotelId;

    /**
     * No annotation, so this binds by its own name, the key "currency". The same holds for
     * priority and description.
     */
    private String currency;

    @JsonProperty("absolute_date")
    private String absoluteDate;

    @JsonProperty("currency_desc")
    private String currencyDesc;

    @JsonProperty("room_type_name")
    private String roomTypeName;

    /**
     * Like start_date and absolute_date, this is stored unparsed. A malformed date is accepted
     * here and only surfaces where a caller tries to parse it.
     */
    @JsonProperty("end_date")
    private String endDate;

    @JsonProperty("rate_plan_id")
    private String ratePlanId;

    /**
     * Read as a number; a numeric text such as "300" is read too. Nothing here checks which
     * currency it is in.
     */
    @JsonProperty("sale_price")
    private float salePrice;

    /**
     * Code and description pairs such as bed_type and bed_type_desc are stored independently.
     * Nothing in this class keeps them consistent.
     */
    @JsonProperty("bed_type_desc")
    private String bedTypeDesc;

    @JsonProperty("start_date")
    private String startDate;

    @JsonProperty("pay_method_desc")
    private String payMethodDesc;

    @JsonProperty("breakfast_type")
    private String breakfastType;

    @JsonProperty("pay_method")
    private String payMethod;

    @JsonProperty("room_state")
    private String roomState;

    /**
     * A count held as text. Arithmetic on it needs Integer.parseInt or similar, which throws on
     * null or non-numeric values.
     */
    @JsonProperty("breakfast_num")
    private String breakfastNum;

    /**
     * Neither this nor relative_date_type is converted or checked here. An empty string and a
     * missing key therefore stay distinct: the first is stored as "", while the second leaves
     * null.
     */
    @JsonProperty("relative_minute")
    private String relativeMinute;

    @JsonProperty("refund_rule_type_desc")
    private String refundRuleTypeDesc;

    @JsonProperty("relative_date_type")
    private String relativeDateType;

    @JsonProperty("room_type_id")
    private String roomTypeId;

    @JsonProperty("bed_type")
    private String bedType;

    @JsonProperty("refund_rule_type")
    private String refundRuleType;

    /**
     * Also a String, so any ordering by priority must parse it first. Comparing the strings
     * directly would put "10" before "9".
     */
    private String priority;

    @JsonProperty("deduct_base_type")
    private String deductBaseType;

    private String description;

    /**
     * Kept as text. It is only meaningful alongside deductBaseType, which is also unparsed.
     */
    @JsonProperty("deduct_percent")
    private String deductPercent;

    @JsonProperty("breakfast_type_desc")
    private String breakfastTypeDesc;

    /**
     * Held as text rather than a boolean. Under Jackson's default scalar coercion, a JSON true or
     * 1 arrives as the string "true" or "1", so callers must compare strings.
     */
    @JsonProperty("can_immediate")
    private String canImmediate;

    @JsonProperty("room_state_desc")
    private String roomStateDesc;

    @JsonProperty("refund_rule_id")
    private String refundRuleId;

    /**
     * Plain accessors with no conversion or defaults. A key absent from the JSON leaves its getter
     * returning null.
     */
    public String getAbsoluteDate() {
        return absoluteDate;
    }

    public String getBedType() {
        return bedType;
    }

    public String getBedTypeDesc() {
        return bedTypeDesc;
    }

    public String getBreakfastNum() {
        return breakfastNum;
    }

    public String getBreakfastType() {
        return breakfastType;
    }

    public String getBreakfastTypeDesc() {
        return breakfastTypeDesc;
    }

    public String getCanImmediate() {
        return canImmediate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyDesc() {
        return currencyDesc;
    }

    public String getDeductBaseType() {
        return deductBaseType;
    }

    public String getDeductPercent() {
        return deductPercent;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodDesc() {
        return payMethodDesc;
    }

    public String getPriority() {
        return priority;
    }

    public String getRatePlanId() {
        return ratePlanId;
    }

    public String getRefundRuleId() {
        return refundRuleId;
    }

    public String getRefundRuleType() {
        return refundRuleType;
    }

    public String getRefundRuleTypeDesc() {
        return refundRuleTypeDesc;
    }

    public String getRelativeDateType() {
        return relativeDateType;
    }

    public String getRelativeMinute() {
        return relativeMinute;
    }

    public String getRoomState() {
        return roomState;
    }

    public String getRoomStateDesc() {
        return roomStateDesc;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    /**
     * Unlike the other getters, this never returns null. An absent sale_price, and a JSON null
     * under Jackson's defaults, both come back as 0.0, so a zero price cannot be told apart from a
     * missing one.
     */
    public float getSalePrice() {
        return salePrice;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Each setter stores its argument unchanged, including null or empty strings. Jackson calls
     * them during deserialization because each setter name matches a property linked to an
     * annotated field.
     */
    public void setAbsoluteDate(String absoluteDate) {
        this.absoluteDate = absoluteDate;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setBedTypeDesc(String bedTypeDesc) {
        this.bedTypeDesc = bedTypeDesc;
    }

    public void setBreakfastNum(String breakfastNum) {
        this.breakfastNum = breakfastNum;
    }

    public void setBreakfastType(String breakfastType) {
        this.breakfastType = breakfastType;
    }

    public void setBreakfastTypeDesc(String breakfastTypeDesc) {
        this.breakfastTypeDesc = breakfastTypeDesc;
    }

    public void setCanImmediate(String canImmediate) {
        this.canImmediate = canImmediate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDesc(String currencyDesc) {
        this.currencyDesc = currencyDesc;
    }

    public void setDeductBaseType(String deductBaseType) {
        this.deductBaseType = deductBaseType;
    }

    public void setDeductPercent(String deductPercent) {
        this.deductPercent = deductPercent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodDesc(String payMethodDesc) {
        this.payMethodDesc = payMethodDesc;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRatePlanId(String ratePlanId) {
        this.ratePlanId = ratePlanId;
    }

    public void setRefundRuleId(String refundRuleId) {
        this.refundRuleId = refundRuleId;
    }

    public void setRefundRuleType(String refundRuleType) {
        this.refundRuleType = refundRuleType;
    }

    public void setRefundRuleTypeDesc(String refundRuleTypeDesc) {
        this.refundRuleTypeDesc = refundRuleTypeDesc;
    }

    public void setRelativeDateType(String relativeDateType) {
        this.relativeDateType = relativeDateType;
    }

    public void setRelativeMinute(String relativeMinute) {
        this.relativeMinute = relativeMinute;
    }

    public void setRoomState(String roomState) {
        this.roomState = roomState;
    }

    public void setRoomStateDesc(String roomStateDesc) {
        this.roomStateDesc = roomStateDesc;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    /**
     * Takes a float, so a price such as 199.99 is stored as the nearest float value and not
     * exactly 199.99. Sums of many prices can drift by small fractions.
     */
    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * The start and end dates are set independently, so nothing here stops an end date that falls
     * before the start date.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
