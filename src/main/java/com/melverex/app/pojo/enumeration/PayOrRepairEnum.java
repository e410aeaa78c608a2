/*
 * Two constants with no fields, carrying no data beyond name and ordinal.
 */
package com.melverex.app.pojo.enumeration;

public enum PayOrRepairEnum {

    PAY,
    REPAIR
    ;
}
