/*
 * Gives its two constants the codes 1 and 2, read through value().
 */
package com.melverex.app.pojo.enumeration;

public enum SelectionModeEnum {

    SINGLE(1),
    RANGE(2);

    public int value;
    SelectionModeEnum(int value) {
        this.value = value;
    }

    public int value(){
        return this.value;
    }
}
