/*
 * Carries an AppInfo object and a text value under the snake_case keys app_info and common. Either
 * one is null when its key is missing.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class UpdateInfo {
    public AppInfo appInfo;
    public String common;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getCommon() {
        return common;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCommon(String common) {
        this.common = common;
    }
}
