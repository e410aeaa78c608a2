/*
 * Carries one string, existError, read and written through a plain getter and setter.
 */
package com.melverex.app.pojo.pojo12306;

public class CancelNoCompleteMyOrder {
    public String existError;

    public String getExistError() {
        return existError;
    }

    public void setExistError(String existError) {
        this.existError = existError;
    }
}
