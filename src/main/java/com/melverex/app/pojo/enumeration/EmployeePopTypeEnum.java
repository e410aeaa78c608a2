/*
 * Three constants with no fields or methods, used by identity alone.
 */
package com.melverex.app.pojo.enumeration;

public enum EmployeePopTypeEnum {

    CERTIFICATE, DEPARTMENT, POLICY
}
