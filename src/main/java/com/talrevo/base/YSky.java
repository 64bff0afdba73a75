/*
 * Static entry points that forward each call to another object: start-up and the switch, package
 * and channel getters go to the YSkyBuild singleton, the version to YConfig, stored flags and ids
 * to the MMKV store through YMmkvUtils, the OAID to IDHelper, the other ids and the ad-plan check
 * to YSkyHepler, and ad-show tracking to Analytics. It keeps no state of its own, so each getter
 * returns whatever its target holds at that moment.
 */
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
 * ids the SDK keeps.
 */
public final class YSky {
    private YSky() {
    }

    /**
     * Passes both the host's config and the callback to the YSkyBuild singleton; the outcome
     * arrives through XCallback, not as a return value.
     */
    public static void init(YConfigs config, XCallback callback) {
        YSkyBuild.getInstance().init(config, callback);
    }

    /** Read from the store the SDK writes (app_user_id), not from YSkyBuild, whose getUserId reads this. */
    public static String getUserId() {
        return YMmkvUtils.getString("app_user_id");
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

    /**
     * Reads the app_is_log_debug flag from the MMKV store, and gives false when the key has never
     * been written.
     */
    public static boolean isLogDebug() {
        return YMmkvUtils.getBoolean("app_is_log_debug", false);
    }

    /**
     * An absent key yields the empty default of the one-argument YMmkvUtils.getString, not null.
     */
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

    /**
     * Returns nothing; the outcome comes back through the YOkCallBack that is handed to
     * YSkyHepler.
     */
    public static void isAdPlan(YOkCallBack callBack) {
        YSkyHepler.isAdPlan(callBack);
    }

    /**
     * Passes the ad record unchanged to Analytics.INSTANCE.adShowSuccess.
     */
    public static void trackAdShowSuccess(YAdInfos adInfos) {
        Analytics.INSTANCE.adShowSuccess(adInfos);
    }
}
