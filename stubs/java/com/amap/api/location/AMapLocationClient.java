// Stand-in for the AMap location SDK (com.amap.api:location): a device that reports the place named by
// the system property "amap.location" ("province,city,district,adCode"), or fails when none is set.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String PLACE_PROPERTY = "amap.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    /**
     * The context is ignored; the real client needs it to reach the device's location service.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports the place on the main thread, once or every interval. */
    public void startLocation() {
        stopLocation();
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started) {
            return;
        }
        AMapLocation location = locate();
        if (listener != null) {
            listener.onLocationChanged(location);
        }
        if (started && !option.isOnceLocation()) {
            handler.postDelayed(this::report, option.getInterval());
        } else {
            started = false;
        }
    }

    /**
     * Each report reads the system property rather than the device's position, as the real SDK
     * would.
     */
    private static AMapLocation locate() {
        String place = System.getProperty(PLACE_PROPERTY, "");
        String[] parts = place.split(",", -1);
        if (parts.length != 4 || parts[3].trim().isEmpty()) {
            return new AMapLocation(12, "no location: " + PLACE_PROPERTY + " is not set", null, null, null, null);
        }
        return new AMapLocation(0, "success", parts[0].trim(), parts[1].trim(), parts[2].trim(), parts[3].trim());
    }
}
