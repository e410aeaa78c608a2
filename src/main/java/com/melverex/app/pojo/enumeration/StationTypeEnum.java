/*
 * Four constants with no fields, identified only by name and ordinal.
 */
package com.melverex.app.pojo.enumeration;

public enum StationTypeEnum {

    LOCATION_CITY,RECORD,HOT_LIST,ALL_LIST
    ;
}
