/*
 * Declares void lookups on BaseModel for hot cities and their flights, hotel selectors, coupons
 * and updates; getCoupons takes paging and refresh flags as ints and an amount as float.
 */
package com.melverex.professional.model;

import com.melverex.professional.app.BaseModel;
import com.melverex.professional.model.entities.User;

/**
 * 其他模块
 */
public interface IOtherModel extends BaseModel {
    void getHotCityList();
    void getHotCityFlight(String name);
    void getHotelSelectors();
    void getAppRecommond();
    void getCoupons(User userInfo, int status, int page, int need_refresh, float need_change_amount);
    void checkUpdate();

    void getAllInformation();

    void getWxOpenId(String parseKeyAndValue);

    void setHitCount(int id);
}
