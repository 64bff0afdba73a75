// Stand-in for Umeng's analytics entry point (com.umeng.analytics.MobclickAgent): analytics record nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Counts an event in the real SDK; here the event is dropped. */
    public static void onEvent(Context context, String eventId) {
    }
}
