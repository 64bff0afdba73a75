/*
 * Builds OkHttp clients and Retrofit services for the API: getService builds a new client each
 * time, adding a token header, an HttpLoggingInterceptor, ErrorzInterceptor, a
 * ResponseLoggingInterceptor and 15-second timeouts, then lets the subclass adjust the builder
 * through handleBuilder before pointing Retrofit at the host from XApiConstants.
 */
package com.talrevo.base.yapi;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.talrevo.base.YSky;
import com.talrevo.base.ybuts.ObjectUtils;
import com.talrevo.base.yuts.YMmkvUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class XBaseRetrofitClient {
    public static final Companion Companion = new Companion(null);
    private static final int TIME_OUT = 15;

    @SuppressLint("BinaryOperationInTimber")
    private final Interceptor mLoggingInterceptor;

    /**
     * Read once per getClient call, so the token header holds the user id from the moment the
     * client is built; with no user id the map is empty and no header is added.
     */
    public Map<String, Object> getCommonHeadParams() {
        Map<String, Object> map = new HashMap<>();
        if (!ObjectUtils.isEmpty(YSky.getUserId())) {
            String userId = YSky.getUserId();
            map.put("token", userId);
        }
        return map;
    }

    public XBaseRetrofitClient() {
        this.mLoggingInterceptor = new ResponseLoggingInterceptor();
    }

    private final OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // keep the user token out of the request logs
        httpLoggingInterceptor.redactHeader("token");
        // A debug flag stored in MMKV switches logging from request and response lines only to
        // full headers and bodies.
        if (YMmkvUtils.getBoolean("app_is_log_debug", false)) {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        }

        // Order matters: the common headers are added first, so the logging interceptor sees the
        // token header (redacted) and later interceptors see the final request.
        builder.addInterceptor(new XHttpCommonInterceptor(getCommonHeadParams()))
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new ErrorzInterceptor())
                .addInterceptor(mLoggingInterceptor)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);

        // Runs after the defaults, so a subclass can add to or override anything set above.
        handleBuilder(builder);
        return builder.build();
    }

    public abstract void handleBuilder(OkHttpClient.Builder builder);

    public final <S> S getService(Class<S> serviceClass, int env) {
        Gson gson = new Gson();
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient okHttpClient = getClient();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        builder.baseUrl(XApiConstants.Companion.getHost(env));
        return builder.build().create(serviceClass);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
