/*
 * Pairs each constant with a label string in key and an int code in value (0, 1, 2 or 4), both
 * read back through key() and value().
 */
package com.melverex.app.pojo.enumeration;

public enum CouponTypeEnum {

    ALL("产品通用", 0),
    TRAIN("火车票使用", 1),
    FLIGHT("飞机票使用", 2),
    HOTEL("酒店使用", 4);

    public String key;
    public int value;

    CouponTypeEnum(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String key() {
        return key;
    }

    public int value() {
        return value;
    }
}
