/*
 * Builds a URL-encoded query string by appending key=value pairs in call order. create seeds it
 * with the platform, app name, device id, channel, Baidu user id and max passenger count, and
 * getQuery returns the string as built.
 */
package com.melverex.professional.utils;

import com.melverex.professional.config.PublicData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlParamUtils {

    private String query = "";

    public static UrlParamUtils create() {
        UrlParamUtils urlParam = new UrlParamUtils();

        urlParam.appendParam("os", "android");
        urlParam.appendParam("appname", PublicData.getInstance().getAppName());
        urlParam.appendParam("version", PublicData.getInstance().getDeviceId());
        urlParam.appendParam("channel", PublicData.getInstance().getChannelId());
        urlParam.appendParam("baiduUid", PublicData.getInstance().getBaiduUserId());
        urlParam.appendParam("cooperationId", PublicData.getInstance().getMaxPassengerCount() + "");

        return urlParam;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Null keys are skipped and null values become "". Only the value is encoded, in UTF-8, so
     * ("os","android") then ("name","a b") give "os=android&name=a+b". If encoding throws, the
     * pair stays as "key=" with no value.
     */
    public void appendParam(String key, String value) {
        if (key != null) {
            value = value == null ? "" : value;

            query = "".equals(query) ? query : query + "&";
            query += key;
            query += "=";

            try {
                query += URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

}
