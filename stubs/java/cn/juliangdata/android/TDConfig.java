// Stand-in for the juliang (ThinkingData-style) analytics config (cn.juliangdata.android.TDConfig): it keeps the app id and the server it names.
package cn.juliangdata.android;

import android.content.Context;

public class TDConfig {
    private final Context context;
    private final String appId;
    private final String serverUrl;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    public String getAppId() {
        return appId;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
