/*
 * Shows short or long toasts from any thread: on the main thread it runs at once, otherwise it
 * posts to the main looper.
 */
package com.talrevo.base.ybuts;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talrevo.base.ybase.YBastApp;

/**
 * Toasts on the main thread with the Application given to YBastApp.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // A null text is shown as "null"; YBastApp.initApp must have run first.
        Runnable r = () -> Toast.makeText(YBastApp.getApp(), text == null ? "null" : text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
