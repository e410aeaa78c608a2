package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The refund and change rule of one cabin, one per cabin of get_plane_rules in cabin order. The
 * percents are of the ticket price.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class PlaneRule {
    public int refundPercentBefore;
    public int changePercentBefore;
    public String refundStipulate;

    public int getChangePercentBefore() {
        return changePercentBefore;
    }

    public int getRefundPercentBefore() {
        return refundPercentBefore;
    }

    public String getRefundStipulate() {
        return refundStipulate;
    }

    public void setChangePercentBefore(int changePercentBefore) {
        this.changePercentBefore = changePercentBefore;
    }

    public void setRefundPercentBefore(int refundPercentBefore) {
        this.refundPercentBefore = refundPercentBefore;
    }

    public void setRefundStipulate(String refundStipulate) {
        this.refundStipulate = refundStipulate;
    }
}
