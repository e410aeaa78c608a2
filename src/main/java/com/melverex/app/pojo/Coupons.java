/*
 * Holds one page of coupons read with snake_case names: the list comes from "coupon_list", next to
 * the total count and the page number.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * One page of the user's coupons.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Coupons {
    public List<Coupon> couponList;
    /**
     * Both are primitive, so missing values read as 0.
     */
    public int total;
    public int page;

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
