/*
 * Shows one city's weather page for a BKAdressManagerBean carried in its arguments. initData asks
 * the page's own view model for that city's weather, and the observer hands each BKWeather to
 * showWeather. showWeather turns the moji or hf payload into row beans for the three adapters,
 * fills the header views and writes the day's icon and range back to the saved city list. Whenever
 * the page is visible, publish copies the city and the day rows into the application-wide view
 * model, so it must run after the adapters get their new rows. The scroll position is passed to
 * the parent BKHomeFragment.
 */
package com.velbedor.overview.of.weather.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.WeatherFetchContinuation
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.adapter.BKLiveIndexAdapter
import com.velbedor.overview.of.weather.adapter.BKWeather15DayAdapter
import com.velbedor.overview.of.weather.adapter.BKWeather24HourAdapter
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean
import com.velbedor.overview.of.weather.bean.BKLiveIndexBean
import com.velbedor.overview.of.weather.bean.BKWeather15DayBean
import com.velbedor.overview.of.weather.bean.BKWeather24HBean
import com.velbedor.overview.of.weather.bean.weather.BKWeather
import com.velbedor.overview.of.weather.dialog.BKLiveIndexDialog
import com.velbedor.overview.of.weather.ui.air.BKAirQualityActivity
import com.velbedor.overview.of.weather.ui.base.BaseFragment
import com.velbedor.overview.of.weather.util.BKCityUtils
import com.velbedor.overview.of.weather.util.BKDateUtils
import com.velbedor.overview.of.weather.util.BKSomeUtilKt
import com.velbedor.overview.of.weather.util.BKWeatherTools
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel

/**
 * One page of the weather home: requests the weather of its city and shows the current
 * conditions, AQI, alerts, 24 hours, 15 days and the life indices. Type 1 rows are the hf
 * provider's, type 2 rows moji's, as the adapters expect.
 */
class BKHomeCityWeatherFragment : BaseFragment() {

    /**
     * Set by getInstance and then rebuilt in onCreate from the arguments. It is null only when the
     * fragment has no arguments, and then requestWeather and publish do nothing.
     */
    private var cityBean: BKAdressManagerBean? = null
    /**
     * The last result shown. The index dialog and the air-quality page read it and do nothing
     * until it is set.
     */
    private var weatherData: BKWeather? = null
    /**
     * Each adapter's list is replaced whole on every result, and publish reads the day rows back
     * from dayAdapter.
     */
    private val hourAdapter = BKWeather24HourAdapter()
    private val dayAdapter = BKWeather15DayAdapter()
    private val indexAdapter = BKLiveIndexAdapter()

    // This page's own request and result
    private val mViewModel: BKWeatherViewModel by ViewModelLazy(
        BKWeatherViewModel::class, { viewModelStore }, WeatherViewModelFactoryProvider
    )

    // The application-wide view model the 15-day screen and the life guide read
    private val weatherVM: BKWeatherViewModel by ViewModelLazy(
        BKWeatherViewModel::class, ApplicationViewModelStoreProducer, WeatherViewModelFactoryProvider
    )

    override fun setLayoutResId(): Int = R.layout.bk_home_city_weather_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, cityBean is left as it is.
        val args = arguments ?: return
        // Rebuilt from the arguments so that a recreated fragment still knows its city. Only the
        // name, code, province, district and cityId travel this way, so other fields of the bean
        // given to getInstance are not kept.
        cityBean = BKAdressManagerBean(args.getString(KEY_CITY), args.getString(KEY_CODE)).apply {
            province = args.getString(KEY_PROVINCE)
            district = args.getString(KEY_DISTRICT)
            cityId = args.getInt(KEY_CITY_ID)
        }
    }

    override fun initView() {
        val view = requireView()
        // The 24-hour strip scrolls sideways, and the life indices sit four to a row.
        view.findViewById<RecyclerView>(R.id.rv_24hour).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = hourAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_15day).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dayAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_live_index).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = indexAdapter
        }
        // The dialog gets the tapped index and each provider's daily list as the BKWeather holds
        // it, so either list may be null.
        indexAdapter.setOnItemClickListener { _, _, position ->
            val data = weatherData ?: return@setOnItemClickListener
            BKLiveIndexDialog(
                requireActivity(), cityBean?.city, indexAdapter.data[position],
                data.hfData?.forecastsDaily?.dailyForecasts, data.mojiData?.forecast
            ).show()
        }
        view.findViewById<TextView>(R.id.tv_aqi).setOnClickListener { openAirQuality() }
        // Tapping the error panel sends the same request again, and showWeather hides the panel
        // when a result arrives.
        view.findViewById<View>(R.id.ll_net_error).setOnClickListener { requestWeather() }
        view.findViewById<NestedScrollView>(R.id.scroll_weather)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val home = parentFragment as? BKHomeFragment ?: return@OnScrollChangeListener
                // At the very top the parent is set transparent. Otherwise the parent gets the
                // 24-hour list's top, kept at least 1, and the scroll offset. Outside a
                // BKHomeFragment the listener does nothing.
                if (scrollY == 0) {
                    home.setTrans()
                } else {
                    home.change(Math.max(1, view.findViewById<View>(R.id.rv_24hour).top), scrollY)
                }
                // Passes true once the page has scrolled past the top of the life-index grid.
                home.hidden(scrollY > view.findViewById<View>(R.id.rv_live_index).top)
            })
        // Observed with the view's lifecycle, so each recreated view gets its own observer. An
        // Exception shows the retry panel, and any other value that is not a BKWeather is ignored.
        mViewModel.resultLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is BKWeather -> showWeather(it)
                is Exception -> view.findViewById<View>(R.id.ll_net_error).visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    override fun initData() {
        // The first request goes out when the page's data is set up. The retry panel calls the
        // same method.
        requestWeather()
    }

    private fun requestWeather() {
        val city = cityBean ?: return
        // The body is form-encoded, and the province and city are sent as "" when unknown.
        val headers = mutableMapOf<String, Any>("Content-Type" to "application/x-www-form-urlencoded")
        val map = mutableMapOf<String, Any>("province" to (city.province ?: ""), "city" to (city.city ?: ""))
        // Retrofit's FieldMap refuses null values, so an unknown district is left out.
        if (!TextUtils.isEmpty(city.district)) map["area"] = city.district
        // The fetch is started in the view model's launchUI, and the page reacts only through the
        // resultLiveData observer.
        mViewModel.launchUI { mViewModel.WeatherFetchContinuation(headers, map) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Publishing when the page becomes visible covers rows that arrived while it was off
        // screen. The call at the end of showWeather covers the reverse order.
        if (isVisibleToUser) publish()
    }

    /**
     * The page on screen names the current city and its forecast for the other screens.
     */
    private fun publish() {
        // The city is published even before any days are loaded. The forecast lists keep their
        // previous values until days exist.
        val city = cityBean ?: return
        weatherVM.addressBean = city
        val days = dayAdapter.data
        if (days.isEmpty()) return
        // The lists are copied, so later setNewInstance calls do not change what the other screens
        // hold.
        weatherVM.forecastList = ArrayList(days)
        // Takes the first seven days, or fewer: 15 rows give 7 and 3 rows give 3.
        weatherVM.weatherList = ArrayList(days.subList(0, Math.min(SHORT_DAYS, days.size)))
    }

    private fun showWeather(data: BKWeather) {
        // Stored before the provider branches, so the dialogs can use it even if a branch returns
        // early.
        weatherData = data
        val view = requireView()
        view.findViewById<View>(R.id.ll_net_error).visibility = View.GONE
        val hours = ArrayList<BKWeather24HBean>()
        val days = ArrayList<BKWeather15DayBean>()
        val indices = ArrayList<BKLiveIndexBean>()
        var aqi: Int? = null
        var alert: String? = null
        // The rows are built per provider. An unknown provider leaves every list empty and hides
        // the AQI and the alert. The city is then stored with type 2, icon -1 and an empty range.
        when (data.weatherProvider) {
            "moji" -> {
                // A moji result without moji data stops here, and the previous rows, AQI and alert
                // stay on screen.
                val moji = data.mojiData ?: return
                moji.condition?.let {
                    showCurrent(
                        "${it.temp}°", BKWeatherTools.getMojiWeatherIcon(it.icon!!.toInt()), it.condition,
                        BKDateUtils.dateToStr(BKDateUtils.strToDate(it.updatetime, "yyyy-MM-dd HH:mm:ss"), "HH:mm") + "更新"
                    )
                }
                // The AQI text may carry decimals, so "57.0" becomes 57.
                if (!TextUtils.isEmpty(moji.aqi?.value)) aqi = moji.aqi!!.value!!.toDouble().toInt()
                // Puts one alert per line, using the title, else the name, else an empty string.
                // An empty list gives "", which hides the banner.
                alert = moji.alert?.joinToString("\n") { it.title ?: it.name ?: "" }
                moji.hourly?.forEach {
                    hours.add(BKWeather24HBean().apply {
                        type = 2
                        time = it.hour
                        // Missing values fall back to 0 degrees and icon -1.
                        tem = it.temp?.toDouble() ?: 0.0
                        weather = it.condition
                        weatherIcon = it.iconDay?.toInt() ?: -1
                        windDirection = BKWeatherTools.getWindDir(it.windDir ?: "")
                        windLevel = it.windlevel
                    })
                }
                moji.forecast?.forEach { day ->
                    days.add(BKWeather15DayBean().apply {
                        type = 2
                        time = day.predictDate
                        weekDay = BKDateUtils.getWeekDay(day.predictDate)
                        weatherText1 = day.conditionDay
                        weatherText2 = day.conditionNight
                        tempDay = day.tempDay?.toInt() ?: 0
                        tempNight = day.tempNight?.toInt() ?: 0
                        iconDay = day.conditionIdDay?.toInt() ?: -1
                        iconNight = day.conditionIdNight?.toInt() ?: -1
                        windDirection = BKWeatherTools.getWindDir(day.windDirDay ?: "")
                        windLevel = day.windLevelDay
                        // The day's air text comes from the AQI forecast entry with the same date.
                        // It is null when no date matches.
                        airLevel = moji.aqiForecast?.firstOrNull { it.date == day.predictDate }
                            ?.let { BKWeatherTools.getAirQualityText(it.value) }
                    })
                }
                // Every date group is flattened, as the life guide does.
                moji.liveIndex?.values?.forEach { group ->
                    group.forEach { indices.add(BKLiveIndexBean(it.name, it.status, indexIcon(it.code), it.desc)) }
                }
            }
            "hf" -> {
                // An hf result without hf data stops here, as in the moji branch.
                val hf = data.hfData ?: return
                hf.currentconditions?.firstOrNull()?.let {
                    showCurrent(
                        "${it.temperature?.metric?.value?.toInt()}°", BKWeatherTools.getHFWeatherIcon(it.weatherIcon),
                        it.weatherText,
                        BKDateUtils.dateToStr(BKDateUtils.strToDate(it.localObservationDateTime, HF_PATTERN), "HH:mm") + "更新"
                    )
                }
                aqi = hf.airquality?.index
                alert = hf.alerts?.joinToString("\n") { it.description?.localized ?: it.category ?: "" }
                hf.forecastsHourly?.forEach {
                    hours.add(BKWeather24HBean().apply {
                        type = 1
                        time = BKDateUtils.dateToStr(BKDateUtils.strToDate(it.dateTime, HF_PATTERN), "HH")
                        val t = it.temperature
                        // Converts only when the unit is F, so 68 F gives (68 − 32) / 1.8 = 20.0.
                        // Other units pass through unchanged, and a missing temperature gives 0.0.
                        tem = if (t != null && t.unit == "F") (t.value - 32.0) / 1.8 else t?.value ?: 0.0
                        weather = it.iconPhrase
                        weatherIcon = it.weatherIcon
                        windDirection = it.wind?.direction?.localized
                        // The speed is truncated to a whole number before BKSomeUtilKt picks the
                        // level. With no speed, the level stays null.
                        windLevel = it.wind?.speed?.value?.toInt()?.let { speed -> windLevelOf(speed).toString() }
                    })
                }
                hf.forecastsDaily?.dailyForecasts?.forEach { day ->
                    days.add(BKWeather15DayBean().apply {
                        type = 1
                        time = day.date
                        weekDay = BKDateUtils.getWeekDay(day.date)
                        weatherText1 = day.day?.iconPhrase
                        weatherText2 = day.night?.iconPhrase
                        // Fahrenheit to Celsius
                        tempDay = ((day.temperature!!.maximum!!.value - 32.0) / 1.8).toInt()
                        tempNight = ((day.temperature!!.minimum!!.value - 32.0) / 1.8).toInt()
                        iconDay = day.day?.icon ?: -1
                        iconNight = day.night?.icon ?: -1
                    })
                }
                // Keeps only indices dated today by the device clock. Both dates are formatted in
                // the device's time zone before the string comparison.
                val today = BKDateUtils.dateToStr(java.util.Date(), "yyyy-MM-dd")
                hf.indices?.forEach {
                    if (BKDateUtils.dateToStr(BKDateUtils.strToDate(it.localDateTime, HF_PATTERN), "yyyy-MM-dd") == today) {
                        // The hf id is mapped to the matching moji code before the icon is chosen.
                        // An id with no mapping gets -1 and so the fallback icon.
                        indices.add(BKLiveIndexBean(it.name, it.category, indexIcon(HF_INDEX_CODES[it.getID()] ?: -1), it.text))
                    }
                }
            }
        }
        val tvAqi = view.findViewById<TextView>(R.id.tv_aqi)
        // The label shows the air-quality text, then the number, on a background chosen for the
        // same value.
        if (aqi != null) {
            tvAqi.visibility = View.VISIBLE
            tvAqi.text = "${BKWeatherTools.getAirQualityText(aqi!!)} $aqi"
            tvAqi.setBackgroundResource(BKWeatherTools.getAqiIndexBg2(aqi!!))
        } else {
            tvAqi.visibility = View.GONE
        }
        val tvAlert = view.findViewById<TextView>(R.id.tv_alert)
        // A null or empty alert hides the banner.
        tvAlert.visibility = if (TextUtils.isEmpty(alert)) View.GONE else View.VISIBLE
        tvAlert.text = alert
        // The city manager's row shows today's icon and range.
        val today = days.getOrNull(if (data.weatherProvider == "moji") 1 else 0)
        // For moji the second day row is used, for hf the first. Too few rows give icon -1 and an
        // empty range, and a range reads night~day, e.g. "18~26°". Passing false to updateCityBean
        // leaves every isCurrentShow flag as it is.
        cityBean?.let { city ->
            city.type = if (data.weatherProvider == "hf") 1 else 2
            city.iconId = today?.iconDay ?: -1
            city.weatherRange = if (today == null) "" else "${today.tempNight}~${today.tempDay}°"
            BKCityUtils.updateCityBean(city, false)
        }
        // The adapters get the new rows before publish, which reads dayAdapter.data.
        hourAdapter.setNewInstance(hours)
        dayAdapter.setNewInstance(days)
        indexAdapter.setNewInstance(indices)
        if (userVisibleHint) publish()
    }

    /**
     * Runs only when the provider's current conditions exist, so otherwise the header keeps its
     * previous values.
     */
    private fun showCurrent(temp: String, icon: Int, condition: String?, time: String) {
        val view = requireView()
        view.findViewById<TextView>(R.id.tv_current_temp).text = temp
        view.findViewById<ImageView>(R.id.iv_current_icon).setImageResource(icon)
        view.findViewById<TextView>(R.id.tv_current_condition).text = condition
        view.findViewById<TextView>(R.id.tv_update_time).text = time
    }

    private fun openAirQuality() {
        // The page opens only after a result arrives. Each provider's fields are passed as the
        // BKWeather holds them, nulls included.
        val data = weatherData ?: return
        BKAirQualityActivity.actionStart(
            requireContext(), data.hfData?.airquality, data.mojiData?.aqi, data.hfData?.airquality1day,
            data.mojiData?.aqiForecast, data.hfData?.indices, data.mojiData?.liveIndex
        )
    }

    // The life-guide icons by moji index code
    private fun indexIcon(code: Int): Int = when (code) {
        // Any code not listed here gets moreicon.
        7 -> R.drawable.bg_shouyitianqi_zhishu1
        14 -> R.drawable.bg_shouyitianqi_zhishu2
        5 -> R.drawable.bg_shouyitianqi_zhishu3
        17 -> R.drawable.bg_shouyitianqi_zhishu4
        12 -> R.drawable.bg_shouyitianqi_zhishu6
        18 -> R.drawable.bg_shouyitianqi_zhishu7
        20 -> R.drawable.bg_shouyitianqi_zhishu8
        26 -> R.drawable.bg_shouyitianqi_zhishu9
        21 -> R.drawable.bg_shouyitianqi_zhishu10
        32 -> R.drawable.bg_shouyitianqi_zhishu15
        28 -> R.drawable.erci
        else -> R.drawable.moreicon
    }

    // km/h to a wind force level, as BKSomeUtilKt buckets it
    private fun windLevelOf(speed: Int): Int = BKSomeUtilKt.getWindLevel(speed)

    companion object {
        // Parses ISO times with a zone offset such as +08:00.
        private const val HF_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"
        // The number of days published as weatherList.
        private const val SHORT_DAYS = 7
        // hf index id → the moji code of the same index
        private val HF_INDEX_CODES = mapOf(
            0 to 7, 1 to 20, 2 to 21, 3 to 5, 4 to 14, 5 to 17, 29 to 26, 13 to 28, 25 to 12, 6 to 18, 7 to 32
        )
        private const val KEY_TYPE = "type"
        private const val KEY_CURRENT = "isCurrentCity"
        private const val KEY_CITY = "city"
        private const val KEY_CODE = "code"
        private const val KEY_PROVINCE = "province"
        private const val KEY_DISTRICT = "district"
        private const val KEY_CITY_ID = "cityId"

        // The arguments carry the city's fields for onCreate, and the type and isCurrentCity
        // values are stored alongside. cityBean is also set on the instance, but onCreate replaces
        // it with the bean rebuilt from these arguments.
        @JvmStatic
        fun getInstance(type: Int, isCurrentCity: Boolean, city: BKAdressManagerBean): BKHomeCityWeatherFragment {
            val fragment = BKHomeCityWeatherFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
                putBoolean(KEY_CURRENT, isCurrentCity)
                putString(KEY_CITY, city.city)
                putString(KEY_CODE, city.code)
                putString(KEY_PROVINCE, city.province)
                putString(KEY_DISTRICT, city.district)
                putInt(KEY_CITY_ID, city.cityId)
            }
            fragment.cityBean = city
            return fragment
        }
    }
}
