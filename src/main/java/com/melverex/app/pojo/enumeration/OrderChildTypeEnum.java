/*
 * Tags three constants with the codes 1, 2 and 4, which are distinct powers of two.
 */
package com.melverex.app.pojo.enumeration;

public enum  OrderChildTypeEnum {

    TRAIN(1),
    FLIGHT(2),
    HOTEL(4);

    public int value;
    OrderChildTypeEnum(int value) {
        this.value = value;
    }

    public int value(){
        return this.value;
    }
}
