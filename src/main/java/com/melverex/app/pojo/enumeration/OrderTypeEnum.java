package com.melverex.app.pojo.enumeration;

/**
 * The three order lists of the order tab.
 */
public enum OrderTypeEnum {

    TRAIN, FLIGHT, HOTEL
    ;
}
