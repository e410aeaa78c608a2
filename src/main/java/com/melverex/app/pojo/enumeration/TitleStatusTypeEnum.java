/*
 * Two constants with no fields, identified only by name and ordinal.
 */
package com.melverex.app.pojo.enumeration;

public enum TitleStatusTypeEnum {

    REQUEST,UN_LIMITED
    ;
}
