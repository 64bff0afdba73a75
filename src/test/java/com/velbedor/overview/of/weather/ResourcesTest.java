/*
 * Inflates the main layout outside any activity to show that the app's resources reach
 * Robolectric. It then checks a tab label, a resource id held at a fixed value, and a color read
 * back through the application.
 */
package com.velbedor.overview.of.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own res reaches Robolectric through aapt's resources.ap_, pinned ids included. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void mainLayoutInflatesWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // With a null parent the layout is inflated unattached, and its own root view is returned.
        View root = LayoutInflater.from(app).inflate(R.layout.activity_main, null);
        assertNotNull(root.findViewById(R.id.fragment_content));
        assertEquals("天气", ((TextView) root.findViewById(R.id.tv_five)).getText().toString());
        // The id is pinned, so this compares it with its fixed number.
        assertEquals(0x7f060030, R.color.color000000);
        // getColor returns ARGB, so an opaque gray comes back with 0xff in its alpha byte.
        assertEquals(0xff999999, app.getColor(R.color.text_999999));
    }
}
