package com.velbedor.overview.of.weather.api;

import kotlin.jvm.internal.Intrinsics;

public final class BKApiConstantsKt {
    public static final boolean IS_DEBUG = false;
    public static final int NEW_URL = 2;
    public static final int NEW_URL2 = 5;

    /**
     * Only 2 and 5 map to a base URL; any other value falls through and throws. The system property
     * "app.api.host" replaces the URL (e.g. the server stand-in in stubs/server).
     */
    public static final String getHost(int host) {
        String url = null;
        switch (host) {
            case NEW_URL:
                // Base URLs end with "/" so the relative service paths append to them.
                url = System.getProperty("app.api.host", "https://app-api.weather.example/");
                break;
            case NEW_URL2:
                url = System.getProperty("app.api.host", "https://app-api.weather.example/");
                break;
        }
        if (url != null) {
            return url;
        }
        Intrinsics.throwUninitializedPropertyAccessException("host");
        throw null;
    }
}
