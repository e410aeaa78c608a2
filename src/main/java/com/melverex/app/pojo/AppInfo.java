/*
 * Carries the version info read with snake_case names, so appVersion comes from "app_version" and
 * updateUrl from "update_url".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The newest app version of get_app_info. popupUpdate and forceUpdate hold UpdateTypeEnum values.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class AppInfo {
    public String appVersion;
    /**
     * Primitive ints, so a missing "popup_update" or "force_update" reads as 0.
     */
    public int popupUpdate;
    public int forceUpdate;
    /**
     * Left null when "update_text" or "update_url" is absent.
     */
    public String updateText;
    public String updateUrl;

    public String getAppVersion() {
        return appVersion;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getPopupUpdate() {
        return popupUpdate;
    }

    public String getUpdateText() {
        return updateText;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setPopupUpdate(int popupUpdate) {
        this.popupUpdate = popupUpdate;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
