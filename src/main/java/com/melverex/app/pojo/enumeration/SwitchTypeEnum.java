/*
 * Two constants with no fields, identified only by name and ordinal.
 */
package com.melverex.app.pojo.enumeration;

public enum SwitchTypeEnum {

    OPEN,CLOSE
    ;
}
