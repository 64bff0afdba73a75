/*
 * Walks the app start as a user meets it, against a local server started once for the whole class.
 * Agreeing writes agreement_status into the "app_config" SPUtils store, and the main screen starts
 * once the looper is advanced 2 s. The agreement URLs are then filled into BKMmkvUtil in the
 * background. A second splash build reuses the stored consent. Declining finishes the splash,
 * leaves the flag false and starts nothing.
 */
package com.velbedor.overview.of.weather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.talrevo.base.ybuts.SPUtils;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.ui.MainActivity;
import com.velbedor.overview.of.weather.ui.home.BKHomeFragment;
import com.velbedor.overview.of.weather.util.BKMmkvUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.WeatherServer;

/** The start as a user meets it: consent on the first run, then the main screen on the weather tab. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @BeforeClass
    public static void server() {
        WeatherServer.startForTests();
    }

    @Test
    public void firstStartAsksConsentAndAgreeOpensTheWeatherTab() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is shown during setup, before any click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BKAgreementDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance("app_config").getBoolean("agreement_status", false));
        // Nothing starts right after agreeing. Advancing the looper 2 s below is what starts the
        // main screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the splash's own intent, so any extras it carries take
        // effect.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A selected ll_five and a BKHomeFragment in fragment_content mark the weather tab as the
        // open one.
        assertTrue(main.findViewById(R.id.ll_five).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof BKHomeFragment);

        // The agreement page addresses come from the server in the background.
        for (int i = 0; i < 100 && (BKMmkvUtil.getString("privacy_agreement").isEmpty() || BKMmkvUtil.getString("detailed_list_agreement").isEmpty()); i++) {
            Thread.sleep(100);
        }
        assertTrue(BKMmkvUtil.getString("privacy_agreement").startsWith("http"));
        assertTrue(BKMmkvUtil.getString("user_agreement").startsWith("http"));
        assertTrue(BKMmkvUtil.getString("sdk_list_agreement").endsWith("/agreement/sdk-list.html"));
        assertTrue(BKMmkvUtil.getString("detailed_list_agreement").endsWith("/agreement/detailed-list.html"));

        // The consent is remembered: a second start shows no dialog and goes on to the main screen.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first one, so the second start created no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void declineClosesTheAppWithoutStarting() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining must leave the flag unset, so the next start asks again.
        assertFalse(SPUtils.getInstance("app_config").getBoolean("agreement_status", false));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Even after 2 s of looper time, no screen is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
