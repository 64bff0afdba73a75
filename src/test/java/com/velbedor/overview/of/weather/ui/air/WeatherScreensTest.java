/*
 * Opens the weather tab for 北京/东城区 against a local weather server and reaches the air quality,
 * 15-day and life guide screens from it. The expected figures are fetched from the same server
 * through serverWeather, so the tests follow whatever data it serves. The setup inserts the city,
 * builds MainActivity and waits for the first page's current temperature. Screens are started from
 * captured Intents or built directly, and waitUntil idles the main looper while data loads on
 * other threads. Two tests clear static fields or recreate the activity to check that screens
 * rebuild their data.
 */
package com.velbedor.overview.of.weather.ui.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.velbedor.overview.of.weather.ui.MainActivity;
import com.velbedor.overview.of.weather.ui.guide.LifeGuideActivity;
import com.velbedor.overview.of.weather.ui.guide.LifeGuideFragment;
import com.velbedor.overview.of.weather.util.BKCityUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.WeatherServer;

/**
 * Air quality, the 15-day forecast and the life guide, reached from the weather tab of a city the
 * server knows (北京, a moji city).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {
    /**
     * The server's base URL as returned at start-up, used by serverWeather.
     */
    private String base;
    private MainActivity main;
    private View page;

    @Before
    public void openWeatherTab() {
        base = WeatherServer.startForTests();
        BKAdressManagerBean bean = new BKAdressManagerBean("北京市", "110101");
        bean.setProvince("北京市");
        bean.setDistrict("东城区");
        // The saved city is what MainActivity pages over, so this city becomes page 0.
        BKCityUtils.INSTANCE.insertCity(bean);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager adapter returns the existing fragment for page 0. requireView throws if its
        // view is not created yet, which is why the looper is idled first.
        page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        // The current temperature appears only after the weather response is bound.
        waitUntil(() -> ((TextView) page.findViewById(R.id.tv_current_temp)).getText().length() > 0);
    }

    @After
    public void stopServer() {
        WeatherServer.stopForTests();
    }

    @Test
    public void airQualityShowsTheServersIndexAndLevel() throws Exception {
        page.findViewById(R.id.tv_aqi).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity air = Robolectric.buildActivity(BKAirQualityActivity.class, started).setup().get();
        idle();
        // The expected values come from the same server response the app loaded.
        JSONObject moji = serverWeather().getJSONObject("mojiData");
        String value = moji.getJSONObject("aqi").getString("value");
        assertEquals(value, text(air, R.id.tv_count));
        int aqi = Integer.parseInt(value);
        // Thresholds of 50, 100, 150 and 200 pick the level. For example, an AQI of 72 fails the
        // first test and passes the second, giving 良.
        String level = aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : "重度污染";
        assertEquals(level, text(air, R.id.tv_type));
        assertEquals(6, rows(air, R.id.rcv_quality_parameter));
        // At most five forecast days are listed, and fewer if the server sends fewer.
        assertEquals(Math.min(5, moji.getJSONArray("aqiForecast").length()), rows(air, R.id.rcv_day_quality));
    }

    /** Recreated from its Intent after the process was killed (the shared fields are gone), the screen shows the same data. */
    @Test
    public void airQualityRecreatedFromItsIntentShowsItsData() throws Exception {
        page.findViewById(R.id.tv_aqi).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Nulling these static fields imitates a killed process, so the data must come back from
        // the Intent.
        for (String name : new String[]{"mHfAQI", "mMojiAQI", "mAirquality1day", "mAqiForecast", "mHFIndices", "mMojiLiveIndices"}) {
            Field field = BKAirQualityActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Activity air = Robolectric.buildActivity(BKAirQualityActivity.class, started).setup().get();
        idle();
        assertEquals(serverWeather().getJSONObject("mojiData").getJSONObject("aqi").getString("value"), text(air, R.id.tv_count));
        assertEquals(6, rows(air, R.id.rcv_quality_parameter));
        assertTrue(rows(air, R.id.rcv_health_advice) > 0);
    }

    @Test
    public void fifteenDaysExpandAndCollapse() throws Exception {
        int days = serverWeather().getJSONObject("mojiData").getJSONArray("forecast").length();
        Activity fifteen = Robolectric.buildActivity(BKPersonalWeatherActivity.class).setup().get();
        idle();
        RecyclerView list = fifteen.findViewById(R.id.rv_weather_fifteen);
        // Collapsed, the list shows 7 days plus 2 other rows. Position 7 is the expand row.
        assertEquals(7 + 2, list.getAdapter().getItemCount());

        View more = row(list, 7);
        more.performClick();
        idle();
        // Expanded, every forecast day is shown plus the same 2 rows, so the toggle row moves to
        // position days.
        assertEquals(days + 2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, more.findViewById(R.id.iv_15day_up).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.iv_15day_down).getVisibility());

        View less = row(list, days);
        less.performClick();
        idle();
        assertEquals(7 + 2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, less.findViewById(R.id.iv_15day_down).getVisibility());
    }

    @Test
    public void lifeGuideShowsTheCitysIndices() throws Exception {
        Activity guide = Robolectric.buildActivity(LifeGuideActivity.class).setup().get();
        RecyclerView grid = guide.findViewById(R.id.rv_guide_list);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The clothes page lists the moji indices 7, 20 and 21 of every day the server sends.
        JSONObject liveIndex = serverWeather().getJSONObject("mojiData").getJSONObject("liveIndex");
        int expected = 0;
        for (java.util.Iterator<String> days = liveIndex.keys(); days.hasNext(); ) {
            JSONArray day = liveIndex.getJSONArray(days.next());
            for (int i = 0; i < day.length(); i++) {
                int code = day.getJSONObject(i).getInt("code");
                if (code == 7 || code == 20 || code == 21) expected++;
            }
        }
        // The guard keeps the equality below from passing with both counts at zero.
        assertTrue(expected > 0);
        assertEquals(expected, grid.getAdapter().getItemCount());
    }

    /** A second result replaces the advice list, and the guide survives being recreated. */
    @Test
    public void lifeGuideRefreshesAndRecreates() {
        ActivityController<LifeGuideActivity> controller = Robolectric.buildActivity(LifeGuideActivity.class).setup();
        RecyclerView grid = controller.get().findViewById(R.id.rv_guide_list);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        RecyclerView advice = controller.get().findViewById(R.id.rv_guide_desc);
        int adviceRows = advice.getAdapter().getItemCount();
        RecyclerView.Adapter<?> first = grid.getAdapter();
        ((LifeGuideFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0")).initData();
        waitUntil(() -> grid.getAdapter() != first);
        // The advice count is unchanged, so the second result replaces the list instead of
        // appending to it.
        assertEquals(adviceRows, advice.getAdapter().getItemCount());

        RecyclerView restored = controller.recreate().get().findViewById(R.id.rv_guide_list);
        // After recreation the grid must fill again to the count the first result had.
        waitUntil(() -> restored.getAdapter() != null && restored.getAdapter().getItemCount() == first.getItemCount());
    }

    /**
     * Scrolls and idles before a tall 480x4000 layout, so the row at position is bound and can be
     * clicked.
     */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Polls every 20 ms for up to 60 s, idling the main looper each round so posted callbacks run.
     * It fails with "timed out", and an interrupt becomes an AssertionError.
     */
    private static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Posts the same province, city and area as the inserted city and returns the response's data
     * object. A non-JSON body throws.
     */
    private JSONObject serverWeather() throws Exception {
        Request request = new Request.Builder().url(base + "/gj_app/v1/weather/getWeather.json")
                .post(new FormBody.Builder().add("province", "北京市").add("city", "北京市").add("area", "东城区").build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }
}
