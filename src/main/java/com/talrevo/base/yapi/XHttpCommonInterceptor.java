/*
 * Adds a fixed set of headers to every request: the map given at construction is kept and passed
 * with each request to XRequestHeaderHelper, and the rebuilt request is sent on.
 */
package com.talrevo.base.yapi;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class XHttpCommonInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "okhttp";
    private final Map<String, Object> headMap;

    public XHttpCommonInterceptor(Map<String, ? extends Object> map) {
        // The cast keeps the caller's map itself rather than a copy.
        this.headMap = (Map<String, Object>) map;
    }

    /**
     * Returns the stored map itself, so entries changed through it apply to later requests.
     */
    public final Map<String, Object> getHeadMap() {
        return headMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder commonHeaders = XRequestHeaderHelper.INSTANCE.getCommonHeaders(request, headMap);
        return chain.proceed(commonHeaders.build());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
