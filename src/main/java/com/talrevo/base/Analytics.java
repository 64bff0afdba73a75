/*
 * Single entry point the app calls to report analytics events. Ad callbacks are turned into JSON
 * property sets; every other event passes straight to JuliangAnalytics.INSTANCE. initSdk copies
 * stored identity values and device identifiers into JuliangAnalytics, builds a TDConfig and keeps
 * the resulting ThinkingAnalyticsSDK in a static field, which appEnd later depends on. The ad
 * methods swallow any exception, so a bad YAdInfos drops the event instead of reaching the caller.
 * The pass-through methods throw on null arguments through the Intrinsics checks.
 */
package com.talrevo.base;

import android.content.Context;

import cn.juliangdata.android.TDConfig;
import cn.juliangdata.android.ThinkingAnalyticsSDK;

import com.talrevo.base.mode.GamePass;
import com.talrevo.base.mode.UnitType;
import com.talrevo.base.mode.UserCashOut;
import com.talrevo.base.mode.YAdInfos;
import com.talrevo.base.mode.YConsumption;
import com.talrevo.base.mode.YRejlxkc;
import com.talrevo.base.yapi.XApiConstants;
import com.talrevo.base.ybase.JuliangAnalytics;
import com.talrevo.base.ybuts.LogUtils;
import com.talrevo.base.yuts.XDeviceUtil;
import com.talrevo.base.yuts.YMmkvUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    /**
     * Set only by initSdk and null until then, so appEnd does nothing if it is called before
     * initialization.
     */
    private static ThinkingAnalyticsSDK sharedInstance;

    private Analytics() {
    }

    /**
     * Reports an ad click with the full ad property set. putOpt leaves out any key whose value is
     * null, so missing YAdInfos fields are simply absent from the event. A null from
     * getLuckTypeId() throws inside the try, and the whole event is dropped.
     */
    public final void adClick(YAdInfos adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        try {
            JSONObject properties = new JSONObject();
            properties.putOpt("ad_platform", adConfig.getNetworkFirmId());
            properties.putOpt("ad_id", adConfig.getNetworkPlacementId());
            properties.putOpt("ad_type", adConfig.getLuckTypeId().getTypeCode());
            properties.putOpt("ad_page", adConfig.getJavaClass());
            properties.putOpt("ad_placement_name", adConfig.getAd_placement_name());
            properties.putOpt("ad_placement_id", adConfig.getLuckId());
            properties.putOpt("ad_ecpm", adConfig.getEcpm());
            properties.putOpt("complete", adConfig.getComplete());
            properties.putOpt("duration", adConfig.getDuration());
            // ad_app_name carries the same network firm id as ad_platform.
            properties.putOpt("ad_app_name", adConfig.getNetworkFirmId());
            JuliangAnalytics.INSTANCE.ad_click(properties);
        } catch (Exception e) {
            // reporting failures are ignored
        }
    }

    /**
     * Sends the same property set as adClick, but as the ad play-end event.
     */
    public final void adComplete(YAdInfos adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        try {
            JSONObject properties = new JSONObject();
            properties.putOpt("ad_platform", adConfig.getNetworkFirmId());
            properties.putOpt("ad_id", adConfig.getNetworkPlacementId());
            properties.putOpt("ad_type", adConfig.getLuckTypeId().getTypeCode());
            properties.putOpt("ad_page", adConfig.getJavaClass());
            properties.putOpt("ad_placement_name", adConfig.getAd_placement_name());
            properties.putOpt("ad_placement_id", adConfig.getLuckId());
            properties.putOpt("ad_ecpm", adConfig.getEcpm());
            properties.putOpt("complete", adConfig.getComplete());
            properties.putOpt("duration", adConfig.getDuration());
            properties.putOpt("ad_app_name", adConfig.getNetworkFirmId());
            JuliangAnalytics.INSTANCE.ad_play_end(properties);
        } catch (Exception e) {
            // reporting failures are ignored
        }

    }

    /**
     * Sends a reduced set for a filled ad. ad_platform is an empty string and ad_ecpm is 0 instead
     * of values read from adConfig, and complete, duration and ad_app_name are not sent at all.
     */
    public final void adLoaded(YAdInfos adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        try {
            JSONObject properties = new JSONObject();
            properties.putOpt("ad_platform", "");
            properties.putOpt("ad_id", adConfig.getNetworkPlacementId());
            properties.putOpt("ad_type", adConfig.getLuckTypeId().getTypeCode());
            properties.putOpt("ad_page", adConfig.getJavaClass());
            properties.putOpt("ad_placement_name", adConfig.getAd_placement_name());
            properties.putOpt("ad_placement_id", adConfig.getLuckId());
            properties.putOpt("ad_ecpm", 0);
            JuliangAnalytics.INSTANCE.ad_filled_success(properties);
        } catch (Exception e) {
            // reporting failures are ignored
        }
    }

    /**
     * Sends the full ad property set plus the error text under ad_show_failed. When
     * getError_info() is null, putOpt omits that key and the rest of the event is still sent.
     */
    public final void adShowFailed(YAdInfos adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        try {
            JSONObject properties = new JSONObject();
            properties.putOpt("ad_platform", adConfig.getNetworkFirmId());
            properties.putOpt("ad_id", adConfig.getNetworkPlacementId());
            properties.putOpt("ad_type", adConfig.getLuckTypeId().getTypeCode());
            properties.putOpt("ad_page", adConfig.getJavaClass());
            properties.putOpt("ad_placement_name", adConfig.getAd_placement_name());
            properties.putOpt("ad_placement_id", adConfig.getLuckId());
            properties.putOpt("ad_ecpm", adConfig.getEcpm());
            properties.putOpt("complete", adConfig.getComplete());
            properties.putOpt("duration", adConfig.getDuration());
            properties.putOpt("ad_app_name", adConfig.getNetworkFirmId());
            properties.putOpt("ad_show_failed", adConfig.getError_info());
            JuliangAnalytics.INSTANCE.ad_show_failed(properties);
        } catch (Exception e) {
            // reporting failures are ignored
        }
    }

    /**
     * Sends the full ad property set as the show-success event; any exception while building it
     * drops the event silently.
     */
    public final void adShowSuccess(YAdInfos adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        try {
            JSONObject properties = new JSONObject();
            properties.putOpt("ad_platform", adConfig.getNetworkFirmId());
            properties.putOpt("ad_id", adConfig.getNetworkPlacementId());
            properties.putOpt("ad_type", adConfig.getLuckTypeId().getTypeCode());
            properties.putOpt("ad_page", adConfig.getJavaClass());
            properties.putOpt("ad_placement_name", adConfig.getAd_placement_name());
            properties.putOpt("ad_placement_id", adConfig.getLuckId());
            properties.putOpt("ad_ecpm", adConfig.getEcpm());
            properties.putOpt("complete", adConfig.getComplete());
            properties.putOpt("duration", adConfig.getDuration());
            properties.putOpt("ad_app_name", adConfig.getNetworkFirmId());
            JuliangAnalytics.INSTANCE.ad_show_success(properties);
        } catch (Exception e) {
            // reporting failures are ignored
        }
    }

    /**
     * Enables auto-tracking of the app-end event only. If initSdk has not yet stored an SDK
     * instance, nothing happens, and the request is not remembered for later.
     */
    public final void appEnd() {
        List eventTypes = new ArrayList();
        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        if (sharedInstance != null) {
            sharedInstance.enableAutoTrack(eventTypes);
        }
    }

    public final void gamePass(GamePass gamePass) {
        Intrinsics.checkNotNullParameter(gamePass, "gamePass");
        JuliangAnalytics.INSTANCE.gamePass(gamePass);
    }

    /**
     * Order matters here. The identity fields are set on JuliangAnalytics, and track logging is
     * switched on or off, before sharedInstance(config) builds the SDK instance. The debug-log
     * flag defaults to false when app_is_log_debug was never stored.
     */
    public final void initSdk(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogUtils.d("数据埋点开始初始化");
        JuliangAnalytics analytics = JuliangAnalytics.INSTANCE;
        analytics.setApp_source(YMmkvUtils.getString("app_source"));
        analytics.setUser_id(YMmkvUtils.getString("app_user_id"));
        analytics.setOaid(YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ=="));

        XDeviceUtil util = XDeviceUtil.INSTANCE;
        analytics.setFingerprint(util.getDeviceId());
        analytics.setMac(util.getMac());
        analytics.setImei(util.getAzem());
        analytics.setChannel(YMmkvUtils.getString("app_channel"));

        XApiConstants.Companion host = XApiConstants.Companion;
        // The host from getHost(7) is used both for this config and for the success log line at
        // the end.
        TDConfig config = TDConfig.getInstance(context, "1234", host.getHost(7));
        ThinkingAnalyticsSDK.enableTrackLog(YMmkvUtils.getBoolean("app_is_log_debug", false));
        // The check runs after getInstance, so a null config throws here and sharedInstance keeps
        // its previous value.
        Intrinsics.checkNotNullExpressionValue(config, "config");
        sharedInstance = analytics.sharedInstance(config);

        LogUtils.d("数据埋点初始化成功 " + host.getHost(7));
    }

    /**
     * user_id is not null-checked, unlike register_time and phone, so a null user id is passed on
     * to JuliangAnalytics as is.
     */
    public final void login(String register_time, String phone, String user_id) {
        Intrinsics.checkNotNullParameter(register_time, "register_time");
        Intrinsics.checkNotNullParameter(phone, "phone");
        JuliangAnalytics.INSTANCE.login(register_time, phone, user_id);
    }

    public final void startApp() {
        JuliangAnalytics.INSTANCE.startApp();
    }

    public final void tracConsumption(YConsumption yConsumption) {
        Intrinsics.checkNotNullParameter(yConsumption, "yConsumption");
        JuliangAnalytics.INSTANCE.tracConsumption(yConsumption);
    }

    public final void tracPageShow(String page) {
        Intrinsics.checkNotNullParameter(page, "page");
        JuliangAnalytics.INSTANCE.tracPageShow(page);
    }

    public final void tracPageViewClick(String page, String view, String subView) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(subView, "subView");
        JuliangAnalytics.INSTANCE.tracPageViewClick(page, view, subView);
    }

    public final void tracPageViewShow(String page, String view) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(view, "view");
        JuliangAnalytics.INSTANCE.tracPageViewShow(page, view);
    }

    public final void trackKeepHeart() {
        JuliangAnalytics.INSTANCE.trackKeepHeart();
    }

    public final void trackPermission(String trackPermission) {
        Intrinsics.checkNotNullParameter(trackPermission, "trackPermission");
        JuliangAnalytics.INSTANCE.trackPermission(trackPermission);
    }

    public final void trackRejlxkc(YRejlxkc yRejlxkc) {
        Intrinsics.checkNotNullParameter(yRejlxkc, "yRejlxkc");
        JuliangAnalytics.INSTANCE.trackRejlxkc(yRejlxkc);
    }

    /**
     * JSONException is declared and not caught here, unlike the ad methods, so callers must handle
     * it.
     */
    public final void updateOaid(String oaid) throws JSONException {
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        JuliangAnalytics.INSTANCE.updateOaid(oaid);
    }

    public final void updateUserId() {
        JuliangAnalytics.INSTANCE.updateUserId();
    }

    public final void userCashOut(UserCashOut userCashOut) {
        Intrinsics.checkNotNullParameter(userCashOut, "userCashOut");
        JuliangAnalytics.INSTANCE.userCashOut(userCashOut);
    }

    public final void user_bind_wechat(String open_id, String unionid) {
        Intrinsics.checkNotNullParameter(open_id, "open_id");
        Intrinsics.checkNotNullParameter(unionid, "unionid");
        JuliangAnalytics.INSTANCE.bindWechat(open_id, unionid);
    }

    /**
     * Created once in the static initializer. The private constructor means no other class can
     * make another instance.
     */
    public static final Analytics INSTANCE;

    static {
        INSTANCE = new Analytics();
        sharedInstance = null;
    }

    /**
     * Stores the unit of the given UnitType under analytice_unit, or 0 when unitType is null. It
     * then runs the one-argument initSdk, so the unit is already written before the SDK is set up.
     */
    public final void initSdk(Context context, UnitType unitType) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (unitType != null) {
            YMmkvUtils.set("analytice_unit", unitType.getUnit());
        } else {
            YMmkvUtils.set("analytice_unit", 0);
        }

        INSTANCE.initSdk(context);
    }
}
