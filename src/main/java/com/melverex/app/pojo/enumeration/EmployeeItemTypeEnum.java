/*
 * Two constants with no fields, told apart only by identity, name or ordinal.
 */
package com.melverex.app.pojo.enumeration;

public enum EmployeeItemTypeEnum {

    CHOICE, MANAGE
}
