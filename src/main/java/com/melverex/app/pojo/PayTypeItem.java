/*
 * Describes one pay method offered by get_pay_list; snake-case naming maps "type", "back_url" and
 * "fill_url" to the fields.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * One pay method of get_pay_list.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class PayTypeItem {
    /**
     * A string, not a PayTypeEnum, so matching it to a pay method is left to the caller.
     */
    public String type;
    public String backUrl;
    public String fillUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public String getFillUrl() {
        return fillUrl;
    }

    public String getType() {
        return type;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setFillUrl(String fillUrl) {
        this.fillUrl = fillUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
