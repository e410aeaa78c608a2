/*
 * Carries one int code per constant, read through value(); both constants hold 1.
 */
package com.melverex.app.pojo.enumeration;

public enum UpdateTypeEnum {

    POPUP_UPDATE(1),
    FORCE_UPDATE(1),
    ;

    public int value;
    UpdateTypeEnum(int value) {
        this.value = value;
    }

    public int value(){
        return this.value;
    }
}
