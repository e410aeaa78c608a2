/*
 * Three constants with no fields, identified only by name and ordinal.
 */
package com.melverex.app.pojo.enumeration;

public enum StationKindEnum {

    TRAIN_STATION,AIRPORT,HOTEL_CITY
    ;
}
