/*
 * Runs CountryResolver under Robolectric and checks what it logged under LogUtil.TAG, read back
 * through ShadowLog.
 */
package cn.zenbedex.mobrisk.sdkconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.util.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountryResolverTest {

    @Test
    public void unknownCountryIsLoggedAndNotPassedOn() {
        // An unknown code produces exactly one log entry, ending with the code itself.
        CountryResolver.applyCountry("xx");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.endsWith("xx"));
    }

    @Test
    public void knownCountryReachesTheAbsentSdkAndFallsBack() {
        // A country constant from TDRisk passes the resolver's check, so it goes on to the logged
        // calls counted below.
        CountryResolver.applyCountry(TDRisk.COUNTRY_SG);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
        // both reflective calls are tried; the SDK class is absent, so each is logged, none throws
        assertEquals(2, logs.size());
        for (ShadowLog.LogItem item : logs) {
            // Passing the message as the assertion text shows which entry lacked the exception
            // name.
            assertTrue(item.msg, item.msg.contains("ClassNotFoundException"));
        }
    }
}
