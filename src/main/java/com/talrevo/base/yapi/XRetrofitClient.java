/*
 * Retrofit client for one host type that builds its XApiService on the first getService call and
 * reuses it, so the token header captured then stays fixed for that instance.
 */
package com.talrevo.base.yapi;

import app.ui.util.CookieHolder;

import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class XRetrofitClient extends XBaseRetrofitClient {
    private final Lazy serviceLazy;

    public XRetrofitClient(final int hostType) {
        // Kotlin's default lazy is synchronized, so concurrent first calls still build only one
        // service.
        serviceLazy = LazyKt.lazy(new Function0<XApiService>() {
            @Override
            public final XApiService invoke() {
                return XRetrofitClient.this.getService(XApiService.class, hostType);
            }
        });
    }

    public final XApiService getService() {
        return (XApiService) serviceLazy.getValue();
    }

    @Override
    public void handleBuilder(OkHttpClient.Builder builder) {
        // Every instance shares the app's cookie jar in CookieHolder.
        builder.cookieJar(CookieHolder.cookieJar);
    }
}
