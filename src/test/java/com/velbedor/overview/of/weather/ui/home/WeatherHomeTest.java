/*
 * Checks the weather tab against a local weather server started before each test and stopped after
 * it. Cities are saved through BKCityUtils.INSTANCE and MainActivity is built. Each page's figures
 * are then compared with the server's own JSON, fetched directly with OkHttp at the base URL the
 * server returns. Pages fill in asynchronously, so every check waits through waitUntil, which
 * polls while idling the main looper. The saved city list is shared state across activity builds,
 * so the tests that need a known list empty it first.
 */
package com.velbedor.overview.of.weather.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.velbedor.overview.of.weather.bean.BKMessageEvent;
import com.velbedor.overview.of.weather.ui.MainActivity;
import com.velbedor.overview.of.weather.util.BKCityUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.WeatherServer;

/**
 * The weather tab against the server stand-in: the saved cities' pages, their figures and the
 * error state.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherHomeTest {
    /**
     * The server's base URL, returned on start and used by serverWeather to ask for the same data
     * the app gets.
     */
    private String base;

    @Before
    public void startServer() {
        base = WeatherServer.startForTests();
    }

    @After
    public void stopServer() {
        WeatherServer.stopForTests();
    }

    @Test
    public void pagesShowEachSavedCitysWeatherFromTheServer() throws Exception {
        // Cities are saved in order: the first becomes page 0 and the second page 1.
        saveCity("北京市", "北京市", "东城区", "110101");
        saveCity("上海市", "上海市", "黄浦区", "310101");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        View page = currentPage(activity).requireView();
        // An empty temperature means the page has not been bound yet, so a non-empty text marks
        // the data as shown.
        waitUntil(() -> text(page, R.id.tv_current_temp).length() > 0);
        JSONObject moji = serverWeather("北京市", "北京市", "东城区").getJSONObject("mojiData");
        // The first city's answer is read from mojiData, where the shown temperature is
        // condition.temp with "°" appended.
        assertEquals(moji.getJSONObject("condition").getString("temp") + "°", text(page, R.id.tv_current_temp));
        assertEquals(moji.getJSONArray("hourly").length(), rows(page, R.id.rv_24hour));
        assertEquals(moji.getJSONArray("forecast").length(), rows(page, R.id.rv_15day));
        // The first hour's row names its wind direction before "风".
        RecyclerView hours = page.findViewById(R.id.rv_24hour);
        // A holder for position 0 is created and bound directly, so the row's text can be read
        // without relying on laid-out children.
        RecyclerView.ViewHolder hour = hours.getAdapter().createViewHolder(hours, hours.getAdapter().getItemViewType(0));
        hours.getAdapter().bindViewHolder(hour, 0);
        String wind = text(hour.itemView, R.id.wind_direction);
        // The regex accepts one or more compass characters followed by 风, for example 东北风.
        assertTrue(wind, wind.matches("[东南西北]+风"));
        assertEquals("东城区", ((TextView) activity.findViewById(R.id.tvHeadAddress)).getText().toString());

        // Swiping to the second city shows the hf provider's figures.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The page changes without animation, and the idle lets the new page attach before it is
        // read.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View second = currentPage(activity).requireView();
        waitUntil(() -> text(second, R.id.tv_current_temp).length() > 0);
        // The second city's answer is read from hfData instead.
        JSONObject hf = serverWeather("上海市", "上海市", "黄浦区").getJSONObject("hfData");
        // The cast to int drops the fraction, so a Metric Value of 21.7 is expected to show as
        // "21°".
        int temp = (int) hf.getJSONArray("currentconditions").getJSONObject(0)
                .getJSONObject("Temperature").getJSONObject("Metric").getDouble("Value");
        assertEquals(temp + "°", text(second, R.id.tv_current_temp));
        assertEquals(hf.getJSONArray("forecastsHourly").length(), rows(second, R.id.rv_24hour));
        assertEquals(hf.getJSONObject("forecastsDaily").getJSONArray("DailyForecasts").length(), rows(second, R.id.rv_15day));
        assertEquals("黄浦区", ((TextView) activity.findViewById(R.id.tvHeadAddress)).getText().toString());
    }

    @Test
    public void unknownCityAndStoppedServerShowTheErrorView() {
        // The server is expected not to know this city, so the page shows its error view instead
        // of figures.
        saveCity("西藏自治区", "拉萨市", "城关区", "540102");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = currentPage(activity).requireView();
        waitUntil(() -> page.findViewById(R.id.ll_net_error).getVisibility() == View.VISIBLE);

        // With the server stopped and the list reset to only the first city, a fresh activity's
        // first page cannot load. The error view appears and the temperature stays empty.
        WeatherServer.stopForTests();
        BKCityUtils.INSTANCE.setCitys(new java.util.ArrayList<>());
        saveCity("北京市", "北京市", "东城区", "110101");
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        View offlinePage = currentPage(offline).requireView();
        waitUntil(() -> offlinePage.findViewById(R.id.ll_net_error).getVisibility() == View.VISIBLE);
        assertEquals("", text(offlinePage, R.id.tv_current_temp));
    }

    /** The home view rebuilt keeps its events; the city list emptied from the city manager falls back to the default city. */
    @Test
    public void rebuiltHomeAndEmptiedCityListKeepAPage() {
        BKCityUtils.INSTANCE.setCitys(new java.util.ArrayList<>());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view at once
        // while keeping the same fragment instance.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();

        // The idle lets the posted event be handled before the pager and header are read.
        EventBus.getDefault().post(new BKMessageEvent(-1, "city_select_change"));
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.requireView().findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("杭州市", ((TextView) home.requireView().findViewById(R.id.tvHeadAddress)).getText().toString());
    }

    /** The notification button asks for, and shows, the permission to post notifications. */
    @Test
    public void notificationButtonShowsThePostingPermission() {
        // The permission is granted before the activity is built, so the button reads its state
        // during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ApplyPermissionActivity activity = Robolectric.buildActivity(ApplyPermissionActivity.class).setup().get();
        assertEquals("已开启", ((TextView) activity.findViewById(R.id.btn_notify)).getText().toString());
    }

    private static void saveCity(String province, String city, String district, String code) {
        BKAdressManagerBean bean = new BKAdressManagerBean(city, code);
        bean.setProvince(province);
        bean.setDistrict(district);
        BKCityUtils.INSTANCE.insertCity(bean);
    }

    /**
     * The looper is idled first so pending pager changes apply, then the adapter is asked for the
     * item at the current position.
     */
    private static Fragment currentPage(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int rows(View page, int id) {
        // The adapter's item count is used, not the number of laid-out rows.
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * The loop polls every 20 ms for up to 60 s, idling the main looper each round so posted
     * results run. Running out of time fails with "timed out", and an interrupt is turned into an
     * AssertionError.
     */
    private static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The server's own answer for a city, asked without the app. */
    private JSONObject serverWeather(String province, String city, String area) throws Exception {
        // The form posts province, city and area to the endpoint path, and only the "data" object
        // of the answer is returned.
        Request request = new Request.Builder().url(base + "/gj_app/v1/weather/getWeather.json")
                .post(new FormBody.Builder().add("province", province).add("city", city).add("area", area).build())
                .build();
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }
}
