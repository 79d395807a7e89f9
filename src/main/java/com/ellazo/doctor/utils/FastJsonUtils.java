package com.ellazo.doctor.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON conversion through fastjson.
 */
public class FastJsonUtils {

    private FastJsonUtils() {
    }

    /**
     * Parses a JSON object into a bean. A null or empty string gives null; malformed JSON throws
     * com.alibaba.fastjson.JSONException.
     */
    public static <T> T toBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * Parses a JSON array into a list of beans. A null or empty string gives null.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    /**
     * The object as JSON; null gives "null".
     */
    public static String convertObjectToJSON(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * Same as {@link #toBean}, typed as Object.
     */
    public static Object convertJSONToObject(String json, Class<?> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
