/*
 * Carries a reminder text and an on/off flag read from JSON with snake_case keys (reminder,
 * switch_flag).
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class OrderSwitch {
    public String reminder;
    /**
     * As a primitive, this flag stays false when switch_flag is absent from the input, so a
     * missing key cannot be told apart from an explicit false.
     */
    public boolean switchFlag;

    public String getReminder() {
        return reminder;
    }

    /**
     * Jackson accepts the is prefix for boolean getters, so this accessor serializes as
     * switch_flag.
     */
    public boolean isSwitchFlag() {
        return switchFlag;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setSwitchFlag(boolean switchFlag) {
        this.switchFlag = switchFlag;
    }
}
