package app.base.lib.listener;

import android.app.Activity;

/**
 * The preload listener for GDT (Tencent) ads.
 */
public class GdtPreloadListener extends PreloadListener {
    public GdtPreloadListener(Activity activity, int luckType, long startTime) {
        super(activity, luckType, startTime);
    }
}
