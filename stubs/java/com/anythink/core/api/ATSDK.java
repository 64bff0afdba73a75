// Stand-in for the TopOn / AnyThink core (com.anythink.core.api.ATSDK): it starts and serves no ads.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    private ATSDK() {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setChannel(String channel) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
