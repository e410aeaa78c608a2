/*
 * Two constants with no fields; the trailing semicolon closes an empty body.
 */
package com.melverex.app.pojo.enumeration;

public enum HotelFilterTypeEnum {

    HOTEL_STAR_TYPE,
    HOTEL_PRICE_RANGE_TYPE,
    ;
}
