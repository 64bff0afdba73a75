/*
 * Checks the screen that ll_two opens inside MainActivity, then one rule of RoundBackgroundHelper.
 * The first test builds the real MainActivity after WeatherServer is started and clicks ll_two. It
 * then clicks each tool button and reads the Intent that the activity's shadow recorded. The
 * second test sets the helper's fields directly and rebuilds its background with ripple on and
 * off.
 */
package uaaa6.uabc0.ua943.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorvonix.ui.R;
import com.dorvonix.ui.convert.ZSMortgageActivity;
import com.dorvonix.ui.unit.ZSBaseConversionActivity;
import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;
import com.dorvonix.ui.unit.ZSUnitConversionActivity;
import com.velbedor.overview.of.weather.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.WeatherServer;
import uaaa6.uabc0.ua943.widget.RoundBackgroundHelper;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    /**
     * Runs once, before any test and so before MainActivity is built and set up.
     */
    @BeforeClass
    public static void server() {
        WeatherServer.startForTests();
    }

    @Test
    public void buttonsOpenTheToolScreensAndTheUnitKinds() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ll_two comes from the weather app's R, while the buttons below come from the ui
        // library's R.
        host.findViewById(com.velbedor.overview.of.weather.R.id.ll_two).performClick();
        // Runs the work the click posted to the main looper before the buttons are looked up.
        ShadowLooper.idleMainLooper();

        int[] screens = {R.id.con_btn_mortgage, R.id.con_btn_capital, R.id.con_btn_base};
        Class<?>[] targets = {ZSMortgageActivity.class, ZSCapitalizedAmountActivity.class, ZSBaseConversionActivity.class};
        for (int i = 0; i < screens.length; i++) {
            host.findViewById(screens[i]).performClick();
            // getNextStartedActivity takes the recorded Intent off the queue, so each click is
            // checked against its own Intent and not an earlier one.
            assertEquals(targets[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        int[] units = {R.id.con_btn_length, R.id.con_btn_area, R.id.con_btn_volume, R.id.con_btn_temperature,
                R.id.con_btn_speed, R.id.con_btn_time, R.id.con_btn_weight};
        for (int i = 0; i < units.length; i++) {
            host.findViewById(units[i]).performClick();
            Intent unit = shadowOf(host).getNextStartedActivity();
            assertEquals(ZSUnitConversionActivity.class.getName(), unit.getComponent().getClassName());
            // The seven unit buttons open the same activity and differ only by the type extra,
            // expected to run from 6 for length to 12 for weight; a missing extra reads as 0 and
            // fails.
            assertEquals(6 + i, unit.getIntExtra("type", 0));
        }
    }

    @Test
    public void roundGradientPressedKeepsItsColorsWhenOnlyThePressStrokeIsSet() {
        View view = new View(RuntimeEnvironment.getApplication());
        RoundBackgroundHelper helper = new RoundBackgroundHelper(view, view.getContext(), null);
        helper.backgroundStartColor = 0xFFFF0000;
        helper.backgroundEndColor = 0xFF0000FF;
        helper.strokePressColor = 0xFF00FF00;
        for (boolean ripple : new boolean[]{true, false}) {
            helper.isRippleEnable = ripple;
            helper.updateBackground();
            assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, helper.pressDrawable.getColors());
        }
    }
}
