/*
 * Binds one priced entry from a hotel rate list: availability, booking limits, breakfast,
 * cancellation terms and the sale price for one sale date. Jackson maps each field through
 * snake-case names, so minAdvCancelHours pairs with min_adv_cancel_hours and overDraftNum pairs
 * with over_draft_num. Instances arrive inside the salePriceList of HotelPriceList or
 * HotelPreBook. The class holds no logic beyond plain accessors.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelPrice {
    /**
     * Primitive int, so a missing available_rooms key leaves 0, and an absent count cannot be told
     * apart from zero rooms.
     */
    public int availableRooms ;
    public String bookRestrictDescription ;
    public String bookRoomsDescription ;
    /**
     * The breakfast, day, hour and room limits below are all Strings even where the values look
     * numeric; by default Jackson stores a JSON number in them as its text, so 2 becomes "2", and
     * any comparison needs an explicit parse such as Integer.parseInt(getMinDays()).
     */
    public String breakfastNum ;
    public String breakfastType ;
    public String breakfastTypeDesc ;
    /**
     * canImmediate, cancelDescription and minAdvCancelHours repeat fields of the same names in
     * HotelPreBook and bind to the same keys.
     */
    public String canImmediate ;
    public String cancelDescription ;
    public String currency ;
    public String maxDays ;
    public String minAdvCancelHours ;
    public String minAdvHours ;
    public String minDays ;
    public String minRooms ;
    public String occupancyDescription ;
    public String overDraft ;
    public String overDraftNum ;
    public String quotaNum ;
    public String roomState ;
    /**
     * Kept as an unparsed string; no date format is enforced here.
     */
    public String saleDate ;
    /**
     * Whole-number int, read together with the currency string above; a missing sale_price key
     * yields 0.
     */
    public int salePrice ;

    public int getAvailableRooms() {
        return availableRooms;
    }

    public String getBookRestrictDescription() {
        return bookRestrictDescription;
    }

    public String getBookRoomsDescription() {
        return bookRoomsDescription;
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

    public String getCancelDescription() {
        return cancelDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMaxDays() {
        return maxDays;
    }

    public String getMinAdvCancelHours() {
        return minAdvCancelHours;
    }

    public String getMinAdvHours() {
        return minAdvHours;
    }

    public String getMinDays() {
        return minDays;
    }

    public String getMinRooms() {
        return minRooms;
    }

    public String getOccupancyDescription() {
        return occupancyDescription;
    }

    public String getOverDraft() {
        return overDraft;
    }

    public String getOverDraftNum() {
        return overDraftNum;
    }

    public String getQuotaNum() {
        return quotaNum;
    }

    public String getRoomState() {
        return roomState;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public int getSalePrice() {
        return salePrice;
    }

    /**
     * Setting 0 here cannot be told apart from never setting the field, because it starts at 0.
     */
    public void setAvailableRooms(int availableRooms) {
        this.availableRooms = availableRooms;
    }

    public void setBookRestrictDescription(String bookRestrictDescription) {
        this.bookRestrictDescription = bookRestrictDescription;
    }

    public void setBookRoomsDescription(String bookRoomsDescription) {
        this.bookRoomsDescription = bookRoomsDescription;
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

    public void setCancelDescription(String cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMaxDays(String maxDays) {
        this.maxDays = maxDays;
    }

    public void setMinAdvCancelHours(String minAdvCancelHours) {
        this.minAdvCancelHours = minAdvCancelHours;
    }

    public void setMinAdvHours(String minAdvHours) {
        this.minAdvHours = minAdvHours;
    }

    public void setMinDays(String minDays) {
        this.minDays = minDays;
    }

    public void setMinRooms(String minRooms) {
        this.minRooms = minRooms;
    }

    public void setOccupancyDescription(String occupancyDescription) {
        this.occupancyDescription = occupancyDescription;
    }

    public void setOverDraft(String overDraft) {
        this.overDraft = overDraft;
    }

    public void setOverDraftNum(String overDraftNum) {
        this.overDraftNum = overDraftNum;
    }

    public void setQuotaNum(String quotaNum) {
        this.quotaNum = quotaNum;
    }

    public void setRoomState(String roomState) {
        this.roomState = roomState;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    /**
     * Same rule as setAvailableRooms: a value of 0 and an unset field look alike.
     */
    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }
}
