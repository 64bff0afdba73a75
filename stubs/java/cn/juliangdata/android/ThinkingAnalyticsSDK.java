// Stand-in for the juliang (ThinkingData-style) analytics SDK (cn.juliangdata.android.ThinkingAnalyticsSDK): analytics record nothing.
package cn.juliangdata.android;

import org.json.JSONObject;

import java.util.List;

public class ThinkingAnalyticsSDK {

    public enum AutoTrackEventType {
        APP_START, APP_END
    }

    private final TDConfig config;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return new ThinkingAnalyticsSDK(config);
    }

    public static void enableTrackLog(boolean enable) {
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
    }

    /** Sends an event in the real SDK; here it is dropped. */
    public void track(String eventName, JSONObject properties) {
    }

    public void login(String accountId) {
    }
}
