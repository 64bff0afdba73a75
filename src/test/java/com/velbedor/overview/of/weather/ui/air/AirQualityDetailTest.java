/*
 * Checks the pollutant detail screen for PM2.5. The screen shows the value with its level, moves a
 * marker along six bands and colours it by band. Each case starts BKAirQualityDetailActivity
 * through actionStart from a plain host activity and rebuilds it from the captured Intent.
 * Clearing the static bean beforehand covers the recreated case. The band widths are read from the
 * six ProgressBars after layout and compared with the marker's translationX.
 */
package com.velbedor.overview.of.weather.ui.air;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKQualityParameterBean;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pollutant detail places its marker in the band of the value, at the band's end for a value
 * on a threshold or above the scale.
 */
@RunWith(RobolectricTestRunner.class)
public class AirQualityDetailTest {

    @Test
    public void markerSitsInTheBandOfTheValue() throws Exception {
        // PM2.5 thresholds: 35, 75, 115, 150, 250, 500
        Activity onFirstEdge = open(35);
        assertEquals("35优", text(onFirstEdge, R.id.tv_air_value));
        // 35 is the first threshold, so the marker sits at the end of band 1. Its translationX
        // equals band 1's width within half a pixel.
        assertEquals(width(onFirstEdge, 1), marker(onFirstEdge).getTranslationX(), 0.5f);
        assertEquals(0xFF11D593, markerColour(onFirstEdge));

        // 700 is above the top threshold of 500, so the marker is expected at the end of band 6.
        Activity aboveTop = open(700);
        assertEquals("700优", text(aboveTop, R.id.tv_air_value));
        float all = 0;
        // Sums the widths of bands 1 to 6, which is the full scale the marker may reach.
        for (int band = 1; band <= 6; band++) all += width(aboveTop, band);
        assertEquals(all, marker(aboveTop).getTranslationX(), 0.5f);
        assertEquals(0xFFAF2F58, markerColour(aboveTop));
    }

    /** Recreated from its Intent after the process was killed (the static bean is gone), the screen still shows its pollutant. */
    @Test
    public void recreatedScreenStillShowsItsPollutant() throws Exception {
        Activity detail = open(35, true);
        assertEquals("细颗粒物PM2.5", text(detail, R.id.tv_title));
        assertEquals("35优", text(detail, R.id.tv_air_value));
    }

    private static Activity open(int value) throws Exception {
        return open(value, false);
    }

    /**
     * The detail activity is not started directly. The Intent that actionStart fires is captured,
     * so the test covers whatever extras it carries.
     */
    private static Activity open(int value, boolean processKilled) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BKAirQualityDetailActivity.Companion.actionStart(host, new BKQualityParameterBean("PM2.5", "细颗粒物", value, ""));
        Intent started = shadowOf(host).getNextStartedActivity();
        if (processKilled) {
            // Setting the static bean to null imitates a killed process, so the screen can only
            // read its pollutant from the Intent.
            Field bean = BKAirQualityDetailActivity.class.getDeclaredField("mQualityParameterBean");
            bean.setAccessible(true);
            bean.set(null, null);
        }
        // visible() attaches the window so the bars are laid out and report non-zero widths.
        Activity detail = Robolectric.buildActivity(BKAirQualityDetailActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static TextView marker(Activity activity) {
        return activity.findViewById(R.id.tv_air_value);
    }

    private static int markerColour(Activity activity) {
        // The marker's background is a GradientDrawable, and its colour list's default colour is
        // the band colour.
        return ((GradientDrawable) marker(activity).getBackground()).getColor().getDefaultColor();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float width(Activity activity, int band) {
        int[] ids = {R.id.progressBar_air_detail_1, R.id.progressBar_air_detail_2, R.id.progressBar_air_detail_3,
                R.id.progressBar_air_detail_4, R.id.progressBar_air_detail_5, R.id.progressBar_air_detail_6};
        // The band number is 1-based, from 1 to 6. Any other value throws an index error.
        return ((ProgressBar) activity.findViewById(ids[band - 1])).getWidth();
    }
}
