/*
 * Holds one lazily created Jackson ObjectMapper configured for the app and shared by every caller
 * of getMapper, including the Retrofit converters and the cache. Any setting changed on the
 * returned mapper therefore affects all of them.
 */
package app.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;

/**
 * 做数据交互的时候运用到的一个工具类,可以快速把对象转化为json字符串
 */

public class JsonUtil {

    public ObjectMapper mapper = new ObjectMapper();

    public static JsonUtil instance;

    public JsonUtil() {
        // Replaces the mapper built by the field initializer, so the configured one is the one
        // actually used.
        mapper = new ObjectMapper();

        // 设置输出时包含属性的风格
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        // 设置输入时忽略在JSON字符串中存在但Java对象实际没有的属性
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Unknown JSON properties are skipped instead of failing the read.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // 设置输出日期时间格式
        mapper.setDateFormat(parser);
    }

    public static JsonUtil getInstance(){
        if(instance == null){
            instance = new JsonUtil();
        }
        return  instance;
    }

    /**
     * Returns null when the object cannot be serialized; null fields are left out of the output.
     */
    public String toJson(Object obj){
        String result = null;
        try {
            result = mapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public ObjectMapper getMapper() {
        return mapper;
    }
}
