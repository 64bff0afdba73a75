/*
 * OkHttp interceptor that adds a fixed set of header values to every outgoing request before
 * passing it on. The values come from the map given at construction. Header names already on the
 * request are overwritten.
 */
package com.velbedor.overview.of.weather.api;

import com.talrevo.base.ybuts.LogUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class BKHttpCommonInterceptor implements Interceptor {

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "okhttp";
    private final Map<String, Object> headMap;

    public BKHttpCommonInterceptor(Map<String, ? extends Object> map) {
        this.headMap = (Map<String, Object>) map;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        // A null map fails here, on the first request, rather than at construction.
        Intrinsics.checkNotNull(this.headMap);
        // The copy built by the helper keeps the original method and body; only the headers
        // differ.
        Request request = BKRequestHeaderHelper.getCommonHeaders(chain.request(), this.headMap).build();
        try {
            // Any exception from later interceptors or the network leaves this method through the
            // catch below.
            response = chain.proceed(request);
        }
        catch (Exception e) {
            // A failed host lookup (offline, DNS failure) is logged; no response exists for it.
            if (e instanceof UnknownHostException) {
                LogUtils.e(">>>>>>>>>>>>>>>>" + e + ">>>>>>>>>>>>>>>>>>>>>>>");
            }
            // Every failure propagates to the caller unchanged, as the IOException it is.
            throw e;
        }
        Intrinsics.checkNotNull(response);
        return response;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
