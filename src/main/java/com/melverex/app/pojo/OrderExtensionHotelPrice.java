/*
 * Describes one sale entry of a hotel price, covering booking and cancel rules, breakfast, quota,
 * room state, date and price. Every field is a String, even counts, hours and the price, so JSON
 * numbers are kept as text and a consumer must parse them before comparing or doing arithmetic.
 * The snake-case strategy maps names such as minAdvCancelHours to min_adv_cancel_hours and
 * overDraftNum to over_draft_num.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * With no typed numbers, a missing key reads as null rather than 0, so callers can tell an absent
 * value from a zero.
 */
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderExtensionHotelPrice {

    public String bookRestrictDescription;
    public String bookRoomsDescription;
    /**
     * A count held as text; parse it, for example with Integer.parseInt, and handle null or
     * non-numeric text first.
     */
    public String breakfastNum;
    public String breakfastType;
    public String breakfastTypeDesc;
    /**
     * A flag held as text; this class does not restrict which strings it accepts.
     */
    public String canImmediate;
    public String cancelDescription;
    public String currency;
    /**
     * This field and minDays are plain strings and are not compared with each other here.
     */
    public String maxDays;
    /**
     * Hours held as text; this field and minAdvHours are separate values with no ordering between
     * them.
     */
    public String minAdvCancelHours;
    public String minAdvHours;
    public String minDays;
    public String minRooms;
    public String occupancyDescription;
    /**
     * This flag and overDraftNum are independent strings, and nothing here links one to the other.
     */
    public String overDraft;
    public String overDraftNum;
    public String quotaNum;
    public String roomState;
    /**
     * A date kept as text in whatever format the JSON carries; no parsing or time zone is applied.
     */
    public String saleDate;
    /**
     * Parse it to a decimal type, for example new BigDecimal(salePrice), to keep the exact digits
     * of a value like 199.50.
     */
    public String salePrice;

    public String getBookRestrictDescription() {
        return bookRestrictDescription;
    }

    public void setBookRestrictDescription(String bookRestrictDescription) {
        this.bookRestrictDescription = bookRestrictDescription;
    }

    public String getBookRoomsDescription() {
        return bookRoomsDescription;
    }

    public void setBookRoomsDescription(String bookRoomsDescription) {
        this.bookRoomsDescription = bookRoomsDescription;
    }

    public String getBreakfastNum() {
        return breakfastNum;
    }

    public void setBreakfastNum(String breakfastNum) {
        this.breakfastNum = breakfastNum;
    }

    public String getBreakfastType() {
        return breakfastType;
    }

    public void setBreakfastType(String breakfastType) {
        this.breakfastType = breakfastType;
    }

    public String getBreakfastTypeDesc() {
        return breakfastTypeDesc;
    }

    public void setBreakfastTypeDesc(String breakfastTypeDesc) {
        this.breakfastTypeDesc = breakfastTypeDesc;
    }

    public String getCanImmediate() {
        return canImmediate;
    }

    public void setCanImmediate(String canImmediate) {
        this.canImmediate = canImmediate;
    }

    public String getCancelDescription() {
        return cancelDescription;
    }

    public void setCancelDescription(String cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(String maxDays) {
        this.maxDays = maxDays;
    }

    public String getMinAdvCancelHours() {
        return minAdvCancelHours;
    }

    public void setMinAdvCancelHours(String minAdvCancelHours) {
        this.minAdvCancelHours = minAdvCancelHours;
    }

    public String getMinAdvHours() {
        return minAdvHours;
    }

    public void setMinAdvHours(String minAdvHours) {
        this.minAdvHours = minAdvHours;
    }

    public String getMinDays() {
        return minDays;
    }

    public void setMinDays(String minDays) {
        this.minDays = minDays;
    }

    public String getMinRooms() {
        return minRooms;
    }

    public void setMinRooms(String minRooms) {
        this.minRooms = minRooms;
    }

    public String getOccupancyDescription() {
        return occupancyDescription;
    }

    public void setOccupancyDescription(String occupancyDescription) {
        this.occupancyDescription = occupancyDescription;
    }

    public String getOverDraft() {
        return overDraft;
    }

    public void setOverDraft(String overDraft) {
        this.overDraft = overDraft;
    }

    public String getOverDraftNum() {
        return overDraftNum;
    }

    public void setOverDraftNum(String overDraftNum) {
        this.overDraftNum = overDraftNum;
    }

    public String getQuotaNum() {
        return quotaNum;
    }

    public void setQuotaNum(String quotaNum) {
        this.quotaNum = quotaNum;
    }

    public String getRoomState() {
        return roomState;
    }

    public void setRoomState(String roomState) {
        this.roomState = roomState;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }
}
