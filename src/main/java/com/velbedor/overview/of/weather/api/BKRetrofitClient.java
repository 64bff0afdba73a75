/*
 * Concrete client that creates one BKApiService for its host on the first getService call and
 * reuses it afterwards. It also gives its OkHttp builder a shared cookie jar.
 */
package com.velbedor.overview.of.weather.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.util.CookieHolder;

import okhttp3.OkHttpClient;

public final class BKRetrofitClient extends BKBaseRetrofitClient {

    private final Lazy serviceDelegate;

    public final BKApiService getService() {
        return (BKApiService) this.serviceDelegate.getValue();
    }

    public BKRetrofitClient(int host) {
        this.serviceDelegate = LazyKt.lazy(() -> getService(BKApiService.class, host));
    }


    @Override
    public void handleBuilder(OkHttpClient.Builder builder) {
        builder.cookieJar(CookieHolder.cookieJar);
    }
}
