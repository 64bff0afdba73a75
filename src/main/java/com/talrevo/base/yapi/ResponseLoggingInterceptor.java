/*
 * Lets the request proceed, reads the whole response body into a string and returns the response
 * rebuilt around a new body made from that text and the original content type.
 */
package com.talrevo.base.yapi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startNanos = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long endNanos = System.nanoTime();
        ResponseBody body = response.body();
        MediaType contentType = body != null ? body.contentType() : null;
        ResponseBody bodyToRead = response.body();
        // string() consumes the original body, so the copy must carry a new one; a missing body
        // stays null.
        String bodyText = bodyToRead != null ? bodyToRead.string() : null;
        Response.Builder builder = response.newBuilder();
        return builder.body(bodyText != null ? ResponseBody.Companion.create(bodyText, contentType) : null).build();
    }
}
