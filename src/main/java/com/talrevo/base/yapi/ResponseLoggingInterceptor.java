package com.talrevo.base.yapi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the whole body into a string and returns a rebuilt copy, because a response body can be
 * consumed only once.
 */
public final class ResponseLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long nanoTime = System.nanoTime();
        Response proceed = chain.proceed(chain.request());
        long nanoTime2 = System.nanoTime();
        ResponseBody body = proceed.body();
        MediaType contentType = body != null ? body.contentType() : null;
        ResponseBody body2 = proceed.body();
        String string = body2 != null ? body2.string() : null;
        Response.Builder newBuilder = proceed.newBuilder();
        // A missing body stays missing, and the new body keeps the original content type.
        return newBuilder.body(string != null ? ResponseBody.Companion.create(string, contentType) : null).build();
    }
}
