/*
 * Two constants with no fields, one for ascending and one for descending order.
 */
package com.melverex.app.pojo.enumeration;

public enum OrderByEnum {

    ASC,
    DESC
    ;
}
