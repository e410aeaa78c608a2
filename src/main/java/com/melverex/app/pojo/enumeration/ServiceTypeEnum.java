/*
 * Assigns four constants the codes 0, 1, 2 and 4, and maps codes back to constants through
 * valueOf(int).
 */
package com.melverex.app.pojo.enumeration;

public enum  ServiceTypeEnum {

    TRAIN_12306(0),
    TRAIN_LEYOU(1),
    FLIGHT(2),
    HOTEL(4);

    public int value = 0;

    private ServiceTypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Overloads the generated valueOf(String) and switches on 1, 2 and 4 only; any other int
     * returns null instead of throwing.
     */
    public static ServiceTypeEnum valueOf(int value){
        switch (value){
            case 1:
                return ServiceTypeEnum.TRAIN_LEYOU;
            case 2:
                return ServiceTypeEnum.FLIGHT;
            case 4:
                return ServiceTypeEnum.HOTEL;
            default:
                return null;
        }
    }
}
