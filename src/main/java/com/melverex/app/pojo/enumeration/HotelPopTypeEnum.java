/*
 * Three constants with no fields, identified only by name and ordinal.
 */
package com.melverex.app.pojo.enumeration;

public enum  HotelPopTypeEnum {

    AUTO_SORT,
    CONSUME_LEVEL,
    DISTRICT
    ;
}
