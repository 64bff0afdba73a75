package com.talrevo.base;

import android.content.Context;

import com.talrevo.base.data.YConfig;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.mode.YAdInfos;
import com.talrevo.base.mode.YConfigs;
import com.talrevo.base.yok.YOkCallBack;
import com.talrevo.base.yuts.YMmkvUtils;

/**
 * The SDK's static face for the host app: start-up, the remote switches (through YSkyBuild) and the
 * ids the SDK keeps. The user id is held here, because YSkyBuild.getUserId reads it from here.
 */
public final class YSky {
    private static String userId = "";

    private YSky() {
    }

    public static void init(YConfigs config, XCallback callback) {
        if (config.getUserId() != null) {
            userId = config.getUserId();
        }
        YSkyBuild.getInstance().init(config, callback);
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
        YSkyBuild.getInstance().setUserId(id);
    }

    public static boolean getYIsShow() {
        return YSkyBuild.getInstance().getYIsShow();
    }

    public static String getPkg() {
        return YSkyBuild.getInstance().getPkg();
    }

    public static String getCnl() {
        return YSkyBuild.getInstance().getCnl();
    }

    public static String getVersion() {
        return YConfig.getInstance().getVersion();
    }

    public static boolean isLogDebug() {
        return YMmkvUtils.getBoolean("app_is_log_debug", false);
    }

    public static String getAppSource() {
        return YMmkvUtils.getString("app_source");
    }

    public static String getOaid() {
        return IDHelper.INSTANCE.oaid();
    }

    public static String getSMId() {
        return YSkyHepler.getSMId();
    }

    public static String getAdPlan() {
        return YSkyHepler.getAdPlan();
    }

    public static String getFingerprint() {
        return YSkyHepler.getFingerprint();
    }

    public static String getRegisterId() {
        return YSkyHepler.getRegisterId();
    }

    public static String getSDK_Version(Context context) {
        return YSkyHepler.getSDK_Version(context);
    }

    public static void isAdPlan(YOkCallBack callBack) {
        YSkyHepler.isAdPlan(callBack);
    }

    public static void trackAdShowSuccess(YAdInfos adInfos) {
        Analytics.INSTANCE.adShowSuccess(adInfos);
    }
}
