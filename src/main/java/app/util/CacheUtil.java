/*
 * Caches objects under string keys in two tiers: a process-wide map of live objects and a
 * KeyValueDb holding their JSON form. init must run first; until then every put returns false and
 * every get returns its default. Reads check the map first and only then parse the stored JSON.
 * The enum-keyed methods delegate to the string-keyed ones, using the constant's name as the key.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.airport.db.KeyValueDb;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 缓存数据, 同时保存在内存中和key-value存储中
 */
public class CacheUtil {
    public static Map<String, Object> memoryCache = new HashMap<>();
    public static KeyValueDb cacheStore = null;

    public static void init(Context context){
        cacheStore = new KeyValueDb(context);
    }

    public static <T> boolean put(CacheKeyEnum key, T obj){
        return putByKey(key.name(), obj);
    }

    public static <T> boolean putByKey(String key, T obj){
        if(cacheStore == null){
            return false;
        }
        // The map is updated before serializing, so a value that fails to become JSON still sits
        // in memory although false is returned; the map also holds the same reference, so later
        // changes to the object show in later gets.
        memoryCache.put(key, obj);
        ObjectMapper jsonBinder = JsonUtil.getInstance().getMapper();
        String value = null;
        try {
            value = jsonBinder.writeValueAsString(obj);
            return cacheStore.putValue(key, value);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static <T>T get(CacheKeyEnum key, Class<T> valueType){
        return getByKeyOrDefault(key.name(), valueType, null);
    }

    public static <T>T getByKey(String key, Class<T> valueType){
        return getByKeyOrDefault(key, valueType, null);
    }

    public static <T>T getOrDefault(CacheKeyEnum key, Class<T> valueType, T defValue){
        return getByKeyOrDefault(key.name(), valueType, defValue);
    }

    public static <T>T getByKeyOrDefault(String key, Class<T> valueType, T defValue){
        if(cacheStore == null){
            return defValue;
        }
        if(memoryCache.containsKey(key)){
            // The cast does not check valueType, so asking for a different class than was stored
            // fails with ClassCastException at the caller.
            return (T) memoryCache.get(key);
        }
        String strObject = cacheStore.getValue(key);
        if(!TextUtils.isEmpty(strObject)){
            ObjectMapper jsonBinder = JsonUtil.getInstance().getMapper();
            // This changes the shared JsonUtil mapper, which JsonUtil already configures the same
            // way.
            jsonBinder.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            T obj = null;
            try {
                // A value parsed from storage is not put into the map, so keys not put during this
                // process are parsed again on every read.
                obj = jsonBinder.readValue(strObject, valueType);
            } catch (IOException e) {
                e.printStackTrace();
                return defValue;
            }
            return obj;
        }else{
            return defValue;
        }
    }

    public static <T> T getType(CacheKeyEnum key, TypeReference type, T defValue){
        return getTypeByKey(key.name(), type, defValue);
    }

    /**
     * Same lookup as getByKeyOrDefault but parses through a TypeReference, which keeps generic
     * element types such as a list's item class.
     */
    public static <T> T getTypeByKey(String key, TypeReference type, T defValue){
        if(cacheStore == null){
            return defValue;
        }
        if(memoryCache.containsKey(key)){
            return (T) memoryCache.get(key);
        }
        String strObject = cacheStore.getValue(key);
        if(!TextUtils.isEmpty(strObject)){
            ObjectMapper jsonBinder = JsonUtil.getInstance().getMapper();
            T obj = null;
            try {
                obj = (T) jsonBinder.readValue(strObject, type);
            } catch (IOException e) {
                e.printStackTrace();
                return defValue;
            }
            return obj;
        }else{
            return defValue;
        }
    }
}
