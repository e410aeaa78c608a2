/*
 * Holds one price entry for a hotel rate plan on a sale date. fastjson maps it through the
 * JSONField names, and each accessor only reads or assigns its own field, so it can be filled in
 * any order.
 */
package com.melverex.professional.model.entities;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * It is Serializable with no serialVersionUID, so the id is computed from the class shape, and
 * changing any field makes earlier serialized copies unreadable.
 */
public class HotelPrice implements Serializable {
    /**
     * These are fastjson annotations, which Jackson does not read; a Jackson mapper would expect
     * camelCase keys such as availableRooms. This is the only int field, so a missing key leaves
     * 0, and zero rooms looks the same as a count that was never sent.
     */
    @JSONField(name = "available_rooms")
    private int availableRooms;
    @JSONField(name = "breakfast_num")
    private String breakfastNum;
    @JSONField(name = "breakfast_type")
    private String breakfastType;
    @JSONField(name = "breakfast_type_desc")
    private String breakfastTypeDesc;
    /**
     * canImmediate and canImmediateCount are kept as text, so any yes/no test or count must parse
     * them and allow null.
     */
    @JSONField(name = "can_immediate")
    private String canImmediate;
    @JSONField(name = "can_immediate_count")
    private String canImmediateCount;
    @JSONField(name = "hotel_id")
    private String hotelId;
    @JSONField(name = "market_price")
    private String marketPrice;
    @JSONField(name = "rate_plan_id")
    private String ratePlanId;
    @JSONField(name = "room_state")
    private String roomState;
    /**
     * Ordering by this text matches date order only when every value uses the same zero-padded
     * year-month-day layout.
     */
    @JSONField(name = "sale_date")
    private String saleDate;
    /**
     * salePrice, marketPrice and selfSalePrice are independent texts; comparing them needs
     * parsing, since as strings "80" sorts after "120".
     */
    @JSONField(name = "sale_price")
    private String salePrice;
    @JSONField(name = "self_sale_price")
    private String selfSalePrice;

    public int getAvailableRooms() {
        return availableRooms;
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

    public String getCanImmediateCount() {
        return canImmediateCount;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getRatePlanId() {
        return ratePlanId;
    }

    public String getRoomState() {
        return roomState;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSelfSalePrice() {
        return selfSalePrice;
    }

    public void setAvailableRooms(int availableRooms) {
        this.availableRooms = availableRooms;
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

    public void setCanImmediateCount(String canImmediateCount) {
        this.canImmediateCount = canImmediateCount;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setRatePlanId(String ratePlanId) {
        this.ratePlanId = ratePlanId;
    }

    public void setRoomState(String roomState) {
        this.roomState = roomState;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelfSalePrice(String selfSalePrice) {
        this.selfSalePrice = selfSalePrice;
    }
}
