/*
 * Copies a request into a builder and sets one header per map entry, converting each value with
 * String.valueOf.
 */
package com.talrevo.base.yapi;

import java.util.Map;
import java.util.Objects;

import okhttp3.Request;

public final class XRequestHeaderHelper {
    public static final XRequestHeaderHelper INSTANCE = new XRequestHeaderHelper();

    private XRequestHeaderHelper() {
    }

    public final Request.Builder getCommonHeaders(Request request, Map<String, ? extends Object> map) {
        Request.Builder builder = request.newBuilder();
        if (!map.isEmpty()) {
            for (String name : map.keySet()) {
                Object value = map.get(name);
                // A null value throws NullPointerException here; header() replaces any existing
                // value with the same name.
                Objects.requireNonNull(value);
                builder.header(name, String.valueOf(value));
            }
        }
        builder.method(request.method(), request.body());
        return builder;
    }
}
