/*
 * Hosts PersonalFragment in a bare FragmentActivity, clicks each row and checks that the started
 * activity's class matches the screen at the same index. A last click on the user row checks the
 * URL extra taken from BKMmkvUtil.
 */
package com.velbedor.overview.of.weather.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dorvonix.ui.web.BKWAActivity;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.ui.air.BKPersonalWeatherActivity;
import com.velbedor.overview.of.weather.ui.calendar.PerpetualCalendarActivity;
import com.velbedor.overview.of.weather.ui.guide.LifeGuideActivity;
import com.velbedor.overview.of.weather.util.BKMmkvUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    /** Each row of the mine tab opens its screen; the agreement rows open the web screen with the stored URL. */
    @Test
    public void rowsOpenTheirScreens() {
        // The URLs are stored before the fragment is added, so the agreement rows have addresses
        // to pass.
        BKMmkvUtil.set("privacy_agreement", "http://127.0.0.1/agreement/privacy.html");
        BKMmkvUtil.set("user_agreement", "http://127.0.0.1/agreement/user.html");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its rows can be found in the host right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalFragment()).commitNow();
        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i.
        int[] rows = {R.id.cstl_fifteen_weather, R.id.cstl_life_guide, R.id.cstl_perpetual_calendar, R.id.rl_feedback, R.id.rl_ys, R.id.rl_user};
        Class<?>[] screens = {BKPersonalWeatherActivity.class, LifeGuideActivity.class, PerpetualCalendarActivity.class,
                BKFeedbackActivity.class, BKWAActivity.class, BKWAActivity.class};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            // The idle lets any click handling posted to the main looper run before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the intent also removes it, so each pass sees only its own row.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // The user row is clicked again because the loop already took its first intent.
        host.findViewById(R.id.rl_user).performClick();
        assertEquals("http://127.0.0.1/agreement/user.html", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }
}
