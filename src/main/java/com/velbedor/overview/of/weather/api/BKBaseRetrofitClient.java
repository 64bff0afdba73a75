/*
 * Builds Retrofit service proxies over a freshly configured OkHttp client. Each getService call
 * creates a new client. Its interceptor chain first stamps common headers, then logs at BASIC
 * level, then buffers the response body into memory. Subclasses adjust the builder through
 * handleBuilder, which runs after the defaults are set. The base URL comes from
 * BKApiConstantsKt.getHost, so an unknown host number throws before any service is created.
 */
package com.velbedor.overview.of.weather.api;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.velbedor.overview.of.weather.util.BKMmkvUtil;
import com.talrevo.base.ybuts.AppUtils;
import com.talrevo.base.ybuts.DeviceUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BKBaseRetrofitClient {

    public static final Companion Companion = new Companion(null);

    private static final int TIME_OUT = 5;
    @SuppressLint("BinaryOperationInTimber")
    private final Interceptor mLoggingInterceptor;

    public BKBaseRetrofitClient() {
        // Reads the response body into memory and wraps it in a fresh body for later consumers
        this.mLoggingInterceptor = chain -> {
            chain.request();
            System.nanoTime();
            Response response = chain.proceed(chain.request());
            System.nanoTime();
            ResponseBody body = response.body();
            MediaType contentType = body != null ? body.contentType() : null;
            ResponseBody responseBody = response.body();
            // string() consumes the body stream, so the response must be rebuilt with a new body
            // holding the same text and content type, or Retrofit's converter would find nothing
            // left to read.
            String content = responseBody != null ? responseBody.string() : null;
            return response.newBuilder().body(content != null ? ResponseBody.Companion.create(content, contentType) : null).build();
        };
    }

    private final OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        // The header interceptor is added first, so the logger, the buffering interceptor and the
        // network all see the request with the common headers already stamped.
        OkHttpClient.Builder addInterceptor = builder.addInterceptor(new BKHttpCommonInterceptor(getCommonHeadParams())).addInterceptor(loggingInterceptor).addInterceptor(this.mLoggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long timeOut = TIME_OUT;
        // Both connect and read give up after 5 seconds.
        addInterceptor.connectTimeout(timeOut, timeUnit).readTimeout(timeOut, timeUnit).retryOnConnectionFailure(true);
        handleBuilder(builder);
        return builder.build();
    }

    /**
     * The map is rebuilt on every call, and a client is built for each getService call. As a
     * result, reqtime records when the service was created, not when each request is sent.
     */
    public Map<String, Object> getCommonHeadParams() {

        Map<String, Object> hashMap = new HashMap<>();

        String brand = DeviceUtils.getManufacturer().toLowerCase();
        long currentTimeMillis = System.currentTimeMillis();

        String appVersionName = AppUtils.getAppVersionName();
        // Dots are removed and the rest is parsed, so "1.2.3" becomes 123. Any other non-digit
        // character in the version name makes parseInt throw NumberFormatException.
        int versionCode = Integer.parseInt(StringsKt.replace(appVersionName, ".", "", false));

        String channel = BKMmkvUtil.getString("dst_chl");

        hashMap.put("brand", brand);
        hashMap.put("reqtime", currentTimeMillis);
        hashMap.put("reqAppSource", "qm_yltq");
        hashMap.put("appSource", "qm_yltq");
        hashMap.put("appver", versionCode);
        hashMap.put("versionname", versionCode);

        hashMap.put("reqimei","");
        if (channel == null) {
            channel = "";
        }
        hashMap.put("channel", channel);

        return hashMap;
    }

    public final <S> S getService(Class<S> service, int host) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(getClient());
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.baseUrl(BKApiConstantsKt.getHost(host));
        return builder.build().create(service);
    }

    public abstract void handleBuilder(OkHttpClient.Builder builder);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
