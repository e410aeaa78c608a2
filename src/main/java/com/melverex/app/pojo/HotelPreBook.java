/*
 * Binds a pre-booking reply that holds booking and cancellation terms plus the per-date price
 * list, using snake-case keys such as can_immediate, min_adv_cancel_hours and sale_price_list.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelPreBook {
    public String canImmediate ;
    public String cancelDescription ;
    /**
     * Kept as text, like canImmediate, so binding does no numeric parsing; callers must convert
     * the value themselves.
     */
    public String minAdvCancelHours ;
    /**
     * Each element is a HotelPrice, the same type that HotelPriceList carries under the same
     * sale_price_list key.
     */
    public List<HotelPrice> salePriceList ;

    public String getCanImmediate() {
        return canImmediate;
    }

    public String getCancelDescription() {
        return cancelDescription;
    }

    public String getMinAdvCancelHours() {
        return minAdvCancelHours;
    }

    public List<HotelPrice> getSalePriceList() {
        return salePriceList;
    }

    public void setCanImmediate(String canImmediate) {
        this.canImmediate = canImmediate;
    }

    public void setCancelDescription(String cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public void setMinAdvCancelHours(String minAdvCancelHours) {
        this.minAdvCancelHours = minAdvCancelHours;
    }

    public void setSalePriceList(List<HotelPrice> salePriceList) {
        this.salePriceList = salePriceList;
    }
}
