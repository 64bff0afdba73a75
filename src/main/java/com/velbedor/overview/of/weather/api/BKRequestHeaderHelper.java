/*
 * Copies a request into a builder, sets each map entry as a header using the value's toString, and
 * keeps the original method and body.
 */
package com.velbedor.overview.of.weather.api;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import okhttp3.Request;

public class BKRequestHeaderHelper {

    public static Request.Builder getCommonHeaders(Request request, Map<String, Object> headParamsMap) {
        if (request == null) {
            return null;
        }
        Request.Builder newBuilder = request.newBuilder();
        if (headParamsMap != null && headParamsMap.size() > 0) {
            Iterator<String> it = headParamsMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                Object value = headParamsMap.get(key);
                // A null value throws NullPointerException, aborting the request.
                Objects.requireNonNull(value);
                // header() replaces any existing value for that name.
                newBuilder.header(key, value.toString());
            }
        }
        newBuilder.method(request.method(), request.body());
        return newBuilder;
    }
}
