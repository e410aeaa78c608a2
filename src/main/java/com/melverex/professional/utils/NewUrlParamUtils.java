/*
 * Builds the common request parameters (a timestamp, a hashed value derived from it, the app id,
 * the channel and the device id) and can add an "msign" digest over them. Callers get an instance
 * from create, may put more values, then call sign, then read toQueryString. sign writes msign
 * into the same map, so it has to run before toQueryString for the digest to appear in the query.
 */
package com.melverex.professional.utils;

import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class NewUrlParamUtils {

    /**
     * Keys map to non-null values, because put turns a null value into "".
     */
    private Map<String, String> params = new HashMap<>();

    private NewUrlParamUtils() {
    }

    public static NewUrlParamUtils create() {
        NewUrlParamUtils urlParam = new NewUrlParamUtils();

        long timstamp = System.currentTimeMillis();
        Random random = new Random(timstamp);
        // Each nextInt(10000) lies in 0..9999, so origin is the timestamp shifted by at most 9999
        // either way. For example, timestamp 1000000 with draws 300 and 50 gives "999750".
        String origin = (timstamp - random.nextInt(10000) + random.nextInt(10000)) + "";

        urlParam.put("horodatage", (timstamp) + "");
        urlParam.put("custom", MD5.encode(origin.getBytes()));
        urlParam.put("app_id", Constants.CONFIG.appId);
        urlParam.put("origin", PublicData.getInstance().getChannelId());
        urlParam.put("version", PublicData.getInstance().getDeviceId());
        return urlParam;
    }

    private String createAppKey() {
        long timstamp = System.currentTimeMillis();
        String key = "dashabi" + timstamp;
        return CoreUtils.encrypt(key);
    }

    /**
     * Joins entries as key=value with "&", in HashMap iteration order, with no URL encoding. It
     * returns null, not "", when the map is empty.
     */
    public String toQueryString() {
        String query = null;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            query = query == null ? "" : query + "&";
            query += (entry.getKey() + "=" + entry.getValue());
        }
        return query;
    }

    public void put(String key, String value) {
        if (key != null) {
            value = value == null ? "" : value;
            params.put(key, value);
        }
    }

    public void sign(Map<String, String> pMap) {
        // A TreeMap sorts the keys, so the signed string has a fixed order. pMap entries overwrite
        // same-named parameters, and app_key is put last, so it overrides both.
        Map<String, String> sMap = new TreeMap<>();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            sMap.put(entry.getKey(), entry.getValue());
        }

        if (pMap != null) {
            for (Map.Entry<String, String> entry : pMap.entrySet()) {
                sMap.put(entry.getKey(), entry.getValue());
            }
        }

        sMap.put("app_key", CoreUtils.deaczx(createAppKey()));

        String query = null;
        // Pairs join with "+": params {a=1} and pMap {b=2} give "a=1+app_key=K+b=2", since "a" <
        // "app_key" < "b". If sign already ran, the earlier msign is still in params and becomes
        // part of the new digest.
        for (Map.Entry<String, String> entry : sMap.entrySet()) {
            query = query == null ? "" : query + "+";
            query += (entry.getKey() + "=" + entry.getValue());
        }
        params.put("msign", MD5.encode(query.getBytes()));
    }
}
