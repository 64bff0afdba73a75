package com.talrevo.base.ybase;

import android.app.Application;

/**
 * Application-wide start of the SDK's utility layer: keeps the Application for the ybuts/yuts
 * utilities (toasts, preferences, versions, device data) and the app-wide view-model store.
 */
public final class YBastApp {
    private static Application app;

    private YBastApp() {
    }

    public static void initApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
