package app.base.lib.listener;

import android.app.Activity;
import android.util.Log;

/**
 * Hears how one ad preload ended: the ad type's code and the time since the batch started.
 */
public class PreloadListener {
    protected final Activity activity;
    protected final int luckType;
    protected final long startTime;

    public PreloadListener(Activity activity, int luckType, long startTime) {
        this.activity = activity;
        this.luckType = luckType;
        this.startTime = startTime;
    }

    public void onLoaded(String positionId) {
        Log.i("preload", "loaded " + luckType + " " + positionId + " in " + (System.currentTimeMillis() - startTime) + " ms");
    }

    public void onNoAd(String positionId) {
        Log.i("preload", "no ad " + luckType + " " + positionId + " after " + (System.currentTimeMillis() - startTime) + " ms");
    }
}
