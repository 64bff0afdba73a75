/*
 * Exercises the three ways the city picker adds a city: name search, the province → city →
 * district grid, and locate-me. Every test starts a local weather server, grants location
 * permissions and clears observers on the BKLocationUtils singleton. The helpers build the
 * activity and idle the main looper, lay out a list before clicking one of its rows, and read the
 * newest saved city as province/city/district. Network-backed steps are polled with short sleeps
 * and looper idles until the expected state appears. The location tests either set the place
 * property the location client reports, or leave it unset to force the failure path.
 */
package com.velbedor.overview.of.weather.ui.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocationClient;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.velbedor.overview.of.weather.ui.MainActivity;
import com.velbedor.overview.of.weather.util.BKCityUtils;
import com.velbedor.overview.of.weather.util.BKLocationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class BKCitySelectActivityTest {

    @Before
    public void setUp() {
        // Observers are cleared here too, because the singleton may still hold listeners from an
        // earlier test in the same process.
        BKLocationUtils.Companion.getInstance().deleteObservers();
        WeatherServer.startForTests();
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permissions up front keeps the locate flow from stopping at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    @After
    public void tearDown() {
        // Clearing the place property keeps the next test from being located to it.
        System.clearProperty(AMapLocationClient.PLACE_PROPERTY);
        // the location client outlives the test: leave no activity of this test listening to it
        BKLocationUtils.Companion.getInstance().deleteObservers();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out at 1080x1920 so the holder exists, clicks it, then idles so the
     * click's posted work runs.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static BKCitySelectActivity start() {
        BKCitySelectActivity activity = Robolectric.buildActivity(BKCitySelectActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * The newest saved city is the last entry. An empty list makes get(-1) throw.
     */
    private static String lastCity() {
        List<BKAdressManagerBean> citys = BKCityUtils.INSTANCE.getSelectCitys();
        BKAdressManagerBean last = citys.get(citys.size() - 1);
        return last.getProvince() + "/" + last.getCity() + "/" + last.getDistrict();
    }

    /** A city picked by name is saved; the weather tab shows it as a page with its weather (kept for the manager's rows). */
    @Test
    public void searchAddsTheCity() throws InterruptedException {
        BKCitySelectActivity activity = start();
        ((EditText) activity.findViewById(R.id.etAddress)).setText("西湖");
        // Setting the text alone fills the results, with no submit. Row 0 is the first match.
        clickRow(activity.findViewById(R.id.rvSearchAddress), 0);

        assertEquals("浙江省/杭州市/西湖区", lastCity());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Polls up to 400 times at 50 ms, about 20 s, until the first saved city has a weather
        // range. Weather arrives off the main thread, and each idle delivers what was posted back.
        for (int i = 0; i < 400 && BKCityUtils.INSTANCE.getSelectCitys().get(0).getWeatherRange().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("西湖区", ((TextView) main.findViewById(R.id.tvHeadAddress)).getText().toString());
        assertTrue(BKCityUtils.INSTANCE.getSelectCitys().get(0).getWeatherRange().endsWith("°"));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() {
        BKCitySelectActivity activity = start();
        ((EditText) activity.findViewById(R.id.etAddress)).setText("火星");
        RecyclerView list = activity.findViewById(R.id.rvSearchAddress);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.getVisibility());
        // No match keeps the list visible and shows one row whose first child holds the
        // empty-state text.
        TextView empty = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.city_search_empty), empty.getText().toString());
    }

    /** Province → city → district on the second tab saves the district (taps 1 s apart: the grid drops faster ones). */
    @Test
    public void levelPickerAddsTheDistrict() throws InterruptedException {
        BKCitySelectActivity activity = start();
        activity.findViewById(R.id.tvLevelQuery).performClick();
        idle();
        // The second tab's fragment is looked up by the tag the pager gave it.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertNotNull(page);
        RecyclerView grid = page.requireView().findViewById(R.id.recyclerView);
        // After the province tap the grid reloads with cities, and later with districts, so
        // position 1 refers to a different list each time.
        clickRow(grid, 2);   // 广东省
        assertEquals("广东省、", ((TextView) page.requireView().findViewById(R.id.tvAddressInfo)).getText().toString());
        Thread.sleep(1000);
        clickRow(grid, 1);   // 深圳市
        Thread.sleep(1000);
        clickRow(grid, 1);   // 南山区

        assertEquals("广东省/深圳市/南山区", lastCity());
        assertTrue(activity.isFinishing());
    }

    /** Locate-me with a place set saves it as the location city, first in the list. */
    @Test
    public void locateMeAddsTheLocatedCity() {
        // The value gives province, city, district and district code, comma separated, for the
        // location client to report.
        System.setProperty(AMapLocationClient.PLACE_PROPERTY, "四川省,成都市,武侯区,510107");
        BKCitySelectActivity activity = start();
        activity.findViewById(R.id.tvStartLocation).performClick();
        idle();

        // The located city is expected at index 0 and flagged as the location.
        BKAdressManagerBean located = BKCityUtils.INSTANCE.getSelectCitys().get(0);
        assertTrue(located.isLocation());
        assertEquals("武侯区", located.getDistrict());
        assertTrue(activity.isFinishing());
    }

    /** With no place set, and none for this machine's IP at the server, the picker shows the failure. */
    @Test
    public void locateMeWithNoPlaceShowsTheFailure() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The GPS provider is enabled so the activity tries to locate. With no place property set,
        // that attempt fails.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BKCitySelectActivity activity = start();
        activity.findViewById(R.id.tvStartLocation).performClick();
        TextView label = activity.findViewById(R.id.tvLocationFailed);
        // Polls for about 20 s, as above, until the failure text appears.
        for (int i = 0; i < 400 && !"定位失败".contentEquals(label.getText()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("定位失败", label.getText().toString());
        // A failed locate saves nothing and leaves the picker open.
        assertEquals(0, BKCityUtils.INSTANCE.getSelectCitys().size());
        assertTrue(!activity.isFinishing());
    }
}
