package com.talrevo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talrevo.base.data.YConfig;
import com.talrevo.luck.LuckHelper;
import com.talrevo.luck.listener.VivoInitCallback;
import com.talrevo.base.yuts.YMmkvUtils;
import com.velbedor.overview.of.weather.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YSkyInitTest {

    @Test
    public void splashStartsTheSdkWithItsConfig() {
        Context app = RuntimeEnvironment.getApplication();
        // consent given on an earlier start: the splash starts the SDK at once
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putBoolean("agreement_status", true).commit();

        Robolectric.buildActivity(SplashActivity.class).setup();

        YConfig config = YConfig.getInstance();
        assertEquals(app.getPackageName(), config.getPackage());
        assertEquals(1, config.getEnv());
        assertEquals("1.0.0", YSky.getVersion());
        assertTrue(YSky.isLogDebug());
        assertEquals("qm_yltq", YMmkvUtils.getString("app_source"));
        // AppStartCallback.successful stored the first start time
        assertTrue(YMmkvUtils.getLong("bt_rigst_pop_first_time") > 0L);
    }

    @Test
    public void remoteGettersAndAdInitTakeWhatTheyAreGiven() {
        // no remote value for the first red-packet interval: its getter falls back to 0 instead of throwing
        assertEquals(0, YSkyBuild.getInstance().getRPFirstInterTime());

        // the vivo ad SDK starts from an activity too
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).get();
        boolean[] started = {false};
        LuckHelper.INSTANCE.initVivoSdk(activity, "media", new VivoInitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        assertTrue(started[0]);
    }
}
