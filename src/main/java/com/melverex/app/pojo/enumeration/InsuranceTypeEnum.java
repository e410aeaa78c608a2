/*
 * Numbers three constants 1 to 3 through value(); this enum offers no lookup from an int back to a
 * constant.
 */
package com.melverex.app.pojo.enumeration;

public enum InsuranceTypeEnum {
    FIRST_LEVEL(1),
    SECOND_LEVEL(2),
    THIRD_LEVEL(3);

    public int value;

    private InsuranceTypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
