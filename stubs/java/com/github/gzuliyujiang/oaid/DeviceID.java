// Stand-in for the OAID library (com.github.gzuliyujiang.oaid.DeviceID): no vendor id service is on this device, so every OAID request fails.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {

    private DeviceID() {
    }

    /** Asks the device's id service for the OAID; here there is none, so the getter hears the error. */
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
