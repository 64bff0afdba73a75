/*
 * Runs the app's HTTP client and repositories against a local WeatherServer. The tests cover
 * agreement links, weather parsing for two provider formats, errors for an unknown city and for an
 * unreachable host, feedback validation and the update check. Suspend calls are run with
 * runBlocking. The weather helper goes through WeatherRepository and RemoteDataSource and returns
 * a BKResultData: either Success with data, or Error with an exception. startForTests runs before
 * each test and again after it, which includes after the test that sets app.api.host to an
 * unreachable host.
 */
package com.velbedor.overview.of.weather.api

import app.repository.FeedbackRepository
import app.repository.WeatherRepository
import app.repository.remote.RemoteDataSource
import com.google.gson.Gson
import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.bean.BKUpdateInfoBean
import com.velbedor.overview.of.weather.bean.BKUpdateRequest
import com.velbedor.overview.of.weather.bean.base.BKResultData
import com.velbedor.overview.of.weather.bean.weather.BKWeather
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.WeatherServer
import java.net.UnknownHostException

/** The app's own HTTP client and fetch chain against the server stand-in (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class BKServerTest {
    /**
     * Form-encoded content-type header passed with every weather request.
     */
    private val form = mapOf("Content-Type" to "application/x-www-form-urlencoded")

    @Before
    fun startServer() {
        WeatherServer.startForTests()
    }

    @After
    fun restoreHost() {
        WeatherServer.startForTests()
    }

    /**
     * Blocks the test thread until the suspend fetch returns; the city-level cases pass an empty
     * area.
     */
    private fun weather(province: String, city: String, area: String): BKResultData<BKWeather?> = runBlocking {
        WeatherRepository(RemoteDataSource()).getWeatherInfo(form, mapOf("province" to province, "city" to city, "area" to area))
    }

    @Test
    fun agreementConfigGivesPrivacyAndUserPages() = runBlocking {
        val config = BKRetrofitClient(2).getService().getAgreementConfig()
        assertEquals(200, config.code)
        // Maps protocolType to its URL, and a repeated type keeps the last entry; type 1 is
        // checked as the privacy page and type 2 as the user page.
        val urls = config.data!!.associate { it.protocolType to it.protocolUrl }
        assertTrue(urls[1]!!.endsWith("/agreement/privacy.html"))
        assertTrue(urls[2]!!.endsWith("/agreement/user.html"))
    }

    @Test
    fun mojiCityParsesIntoTheBeans() {
        val weather = (weather("北京市", "北京市", "朝阳区") as BKResultData.Success).data!!
        assertEquals("moji", weather.weatherProvider)
        val moji = weather.mojiData
        // The check that matters is toInt, which throws if the temperature string is not an
        // integer.
        assertNotNull(moji.condition.temp.toInt())
        assertEquals(16, moji.forecast.size)
        assertTrue(moji.forecast[1].tempDay.toInt() >= moji.forecast[1].tempNight.toInt())
        // The current air-quality value must equal entry 1 of the air-quality forecast.
        assertEquals(moji.aqi.value.toInt(), moji.aqiForecast[1].value)
        // Looks for index code 7 with a non-empty status in the first group of live indices.
        assertTrue(moji.liveIndex.values.first().any { it.code == 7 && it.status.isNotEmpty() })
    }

    @Test
    fun hfCityParsesIntoTheBeans() {
        val weather = (weather("上海市", "上海市", "") as BKResultData.Success).data!!
        assertEquals("hf", weather.weatherProvider)
        val hf = weather.hfData
        val now = hf.currentconditions[0]
        assertTrue(now.weatherIcon > 0 && now.weatherText.isNotEmpty())
        val today = hf.forecastsDaily.dailyForecasts[0]
        // °F from the server; the current temperature (°C) lies between the day's low and high
        val low = (today.temperature.minimum.value - 32) / 1.8
        val high = (today.temperature.maximum.value - 32) / 1.8
        assertTrue(now.temperature.metric.value in low - 0.1..high + 0.1)
        assertEquals(24, hf.forecastsHourly.size)
        assertTrue(hf.airquality.index > 0)
    }

    @Test
    fun unknownCityReachesTheCallerAsError() {
        // A place the server does not know; the message of the Error's exception is checked for
        // the server's text.
        val result = weather("火星省", "火星市", "")
        assertTrue(result is BKResultData.Error)
        assertTrue((result as BKResultData.Error).exception.message!!.contains("暂无该城市"))
    }

    @Test
    fun offlineIsAnErrorNotACrash() {
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // Names under the .invalid domain never resolve, so the request fails at host lookup.
            System.setProperty("app.api.host", "http://no-such-host.invalid/")
            val result = weather("北京市", "北京市", "")
            // Gives any background thread time to throw before the crashes list is checked.
            Thread.sleep(200)
            // the failed host lookup reaches the caller as it is, and no thread dies of it
            assertTrue((result as BKResultData.Error).exception.cause is UnknownHostException)
            assertTrue(crashes.toString(), crashes.isEmpty())
        } finally {
            // Puts the previous handler back so later tests keep the default.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun feedbackIsAcceptedOnlyWithContent() = runBlocking {
        val repository = FeedbackRepository(RemoteDataSource())
        val bean = BKFeedbackBean().apply { content = "十五日预报很准"; contactInformation = "13800000000" }
        assertTrue(repository.feedback(bean) is BKResultData.Success)
        // Content that is only whitespace counts as empty and is refused.
        bean.content = " "
        assertTrue(repository.feedback(bean) is BKResultData.Error)
    }

    @Test
    fun updateCheckOffersTheNewerVersion() = runBlocking {
        val request = BKUpdateRequest().apply { configKey = "version_message_info"; appSource = "pawnl"; channelName = "" }
        val update = BKRetrofitClient(2).getService().getUpdate(request).data!!
        assertEquals(1, update.status)
        // configValue is itself a JSON string, so it is decoded in a second step into
        // BKUpdateInfoBean.
        val info = Gson().fromJson(update.configValue, BKUpdateInfoBean::class.java)
        assertEquals("1.1.0", info.versionId)
        // mustUpdate is the string "false", not a boolean.
        assertEquals("false", info.mustUpdate)
        assertTrue(info.downloadUrl.endsWith("/download/weather-update.apk"))
    }
}
