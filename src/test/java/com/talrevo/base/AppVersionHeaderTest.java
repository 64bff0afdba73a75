/*
 * Checks the manifest version against both the app's version name and the version sent in the
 * weather client's common request headers. BKRetrofitClient(2) builds a client, and the test reads
 * its header map directly.
 */
package com.talrevo.base;

import static org.junit.Assert.assertEquals;

import com.talrevo.base.ybuts.AppUtils;
import com.velbedor.overview.of.weather.api.BKRetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppVersionHeaderTest {

    @Test
    public void weatherRequestsCarryTheManifestVersion() {
        // android:versionName in src/main/AndroidManifest.xml
        assertEquals("1.0.0", AppUtils.getAppVersionName());
        Map<String, Object> headers = new BKRetrofitClient(2).getCommonHeadParams();
        // Both header keys hold the same integer, not the version-name string.
        assertEquals(100, headers.get("appver"));
        assertEquals(100, headers.get("versionname"));
    }
}
