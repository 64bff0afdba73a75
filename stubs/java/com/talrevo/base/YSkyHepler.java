// Stand-in for the SDK's hidden core (registration, remote switches, ad positions, device ids): it keeps the host app's config and answers nothing else.
package com.talrevo.base;

import android.content.Context;

import com.talrevo.base.data.YConfig;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.mode.YConfigs;
import com.talrevo.base.yok.YOkCallBack;
import com.talrevo.base.yuts.YMmkvUtils;

import org.json.JSONObject;

public final class YSkyHepler {

    private YSkyHepler() {
    }

    /** Stores the config where YConfig and the SDK's readers look, then reports a start with no registration. */
    public static void init(YConfigs config, XCallback callback) {
        YConfig yConfig = YConfig.getInstance();
        yConfig.setEnv(config.getEnv());
        yConfig.setChannel(valueOf(config.getAppChannel()));
        yConfig.setPackage(valueOf(config.getAppPackage()));
        yConfig.setVersion(valueOf(config.getAppVersion()));
        YMmkvUtils.set("app_source", config.getAppSource());
        YMmkvUtils.set("app_channel", valueOf(config.getAppChannel()));
        YMmkvUtils.set("app_is_log_debug", config.getLogDebug());
        if (config.getUserId() != null) {
            setUserId(config.getUserId());
        }
        callback.successful(new JSONObject());
    }

    /** No remote switch is known: every getter falls back to its own default. */
    public static Object invoke(int index) {
        return null;
    }

    /** No ad position is known. */
    public static YBean getYPositionDetailBean(String positionId) {
        return null;
    }

    public static void setUserId(String userId) {
        YMmkvUtils.set("app_user_id", valueOf(userId));
    }

    public static String getSMId() {
        return "";
    }

    public static String getAdPlan() {
        return "";
    }

    public static String getFingerprint() {
        return "";
    }

    public static String getRegisterId() {
        return "";
    }

    public static String getSDK_Version(Context context) {
        return "";
    }

    /** The ad plan lives on the ad server, which is not here. */
    public static void isAdPlan(YOkCallBack callBack) {
        callBack.error();
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
