/*
 * Gives two constants the int codes 1 and 2, and valueOf(int) maps those codes back to constants.
 */
package com.melverex.app.pojo.enumeration;

public enum FlightInsuranceEnum {

    ACCIDENT(1),
    DELAY(2);

    public int value = 0;

    private FlightInsuranceEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Overloads the generated valueOf(String); any int other than 1 or 2 returns null instead of
     * throwing.
     */
    public static FlightInsuranceEnum valueOf(int value) {
        switch (value) {
            case 1:
                return FlightInsuranceEnum.ACCIDENT;
            case 2:
                return FlightInsuranceEnum.DELAY;
            default:
                return null;
        }
    }
}
