/*
 * Exposes one process-wide facade over keyed settings. Almost every getter passes a fixed integer
 * key to YSkyHepler.invoke, checks the runtime type of the returned Object, then logs and returns
 * it when the type matches, or otherwise falls back to a default. Boolean getters fall back to a
 * literal true or false, integer and list getters to a value built from XextKt.decode, and string
 * getters mostly to an empty string. A few members skip invoke and read YConfig, YSky or the MMKV
 * store directly. getChannelState is the one getter with its own logic and persisted state,
 * caching its answer under the MMKV key state_channel_long.
 */
package com.talrevo.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrevo.base.data.YConfig;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.ext.XextKt;
import com.talrevo.base.mode.LastClickValidTimeBean;
import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.mode.YConfigs;
import com.talrevo.base.mode.YPriceBean;
import com.talrevo.base.ybuts.LogUtils;
import com.talrevo.base.ybuts.StringUtils;
import com.talrevo.base.yuts.YMmkvUtils;

import java.util.List;

public final class YSkyBuild {

    /**
     * Returns the instance held by SingletonHolder. That holder class is loaded, and the instance
     * built, on the first call under the JVM's class-initialisation lock, so concurrent first
     * calls still see one object.
     */
    public static YSkyBuild getInstance() {
        return SingletonHolder.mSington;
    }

    /**
     * Reads straight from the YConfig singleton rather than through invoke, so this value comes
     * from local configuration, not from a keyed lookup.
     */
    public Integer getEnv() {
        return YConfig.getInstance().getEnv();
    }

    public Boolean isDesktopFinshCountdown() {
        return YConfig.getInstance().isDesktopFinshCountdown();
    }

    public void setDesktopFinshCountdown(Boolean isDesktopFinshCountdown) {
        YConfig.getInstance().setDesktopFinshCountdown(isDesktopFinshCountdown);
    }

    /**
     * Queries key 3, and any non-Boolean result, null included, yields false. Several integer and
     * list getters call this method in their fallback path, so a miss there costs a second invoke
     * and a second log line.
     */
    public boolean isAppPay() {
        Object object = YSkyHepler.invoke(3);
        if (object instanceof Boolean) {
            boolean yPayStatus = (boolean) object;
            LogUtils.e("isAppPay:" + yPayStatus);
            return yPayStatus;
        }
        return false;
    }

    /**
     * Key 5 must hold a List. The unchecked cast trusts that its elements are Integers, so a list
     * of another element type only fails later, when a caller reads an element as Integer. Gson
     * serialises the list here only for the log message.
     */
    public List<Integer> getYLightTime() {
        Object object = YSkyHepler.invoke(5);
        if (object instanceof List) {
            List<Integer> yLightTime = (List<Integer>) object;
            LogUtils.e("getYLightTime:" + new Gson().toJson(yLightTime));
            return yLightTime;
        }
        // Reached when key 5 gave no List, for example null. The fallback list is built by
        // XextKt.getList from an XextKt.decode result after isAppPay has been consulted.
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));
        } else {
            return XextKt.getList(null, XextKt.decode(""));
        }
    }

    /**
     * Same lookup-then-fallback shape as getYLightTime, read from key 6.
     */
    public List<Integer> getYLightLoops() {
        Object object = YSkyHepler.invoke(6);
        if (object instanceof List) {
            List<Integer> yLightLoops = (List<Integer>) object;
            LogUtils.e("getYLightLoops:" + new Gson().toJson(yLightLoops));
            return yLightLoops;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));
        } else {
            return XextKt.getList(null, XextKt.decode(""));
        }
    }

    /**
     * Key 7. Only an Integer result is returned as is; a Long or other Number from invoke fails
     * instanceof Integer and falls through to the default.
     */
    public int getYLightInterTime() {
        Object object = YSkyHepler.invoke(7);

        if (object instanceof Integer) {
            int yLightInterTime = (int) object;
            LogUtils.e("getYLightInterTime:" + yLightInterTime);
            return yLightInterTime;
        }
        // The fallback parses the XextKt.decode result with Integer.valueOf, which throws
        // NumberFormatException if the decoded text is not a base-10 int; the Integer is then
        // auto-unboxed to int.
        return Integer.valueOf(XextKt.decode(""));
    }

    /**
     * Key 8, defaulting to true, so an absent value leaves this switch on. Boolean defaults differ
     * by key: true for 8, 9, 13, 17, 21, 25, 34 and 36, and false for 3, 29, 33, 35, 37, 38, 39,
     * 42, 44, 46, 50 and 51, so check the default before relying on a missing value.
     */
    public boolean getYLightSwitch() {
        Object object = YSkyHepler.invoke(8);
        if (object instanceof Boolean) {
            boolean yLightSwitch = (boolean) object;
            LogUtils.e("getYLightSwitch:" + yLightSwitch);
            return yLightSwitch;
        }
        return true;
    }

    public boolean getYAS() {
        Object object = YSkyHepler.invoke(36);
        if (object instanceof Boolean) {
            boolean ylightProtocolStatus = (boolean) object;
            LogUtils.e("getYAS:" + ylightProtocolStatus);
            return ylightProtocolStatus;
        }

        return true;
    }

    public boolean getYDS() {
        Object object = YSkyHepler.invoke(37);
        if (object instanceof Boolean) {
            boolean yfVideoReturnStatus = (boolean) object;
            LogUtils.e("getYDS:" + yfVideoReturnStatus);
            return yfVideoReturnStatus;
        }
        return false;
    }

    public boolean isYTagApp() {
        Object object = YSkyHepler.invoke(38);
        if (object instanceof Boolean) {
            boolean ylightTagApp = (boolean) object;
            LogUtils.e("isYTagApp:" + ylightTagApp);
            return ylightTagApp;
        }
        return false;
    }

    public boolean isYTagDesktop() {
        Object object = YSkyHepler.invoke(39);
        if (object instanceof Boolean) {
            boolean tagDesktop = (boolean) object;
            LogUtils.e("isYTagDesktop:" + tagDesktop);
            return tagDesktop;
        }
        return false;
    }

    /**
     * Key 27. In every getter the key number is the only link to its setting, so changing a key
     * silently reads a different value of possibly another type.
     */
    public int getYDTInterTime() {
        Object object = YSkyHepler.invoke(27);
        if (object instanceof Integer) {
            int ydTimes = (int) object;
            LogUtils.e("getYDTInterTime:" + ydTimes);
            return ydTimes;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    /**
     * Forwards both arguments to YSkyHepler.init unchanged; this class keeps no reference to
     * either.
     */
    public void init(YConfigs config, XCallback callback) {
        YSkyHepler.init(config, callback);
    }

    /**
     * Never returns null: a missing entry for positionId becomes a YBean of LuckTypeId.OTHER with
     * "0" as its second argument, so callers can read it without a null check.
     */
    public YBean getYPositionDetailBean(String positionId) {
        YBean detailBean = YSkyHepler.getYPositionDetailBean(positionId);
        if (detailBean == null) {
            detailBean = new YBean(LuckTypeId.OTHER, "0");
        }
        return detailBean;
    }


    /**
     * Writes the id through YSkyHepler, while getUserId reads it back through YSky, so the two
     * directions pass through different classes.
     */
    public void setUserId(String userId) {
        YSkyHepler.setUserId(userId);
    }

    /**
     * A stored true under state_channel_long short-circuits every later call, so once true the
     * result sticks until that key is cleared. A stored false does not short-circuit, and the full
     * check runs again.
     */
    public boolean getChannelState() {
        LogUtils.e("getChannelState:STATE_CHANAEL_LONG=" + YMmkvUtils.getBoolean("state_channel_long", false));
        boolean stateChanalLong = YMmkvUtils.getBoolean("state_channel_long", false);
        if (stateChanalLong) return true;
        else LogUtils.e("getChannelState:STATE_CHANAEL_LONG=1");
        // Key 63 gives the remote answer. A non-Boolean result returns false at once without
        // writing to MMKV, so a later call can still reach true.
        Object object = YSkyHepler.invoke(63);
        if (!(object instanceof Boolean)) return false;
        boolean status = (boolean) object;
        LogUtils.e("Y_CHANNEL:" + status);
        // A remote false can still be turned into true by the locally stored click windows checked
        // below.
        if (!status) {
            LogUtils.e("getChannelState:LAST_CLICK_VALID_TIME=" + YMmkvUtils.getString("lastClickValidTime"));
            // lastClickValidTime holds a JSON array of LastClickValidTimeBean. An empty or absent
            // string skips the window check, and false is then stored.
            if (!StringUtils.isEmpty(YMmkvUtils.getString("lastClickValidTime"))) {
                try {
                    // register_fid_time defaults to "0". A stored non-numeric value throws
                    // NumberFormatException, which the empty catch swallows, leaving status false
                    // to be cached.
                    long registerTime = Long.parseLong(YMmkvUtils.getString("register_fid_time", "0"));
                    LogUtils.e("getChannelState:STATE_CHANAEL_LONG=2");
                    // A zero registration time returns false from inside the try and never reaches
                    // the MMKV write, so nothing is cached for this case.
                    if (registerTime == 0) return false;
                    else LogUtils.e("getChannelState:STATE_CHANAEL_LONG=3");
                    // Gson needs the TypeToken because the List element type is erased at run
                    // time. Malformed JSON throws into the same empty catch, and a JSON null
                    // yields a null list, which the size check below skips.
                    List<LastClickValidTimeBean> clickValidTimeBeans = new Gson().fromJson(YMmkvUtils.getString("lastClickValidTime"), new TypeToken<List<LastClickValidTimeBean>>() {
                    }.getType());
                    if (clickValidTimeBeans != null && clickValidTimeBeans.size() > 0) {
                        LogUtils.e("getChannelState:STATE_CHANAEL_LONG=4");
                        // the channel counts when registration falls inside a valid click window
                        for (LastClickValidTimeBean session : clickValidTimeBeans) {
                            // Both bounds are strict. With startTime 1000 and endTime 2000, a
                            // registerTime of 1500 matches, but 1000 or 2000 does not. The first
                            // matching window ends the loop.
                            if (registerTime > session.getStartTime() && registerTime < session.getEndTime()) {
                                status = true;
                                LogUtils.e("getChannelState:STATE_CHANAEL_LONG=5");
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        LogUtils.e("getChannelState:STATE_CHANAEL_LONG=6");
        // Stores whatever status was reached, false included, so an exception or a missing window
        // leaves false in MMKV; only a stored true changes later calls.
        YMmkvUtils.set("state_channel_long", status);
        LogUtils.e("getChannelState:return=" + status);
        return status;
    }

    /**
     * Key 14. Its fallback consults isAppPay before decoding, as do the integer getters for keys
     * 26 and 32.
     */
    public int getYCInterTime() {
        Object object = YSkyHepler.invoke(14);
        if (object instanceof Integer) {
            int ydcOff = (int) object;
            LogUtils.e("getYCInterTime:" + ydcOff);
            return ydcOff;
        }
        if (isAppPay()) {
            return Integer.valueOf(XextKt.decode(""));
        } else {
            return Integer.valueOf(XextKt.decode(""));
        }
    }

    public boolean getYCS() {
        Object object = YSkyHepler.invoke(13);
        if (object instanceof Boolean) {
            boolean yfRlockStatus = (boolean) object;
            LogUtils.e("getYCS:" + yfRlockStatus);
            return yfRlockStatus;
        }
        return true;
    }

    public boolean getYHS() {
        Object object = YSkyHepler.invoke(9);
        if (object instanceof Boolean) {
            boolean ylightRlockStatus = (boolean) object;
            LogUtils.e("getYHS:" + ylightRlockStatus);
            return ylightRlockStatus;
        }
        return true;
    }

    public int getYHInterTime() {
        Object object = YSkyHepler.invoke(10);

        if (object instanceof Integer) {
            int ylightRlockInterval = (int) object;
            LogUtils.e("getYHInterTime:" + ylightRlockInterval);
            return ylightRlockInterval;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    public int getYHDelayTime() {
        Object object = YSkyHepler.invoke(11);

        if (object instanceof Integer) {
            int ylightRlockDelay = (int) object;
            LogUtils.e("getYHDelayTime:" + ylightRlockDelay);
            return ylightRlockDelay;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    /**
     * Key 12. The list getters for keys 15, 16, 19, 20, 23 and 24 follow this same pattern: return
     * the List when present, otherwise build the fallback after consulting isAppPay.
     */
    public List<Integer> getYHRules() {
        Object object = YSkyHepler.invoke(12);
        if (object instanceof List) {
            List<Integer> yHRules = (List<Integer>) object;
            LogUtils.e("getYHRules:" + new Gson().toJson(yHRules));
            return yHRules;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));
        } else {
            return XextKt.getList(null, XextKt.decode(""));
        }
    }

    public List<Integer> getYCOn() {
        Object object = YSkyHepler.invoke(15);
        if (object instanceof List) {
            List<Integer> yfUnlockOpen = (List<Integer>) object;
            LogUtils.e("getYCOn:" + new Gson().toJson(yfUnlockOpen));
            return yfUnlockOpen;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));

        } else {
            return XextKt.getList(null, XextKt.decode(""));

        }
    }

    public List<Integer> getYCOff() {
        Object object = YSkyHepler.invoke(16);
        if (object instanceof List) {
            List<Integer> yfUnlockClose = (List<Integer>) object;

            LogUtils.e("getYCOff:" + new Gson().toJson(yfUnlockClose));

            return yfUnlockClose;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));

        } else {
            return XextKt.getList(null, XextKt.decode(""));

        }
    }

    public boolean getYWS() {
        Object object = YSkyHepler.invoke(17);
        if (object instanceof Boolean) {
            boolean ydfStatus = (boolean) object;
            LogUtils.e("getYWS:" + ydfStatus);
            return ydfStatus;
        }
        return true;
    }

    public int getYWInterTime() {
        Object object = YSkyHepler.invoke(18);
        if (object instanceof Integer) {
            int ydfLockSwitchTimes = (int) object;
            LogUtils.e("getYWInterTime:" + ydfLockSwitchTimes);
            return ydfLockSwitchTimes;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    public List<Integer> getYWOn() {
        Object object = YSkyHepler.invoke(19);
        if (object instanceof List) {
            List<Integer> ydfPrecisionFlip = (List<Integer>) object;
            LogUtils.e("getYWOn:" + new Gson().toJson(ydfPrecisionFlip));
            return ydfPrecisionFlip;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));

        } else {
            return XextKt.getList(null, XextKt.decode(""));

        }
    }

    public List<Integer> getYWOff() {
        Object object = YSkyHepler.invoke(20);
        if (object instanceof List) {
            List<Integer> ydfAutoOpen = (List<Integer>) object;
            LogUtils.e("getYWOff:" + new Gson().toJson(ydfAutoOpen));
            return ydfAutoOpen;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));

        } else {
            return XextKt.getList(null, XextKt.decode(""));

        }
    }

    public boolean getYIS() {
        Object object = YSkyHepler.invoke(21);
        if (object instanceof Boolean) {
            boolean ydaProtectionStatus = (boolean) object;
            LogUtils.e("getYIS:" + ydaProtectionStatus);
            return ydaProtectionStatus;
        }
        return true;
    }

    public int getYIInterTime() {
        Object object = YSkyHepler.invoke(22);
        if (object instanceof Integer) {
            int ydaProtectionLiuHai = (int) object;
            LogUtils.e("getYIInterTime:" + ydaProtectionLiuHai);
            return ydaProtectionLiuHai;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    public List<Integer> getYIOn() {
        Object object = YSkyHepler.invoke(23);
        if (object instanceof List) {
            List<Integer> ydaProtectionOpen = (List<Integer>) object;
            LogUtils.e("getYIOn:" + new Gson().toJson(ydaProtectionOpen));
            return ydaProtectionOpen;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));

        } else {
            return XextKt.getList(null, XextKt.decode(""));

        }
    }

    public List<Integer> getYIOff() {
        Object object = YSkyHepler.invoke(24);
        if (object instanceof List) {
            List<Integer> protectionClose = (List<Integer>) object;
            LogUtils.e("getYIOff:" + new Gson().toJson(protectionClose));
            return protectionClose;
        }
        if (isAppPay()) {
            return XextKt.getList(null, XextKt.decode(""));

        } else {
            return XextKt.getList(null, XextKt.decode(""));

        }
    }

    public boolean getYWPS() {
        Object object = YSkyHepler.invoke(25);
        if (object instanceof Boolean) {
            boolean ydLockAutoStatus = (boolean) object;
            LogUtils.e("getYWPS:" + ydLockAutoStatus);
            return ydLockAutoStatus;
        }
        return true;
    }

    public int getYWPInterTime() {
        Object object = YSkyHepler.invoke(26);
        if (object instanceof Integer) {
            int ylightRlockLogicTime = (int) object;
            LogUtils.e("getYWPInterTime:" + ylightRlockLogicTime);
            return ylightRlockLogicTime;
        }
        if (isAppPay()) {
            return Integer.valueOf(XextKt.decode(""));

        } else {
            return Integer.valueOf(XextKt.decode(""));

        }
    }

    public int getYFWInterTime() {
        Object object = YSkyHepler.invoke(28);
        if (object instanceof Integer) {
            int ymusicProtection = (int) object;

            LogUtils.e("getYFWInterTime:" + ymusicProtection);

            return ymusicProtection;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    public boolean getYIHS() {
        Object object = YSkyHepler.invoke(29);
        if (object instanceof Boolean) {
            boolean autoLight = (boolean) object;
            LogUtils.e("getYIHS:" + autoLight);
            return autoLight;
        }
        return false;
    }

    /**
     * Key 30. The value passes through with no range check, so a zero or negative timeout reaches
     * callers unchanged.
     */
    public int getYTOTimeout() {
        Object object = YSkyHepler.invoke(30);
        if (object instanceof Integer) {
            int ylightForcedOverTime = (int) object;
            LogUtils.e("getYTOTimeout:" + ylightForcedOverTime);
            return ylightForcedOverTime;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    public int getYDMInterTime() {
        Object object = YSkyHepler.invoke(31);
        if (object instanceof Integer) {
            int ymusicProtection = (int) object;

            LogUtils.e("getYDMInterTime:" + ymusicProtection);

            return ymusicProtection;
        }
        return Integer.valueOf(XextKt.decode(""));
    }

    public int getYRPInterTime() {
        Object object = YSkyHepler.invoke(32);
        if (object instanceof Integer) {
            int ymusicProtection = (int) object;

            LogUtils.e("getYRPInterTime:" + ymusicProtection);

            return ymusicProtection;
        }

        if (isAppPay()) {
            return Integer.valueOf(XextKt.decode(""));
        } else
            return Integer.valueOf(XextKt.decode(""));
    }

    /**
     * 是否显示
     */
    public boolean getYIsShow() {
        Object object = YSkyHepler.invoke(34);
        if (object instanceof Boolean) {
            boolean yShouldNext = (boolean) object;
            LogUtils.e("getYIsShow:" + yShouldNext);
            return yShouldNext;
        }
        return true;
    }

    public boolean getYWPSS() {
        Object object = YSkyHepler.invoke(33);
        if (object instanceof Boolean) {
            boolean ydlbStatus = (boolean) object;
            LogUtils.e("getYWPSS:" + ydlbStatus);
            return ydlbStatus;
        }
        return false;
    }

    /**
     * 协议状态
     */
    public boolean isYProtocoStatus() {
        Object object = YSkyHepler.invoke(35);
        if (object instanceof Boolean) {
            boolean onoff = (boolean) object;
            LogUtils.e("isYProtocoStatus:" + onoff);
            return onoff;
        }
        return false;
    }

    public boolean isYTagDeviceMag() {
        Object object = YSkyHepler.invoke(42);
        if (object instanceof Boolean) {
            boolean gite = (boolean) object;
            LogUtils.e("isYTagDeviceMag:" + gite);
            return gite;
        }
        return false;
    }

    public boolean isYPayChannelNative() {
        Object object = YSkyHepler.invoke(44);
        if (object instanceof Boolean) {
            boolean auto = (boolean) object;
            LogUtils.e("isYPayChannelNative:" + auto);
            return auto;
        }
        return false;
    }

    /**
     * Key 45. A non-String result, null included, becomes an empty string, so callers always get a
     * non-null value; keys 48 and 49 behave the same.
     */
    public String getYInAppDownLoaPath() {
        Object object = YSkyHepler.invoke(45);
        if (object instanceof String) {
            String auto = (String) object;
            LogUtils.e("getYInAppDownLoaPath:" + auto);
            return auto;
        }
        return "";
    }

    public boolean isYMarker() {
        Object object = YSkyHepler.invoke(46);
        if (object instanceof Boolean) {
            boolean tagy = (boolean) object;
            LogUtils.e("isYMarker:" + tagy);
            return tagy;
        }
        return false;
    }

    /**
     * Key 47. This returns null when the value is missing or of another type, so callers must
     * check for null; getYKeyTtArou does the same with key 55.
     */
    public YPriceBean getYKeyBehaviors() {
        Object object = YSkyHepler.invoke(47);
        if (object instanceof YPriceBean) {
            YPriceBean set = (YPriceBean) object;
            LogUtils.e("getYKeyBehaviors:" + new Gson().toJson(set));
            return set;
        }
        return null;
    }

    public String getYKeyPkg() {
        Object object = YSkyHepler.invoke(48);
        if (object instanceof String) {
            String pkg = (String) object;
            LogUtils.e("getYKeyPkg:" + pkg);
            return pkg;
        }
        return "";
    }

    public String getYKeyDUrl() {
        Object object = YSkyHepler.invoke(49);
        if (object instanceof String) {
            String pkg = (String) object;
            LogUtils.e("getYKeyDUrl:" + pkg);
            return pkg;
        }
        return "";
    }

    public boolean getYKeyDSuccess() {
        Object object = YSkyHepler.invoke(50);
        if (object instanceof Boolean) {
            boolean downLoadSuccess = (boolean) object;
            LogUtils.e("getYKeyDSuccess:" + downLoadSuccess);
            return downLoadSuccess;
        }
        return false;
    }

    public boolean isYUserVip() {
        Object object = YSkyHepler.invoke(51);
        if (object instanceof Boolean) {
            boolean userVip = (boolean) object;
            LogUtils.e("isYUserVip:" + userVip);
            return userVip;
        }
        return false;
    }

    public String getUserId() {
        return YSky.getUserId();
    }

    /**
     * Key 53. A missing or non-Integer value gives 0 rather than a decoded default.
     */
    public int getRPFirstInterTime() {
        Object object = YSkyHepler.invoke(53);

        int yAutoNLogicTime = object instanceof Integer ? (int) object : 0;
        LogUtils.e("getYLightInterTime:" + yAutoNLogicTime);

        return yAutoNLogicTime;
    }

    /**
     * Key 54. The int result is widened to long on return, so the value stays within int range
     * even though the return type is long.
     */
    public long getRPFirstTime() {
        Object object = YSkyHepler.invoke(54);

        int yARLTime;
        if (object instanceof Integer) {
            yARLTime = (int) object;
            LogUtils.e("getYLightInterTime:" + yARLTime);
        } else {
            yARLTime = Integer.valueOf(XextKt.decode(""));
        }

        return yARLTime;
    }

    public YPriceBean getYKeyTtArou() {
        Object object = YSkyHepler.invoke(55);
        if (object instanceof YPriceBean) {
            YPriceBean set = (YPriceBean) object;
            LogUtils.e("getYKeyBehaviors:" + new Gson().toJson(set));
            return set;
        }
        return null;
    }

    /**
     * Channel and package both come from YConfig, not from invoke.
     */
    public String getCnl() {
        return YConfig.getInstance().getChannel();
    }

    public String getPkg() {
        return YConfig.getInstance().getPackage();
    }

    /**
     * There is no instanceof check here. A null result is returned as null, and a non-String
     * result makes the cast throw ClassCastException. getYEXT2 and getYEXT3 read keys 61 and 62
     * the same way.
     */
    public String getYEXT1() {
        Object object = YSkyHepler.invoke(60);
        String keyTtArou = (String) object;
        LogUtils.e("getext1:" + keyTtArou);
        return keyTtArou;
    }

    public String getYEXT2() {
        Object object = YSkyHepler.invoke(61);
        String keyTtArou = (String) object;
        LogUtils.e("getext2:" + keyTtArou);
        return keyTtArou;
    }

    public String getYEXT3() {
        Object object = YSkyHepler.invoke(62);
        String keyTtArou = (String) object;
        LogUtils.e("getext3:" + keyTtArou);
        return keyTtArou;
    }

    /**
     * Holder idiom: mSington is created when this nested class is first initialised, which happens
     * on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final YSkyBuild mSington = new YSkyBuild();

        private SingletonHolder() {
        }
    }

    /**
     * The private constructor leaves getInstance as the only way to obtain an instance from
     * outside; SingletonHolder, being nested, can still call it.
     */
    private YSkyBuild() {
    }
}
