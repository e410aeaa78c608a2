/*
 * Reads one answer of a 12306 passport step. Snake-case naming takes resultCode and resultMessage
 * from "result_code" and "result_message", while the one-word fields use their own names as keys.
 * Fields a given step does not return stay null.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Answer of the 12306 passport steps (login, uamtk, uamauthclient): result_code 0 means success,
 * result_message tells the outcome; the tokens hand the sign-in on to the next step.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class NewRailwayResp {
    /**
     * A primitive int, so it is 0 when "result_code" is absent, the same value that means success.
     */
    public int resultCode;
    public String resultMessage;
    public String uamtk;
    public String newapptk;
    public String apptk;
    public String username;

    public String getApptk() {
        return apptk;
    }

    public String getNewapptk() {
        return newapptk;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getUamtk() {
        return uamtk;
    }

    public String getUsername() {
        return username;
    }

    public void setApptk(String apptk) {
        this.apptk = apptk;
    }

    public void setNewapptk(String newapptk) {
        this.newapptk = newapptk;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setUamtk(String uamtk) {
        this.uamtk = uamtk;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
