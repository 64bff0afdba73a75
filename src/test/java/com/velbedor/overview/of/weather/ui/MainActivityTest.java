/*
 * Exercises the main screen's tab bar, back-button exit, push-notification intents, restoration
 * after recreation, and the location dialog. The local WeatherServer is started once for the whole
 * class. shown finds the fragment in the content container that is not hidden, which tells the
 * tests which tab is on screen. Tab clicks and recreation run fragment transactions through the
 * main looper, so each one is followed by idling the looper before the fragments are inspected.
 */
package com.velbedor.overview.of.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.ui.adress.dialog.BKLocationDialog;
import com.velbedor.overview.of.weather.ui.home.BKHomeFragment;
import com.velbedor.overview.of.weather.ui.mine.PersonalFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import stubs.server.WeatherServer;
import uaaa6.uabc0.ua943.tools.ToolsFragment;

/** The main screen's rules: tab switching, double-back to exit, push payloads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        // Started once for the class, since every test here builds MainActivity.
        WeatherServer.startForTests();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first non-hidden fragment in the content container, or null if none was added or
     * all are hidden.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsShowOneFragmentEachAndReuseIt() {
        MainActivity main = start();
        Fragment weather = shown(main);
        assertTrue(weather instanceof BKHomeFragment);

        main.findViewById(R.id.ll_two).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof ToolsFragment);
        assertTrue(main.findViewById(R.id.ll_two).isSelected());
        assertFalse(main.findViewById(R.id.ll_five).isSelected());

        main.findViewById(R.id.ll_four).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof PersonalFragment);

        main.findViewById(R.id.ll_five).performClick();
        ShadowLooper.idleMainLooper();
        // Going back to the weather tab shows the same instance made at start.
        assertSame(weather, shown(main));
        assertTrue(main.findViewById(R.id.ll_five).isSelected());
        // Three tabs visited leave three fragments in the container, so each tab adds its fragment
        // once and is only shown or hidden after that.
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_content).count());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainActivity main = start();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // The first press only shows a toast that asks for a second press.
        assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast());

        // The activity reads the wall clock: a second press after more than 2 s only toasts again.
        Thread.sleep(2100);
        // The gap since the first press is over 2 s, so this press counts as a new first press.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // This press comes straight after the previous one, inside the 2 s window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Intent push(String extras) {
        // n_extras is a JSON string inside the JSON payload, hence the doubled escaping in the
        // callers.
        return new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"1\",\"n_title\":\"t\",\"n_extras\":" + extras + "}");
    }

    @Test
    public void pushPayloadHandsItsUrlOnAsTheIntentExtra() {
        MainActivity main = start();
        Intent url = push("\"{\\\"url\\\":\\\"netSpeed\\\"}\"");
        // onNewIntent writes its result into the Intent it was given, so the test reads the extras
        // back from the same object.
        main.onNewIntent(url);
        assertEquals("netSpeed", url.getStringExtra("intent"));

        Intent data = push("\"{\\\"haotudata\\\":\\\"abc\\\",\\\"url\\\":\\\"x\\\"}\"");
        main.onNewIntent(data);
        assertEquals("abc", data.getStringExtra("haotudata"));
        // When haotudata is present, that value is copied instead and the url is not set as the
        // intent extra.
        assertNull(data.getStringExtra("intent"));

        Intent broken = push("\"{not json\"");
        main.onNewIntent(broken);
        // Extras that cannot be parsed set no intent extra, and no exception escapes onNewIntent.
        assertNull(broken.getStringExtra("intent"));
    }

    @Test
    public void restoredActivityReusesItsFragments() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.ll_two).performClick();
        ShadowLooper.idleMainLooper();
        // recreate destroys the activity and restores it from saved state; the home tab is shown
        // afterwards even though the tools tab was selected before.
        MainActivity main = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof BKHomeFragment);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_content && !f.isHidden()).count());
        // Two fragments remain, home and tools, so restoration reused them rather than adding them
        // again.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_content).count());
    }

    /** All three location grants show the one location dialog; it closes itself after a second, even once the screen has stopped. */
    @Test
    public void locatingShowsOneDialogThatClosesItselfAfterStop() throws InterruptedException {
        // Grants all three location permissions so requestPermission goes straight on to locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // A fixed place string for the location client to report, so no real location is needed.
        System.setProperty(AMapLocationClient.PLACE_PROPERTY, "四川省,成都市,武侯区,510107");
        Throwable[] uncaught = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Records any exception thrown on another thread while the dialog closes itself.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught[0] = e);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().requestPermission();
            ShadowLooper.idleMainLooper();
            // Exactly one dialog, even though three permissions were granted.
            assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BKLocationDialog).count());

            controller.pause().stop();
            // Longer than the one second after which the dialog closes itself.
            Thread.sleep(1500);
            ShadowLooper.idleMainLooper();
            assertNull(uncaught[0]);
            assertEquals(0, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BKLocationDialog).count());
        } finally {
            // Restores the handler and clears the property so later tests see the defaults.
            Thread.setDefaultUncaughtExceptionHandler(before);
            System.clearProperty(AMapLocationClient.PLACE_PROPERTY);
        }
    }
}
