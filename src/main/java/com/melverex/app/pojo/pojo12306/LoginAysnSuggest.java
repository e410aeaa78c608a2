/*
 * Plain holder of three strings, loginAddress, loginCheck and otherMsg, each exposed through a
 * getter and setter with no checks, so any of them stays null until set.
 */
package com.melverex.app.pojo.pojo12306;

public class LoginAysnSuggest {
    public String loginAddress;
    public String loginCheck;

    public String otherMsg;

    public String getLoginAddress() {
        return loginAddress;
    }

    public String getLoginCheck() {
        return loginCheck;
    }

    public String getOtherMsg() {
        return otherMsg;
    }

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public void setLoginCheck(String loginCheck) {
        this.loginCheck = loginCheck;
    }

    public void setOtherMsg(String otherMsg) {
        this.otherMsg = otherMsg;
    }
}
