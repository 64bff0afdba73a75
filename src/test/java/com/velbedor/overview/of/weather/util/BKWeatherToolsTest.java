/*
 * Pins the lookups of BKWeatherTools that turn provider data into display values: weather codes of
 * the moji and hf providers to icons, AQI values to a level text, a colour and a badge, wind codes
 * to Chinese directions, and parsed weather to the temperature range of the desktop forecast. The
 * icon and AQI lookups are static, while the wind and desktop-weather calls go through the
 * singleton INSTANCE. The last test builds BKWeather from JSON with Gson, hands it to
 * setDesktopWeather and reads it back through getDesktopWeather, so the setter must run before
 * each read.
 */
package com.velbedor.overview.of.weather.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.google.gson.Gson;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.weather.BKWeather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of BKWeatherTools that the weather page and the air quality screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BKWeatherToolsTest {

    /**
     * The two providers are looked up in separate tables, so one number can mean different things:
     * 1 is a night icon for moji but the clear-day icon for hf, and 0 is the default for hf.
     */
    @Test
    public void iconsFollowEachProvidersCodes() {
        // 晴 is moji 0 and hf 1; unknown codes fall back to the default icon.
        assertEquals(R.drawable.bk_icon_w_day17, BKWeatherTools.getMojiWeatherIcon(0));
        assertEquals(R.drawable.bk_icon_w_night07, BKWeatherTools.getMojiWeatherIcon(1));
        assertEquals(R.drawable.bk_icon_w_day17, BKWeatherTools.getHFWeatherIcon(1));
        assertEquals(R.drawable.bk_icon_w_partly_cloudy_day, BKWeatherTools.getHFWeatherIcon(3));
        assertEquals(R.drawable.bk_w_default, BKWeatherTools.getMojiWeatherIcon(99));
        assertEquals(R.drawable.bk_w_default, BKWeatherTools.getHFWeatherIcon(0));
    }

    @Test
    public void aqiLevelColourAndBadgeChangeAtTheBandEdges() {
        // Each pair of values straddles a band edge: 50 and 51 for the first two texts and
        // colours, 300 and 301 for the top two colours.
        assertEquals("优", BKWeatherTools.getAirQualityText(50, 0));
        assertEquals("良", BKWeatherTools.getAirQualityText(51, 0));
        assertEquals("轻度污染", BKWeatherTools.getAirQualityText(101, 0));
        // The second argument picks the short form of the text: 101 reads 轻度污染 with 0 and 轻度 with
        // 1.
        assertEquals("轻度", BKWeatherTools.getAirQualityText(101, 1));
        assertEquals("严重污染", BKWeatherTools.getAirQualityText(500, 0));
        // Colours are compared as the ints that Color.parseColor returns, so only the colour value
        // matters, not how the hex text is written.
        assertEquals(Color.parseColor("#5099FF"), BKWeatherTools.getAqiIndexColor(50));
        assertEquals(Color.parseColor("#FFD212"), BKWeatherTools.getAqiIndexColor(51));
        assertEquals(Color.parseColor("#A053B1"), BKWeatherTools.getAqiIndexColor(300));
        assertEquals(Color.parseColor("#AF2F58"), BKWeatherTools.getAqiIndexColor(301));
        assertEquals(R.drawable.bg_aqi31, BKWeatherTools.getAqiIndexBg(50));
        assertEquals(R.drawable.bg_aqi33, BKWeatherTools.getAqiIndexBg(101));
        // WSW, a 16-point compass code, is expected to map to 西南偏西.
        assertEquals("西南偏西", BKWeatherTools.INSTANCE.getWindDir("WSW"));
    }

    /**
     * Both providers must end up with a low～high string for the first forecast day, with the low
     * first and a single ° after the high.
     */
    @Test
    public void forecastTemperaturesRunFromLowToHighForBothProviders() {
        // hf sends °F: 50 °F is 10 °C and 68 °F is 20 °C.
        String hf = "{\"weatherProvider\":\"hf\",\"hfData\":{"
                + "\"currentconditions\":[{\"LocalObservationDateTime\":\"2024-05-01T08:00:00+08:00\",\"WeatherText\":\"晴\","
                + "\"WeatherIcon\":1,\"Temperature\":{\"Metric\":{\"Value\":15.0}}}],\"airquality\":{\"Index\":42},"
                + "\"forecastsDaily\":{\"DailyForecasts\":[{\"Date\":\"2024-05-01T07:00:00+08:00\","
                + "\"Temperature\":{\"Minimum\":{\"Value\":50.0},\"Maximum\":{\"Value\":68.0}},\"Day\":{\"Icon\":1},\"Night\":{\"Icon\":33},"
                + "\"Sun\":{\"Rise\":\"2024-05-01T05:20:00+08:00\",\"Set\":\"2024-05-01T18:50:00+08:00\"}}]}}}";
        BKWeatherTools.INSTANCE.setDesktopWeather(new Gson().fromJson(hf, BKWeather.class), "上海市", false);
        // The low comes from Minimum and the high from Maximum, each converted: (50−32)×5/9 = 10
        // and (68−32)×5/9 = 20.
        assertEquals("10～20°", BKWeatherTools.INSTANCE.getDesktopWeather().getForecast().get(0).getTemp());

        String moji = "{\"weatherProvider\":\"moji\",\"mojiData\":{\"condition\":{\"condition\":\"晴\",\"icon\":\"0\",\"temp\":\"15\","
                + "\"updatetime\":\"2024-05-01 08:00:00\",\"sunRise\":\"2024-05-01 05:20:00\",\"sunSet\":\"2024-05-01 18:50:00\"},"
                + "\"forecast\":[{\"predictDate\":\"2024-04-30\",\"conditionIdDay\":\"1\",\"conditionIdNight\":\"31\",\"tempDay\":\"18\",\"tempNight\":\"9\","
                + "\"updatetime\":\"2024-05-01 08:00:00\"},{\"predictDate\":\"2024-05-01\",\"conditionIdDay\":\"0\",\"conditionIdNight\":\"30\","
                + "\"tempDay\":\"20\",\"tempNight\":\"12\",\"updatetime\":\"2024-05-01 08:00:00\"}]}}";
        // The same call replaces the hf result, so the read below sees only the moji data.
        BKWeatherTools.INSTANCE.setDesktopWeather(new Gson().fromJson(moji, BKWeather.class), "北京市", false);
        // The moji list holds the day before the update time (9 and 18) and the update day (12 and
        // 20). The expected 12～20° shows that the earlier entry is left out and that tempNight
        // gives the low and tempDay the high.
        assertEquals("12～20°", BKWeatherTools.INSTANCE.getDesktopWeather().getForecast().get(0).getTemp());
    }
}
