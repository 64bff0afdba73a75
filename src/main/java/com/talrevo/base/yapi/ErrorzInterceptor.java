package com.talrevo.base.yapi;

import com.talrevo.base.ybuts.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs every reply whose HTTP status is not a success, with its request; the reply itself goes on
 * unchanged, so Retrofit still turns it into its own error.
 */
public final class ErrorzInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            LogUtils.e("okhttp error " + response.code() + " " + response.message() + " <- " + chain.request().method() + " " + chain.request().url());
        }
        return response;
    }
}
