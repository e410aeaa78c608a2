/*
 * Assigns three constants the codes 0, 1 and 2, which equal their ordinals.
 */
package com.melverex.app.pojo.enumeration;

public enum PassengerTypeEnum {

    ADULT(0),
    CHILD(1),
    BABY(2);

    public int value = 0;

    private PassengerTypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
