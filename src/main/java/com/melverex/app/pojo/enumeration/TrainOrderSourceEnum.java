/*
 * Codes its two constants 0 and 1, the reverse of the codes ServiceTypeEnum gives its two train
 * constants.
 */
package com.melverex.app.pojo.enumeration;

public enum  TrainOrderSourceEnum {

    TRAIN_LEYOU(0),
    TRAIN_12306(1);

    public int value;

    private TrainOrderSourceEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
