package com.talrevo.base.yapi;

import java.util.Map;
import java.util.Objects;

import okhttp3.Request;

public final class XRequestHeaderHelper {
    public static final XRequestHeaderHelper INSTANCE = new XRequestHeaderHelper();

    private XRequestHeaderHelper() {
    }

    /**
     * Each entry becomes a header through String.valueOf and replaces any header of that name. A
     * null value throws NullPointerException.
     */
    public final Request.Builder getCommonHeaders(Request request, Map<String, ? extends Object> map) {
        Request.Builder builder = request.newBuilder();
        if (!map.isEmpty()) {
            for (String str : map.keySet()) {
                Object obj = map.get(str);
                Objects.requireNonNull(obj);
                builder.header(str, String.valueOf(obj));
            }
        }
        // Keeps the original method and body on the copy.
        builder.method(request.method(), request.body());
        return builder;
    }
}
