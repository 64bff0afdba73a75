/*
 * Turns weather data from two providers into display values: icon drawables, air-quality labels,
 * colours, backgrounds and wind-direction text. setDesktopWeather picks the branch by the provider
 * string and fills the object's conditionBean and forecast fields. It then wraps them in a
 * DesktopWeatherBean and stores it as JSON under "weather_manager" through BKMmkvUtil.
 * getDesktopWeather reads that key back and parses it with Gson, so nothing is returned until a
 * save has run. The other methods are pure lookups that the save path and callers use on their
 * own.
 */
package com.velbedor.overview.of.weather.util

import android.graphics.Color
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.bean.ConditionBean
import com.velbedor.overview.of.weather.bean.DesktopWeatherBean
import com.velbedor.overview.of.weather.bean.ForecastBean
import com.velbedor.overview.of.weather.bean.weather.BKWeather
import com.talrevo.base.ybuts.LogUtils

/**
 * A Kotlin object is a single shared instance, so the two private fields below hold the same
 * values for every caller of setDesktopWeather.
 */
object BKWeatherTools {

    // MOJI weather icon
    @JvmStatic
    fun getMojiWeatherIcon(index: Int): Int {
        // The when takes the first matching code. Codes not listed (11, 12, 21 to 28, 37 to 43,
        // above 46, negatives) fall back to bk_w_default. Several codes share a drawable, for
        // example 18 and 32 both give bk_icon_w_day19.
        val icon = when (index) {
            0 -> R.drawable.bk_icon_w_day17
            1 -> R.drawable.bk_icon_w_night07
            2 -> R.drawable.bk_icon_w_night10
            3 -> R.drawable.bk_icon_w_night12
            4 -> R.drawable.bk_icon_w_day01
            5 -> R.drawable.bk_icon_w_day02
            6 -> R.drawable.bk_icon_w_day03
            7 -> R.drawable.bk_icon_w_day05
            8 -> R.drawable.bk_icon_w_day06
            9 -> R.drawable.bk_icon_w_day07
            10 -> R.drawable.bk_icon_w_day08
            13 -> R.drawable.bk_icon_w_day18
            14 -> R.drawable.bk_icon_w_day11
            15 -> R.drawable.bk_icon_w_day15
            16 -> R.drawable.bk_icon_w_day13
            17 -> R.drawable.bk_icon_w_day14
            18 -> R.drawable.bk_icon_w_day19
            19 -> R.drawable.bk_icon_w_day16
            20 -> R.drawable.bk_icon_w_day22
            29, 35 -> R.drawable.bk_icon_w_day23
            30 -> R.drawable.bk_icon_w_day28
            31 -> R.drawable.bk_icon_w_night09
            32 -> R.drawable.bk_icon_w_day19
            33 -> R.drawable.bk_icon_w_night13
            34 -> R.drawable.bk_icon_w_day18
            36 -> R.drawable.bk_icon_w_day22
            44 -> R.drawable.bk_icon_w_night23
            45, 46 -> R.drawable.bk_icon_w_day04
            else -> R.drawable.bk_w_default
        }
        return icon
    }

    @JvmStatic
    fun getHFWeatherIcon(index: Int): Int {
        // Same lookup as getMojiWeatherIcon, but keyed by the other provider's codes. Codes 9, 10,
        // 27, 28, 42 and anything above 44 or below 1 get bk_w_default.
        val icon = when (index) {
            1 -> R.drawable.bk_icon_w_day17
            2, 3, 4, 5 -> R.drawable.bk_icon_w_partly_cloudy_day
            6 -> R.drawable.bk_icon_w_night07
            7 -> R.drawable.bk_icon_w_night09
            8 -> R.drawable.bk_icon_w_night10
            11 -> R.drawable.bk_icon_w_day04
            12 -> R.drawable.bk_icon_w_night12
            13, 16 -> R.drawable.bk_icon_w_night13
            14, 17 -> R.drawable.bk_icon_w_day09
            15 -> R.drawable.bk_icon_w_day01
            18 -> R.drawable.bk_icon_w_day21
            19, 20, 21, 23 -> R.drawable.bk_icon_w_day11
            22 -> R.drawable.bk_icon_w_day13
            24 -> R.drawable.bk_icon_w_day15
            25, 26 -> R.drawable.bk_icon_w_day16
            29 -> R.drawable.bk_icon_w_day03
            30 -> R.drawable.bk_icon_w_day17
            31 -> R.drawable.bk_icon_w_night10
            32 -> R.drawable.bk_icon_w_day12
            33 -> R.drawable.bk_icon_w_day28
            34 -> R.drawable.bk_icon_w_day20
            35, 36, 37, 38 -> R.drawable.bk_icon_w_night07
            39 -> R.drawable.bk_icon_w_night12
            40 -> R.drawable.bk_icon_w_day09
            41 -> R.drawable.bk_icon_w_day01
            43 -> R.drawable.bk_icon_w_day18
            44 -> R.drawable.bk_icon_w_day10
            else -> R.drawable.bk_w_default
        }
        return icon
    }

    /**
     * Each pollutant method walks the same six-tier ladder with its own bounds. Only isShort == 1
     * gives the short polluted label without the trailing "污染". Null and the default 0 give the
     * long one. Any value at or below the first bound, negatives included, gives "优". So does any
     * value above the last tier, for example 501 here.
     */
    fun getPM2_5Status(value: Int, isShort: Int? = 0): String {
        return when {
            value <= 35 -> "优"
            value in 36..75 -> "良"
            value in 76..115 -> {
                // Example: 120 falls in 116..150, so this returns "中度污染", or "中度" when isShort is
                // 1.
                if (isShort == 1) "轻度" else {
                    "轻度污染"
                }
            }
            value in 116..150 -> {
                if (isShort == 1) "中度" else {
                    "中度污染"
                }
            }
            value in 151..250 -> {
                if (isShort == 1) "重度" else {
                    "重度污染"
                }
            }
            value in 251..500 -> {
                if (isShort == 1) "严重" else {
                    "严重污染"
                }
            }
            else -> "优"
        }
    }

    /**
     * Same ladder as getPM2_5Status with PM10 bounds. For example, 300 lands in 251..350 and 601
     * falls through to "优".
     */
    fun getPM10Status(value: Int, isShort: Int? = 0): String {
        return when {
            value <= 50 -> "优"
            value in 51..150 -> "良"
            value in 151..250 -> {
                if (isShort == 1) "轻度" else {
                    "轻度污染"
                }
            }
            value in 251..350 -> {
                if (isShort == 1) "中度" else {
                    "中度污染"
                }
            }
            value in 351..420 -> {
                if (isShort == 1) "重度" else {
                    "重度污染"
                }
            }
            value in 421..600 -> {
                if (isShort == 1) "严重" else {
                    "严重污染"
                }
            }
            else -> "优"
        }
    }

    /**
     * SO2 bounds. For example, 500 is in 476..800 and gives "中度污染".
     */
    fun getSo2Status(value: Int, isShort: Int? = 0): String {
        return when {
            value <= 50 -> "优"
            value in 51..150 -> "良"
            value in 151..475 -> {
                if (isShort == 1) "轻度" else {
                    "轻度污染"
                }
            }
            value in 476..800 -> {
                if (isShort == 1) "中度" else {
                    "中度污染"
                }
            }
            value in 801..1600 -> {
                if (isShort == 1) "重度" else {
                    "重度污染"
                }
            }
            value in 1601..2100 -> {
                if (isShort == 1) "严重" else {
                    "严重污染"
                }
            }
            else -> "优"
        }
    }

    /**
     * NO2 bounds. Values above 3840 fall through to "优".
     */
    fun getNo2Status(value: Int, isShort: Int? = 0): String {
        return when {
            value <= 100 -> "优"
            value in 101..200 -> "良"
            value in 201..700 -> {
                if (isShort == 1) "轻度" else {
                    "轻度污染"
                }
            }
            value in 701..1200 -> {
                if (isShort == 1) "中度" else {
                    "中度污染"
                }
            }
            value in 1201..2340 -> {
                if (isShort == 1) "重度" else {
                    "重度污染"
                }
            }
            value in 2341..3840 -> {
                if (isShort == 1) "严重" else {
                    "严重污染"
                }
            }
            else -> "优"
        }
    }

    /**
     * O3 bounds. For example, 180 gives "良" and 1201 falls through to "优".
     */
    fun getO3Status(value: Int, isShort: Int? = 0): String {
        return when {
            value <= 160 -> "优"
            value in 161..200 -> "良"
            value in 201..300 -> {
                if (isShort == 1) "轻度" else {
                    "轻度污染"
                }
            }
            value in 301..400 -> {
                if (isShort == 1) "中度" else {
                    "中度污染"
                }
            }
            value in 401..800 -> {
                if (isShort == 1) "重度" else {
                    "重度污染"
                }
            }
            value in 801..1200 -> {
                if (isShort == 1) "严重" else {
                    "严重污染"
                }
            }
            else -> "优"
        }
    }

    /**
     * CO bounds work on whole units, so a value of 7 gives "良".
     */
    fun getCOStatus(value: Int, isShort: Int? = 0): String {
        return when {
            value <= 5 -> "优"
            value in 6..10 -> "良"
            value in 11..35 -> {
                if (isShort == 1) "轻度" else {
                    "轻度污染"
                }
            }
            value in 36..60 -> {
                if (isShort == 1) "中度" else {
                    "中度污染"
                }
            }
            value in 61..90 -> {
                if (isShort == 1) "重度" else {
                    "重度污染"
                }
            }
            value in 91..150 -> {
                if (isShort == 1) "严重" else {
                    "严重污染"
                }
            }
            else -> "优"
        }
    }

    /**
     * Unlike the pollutant ladders, values above 500 are not folded into "优". 501 to 100000 gives
     * "爆表" and anything larger gives "其他". Values at or below 50, negatives included, give "优".
     */
    @JvmStatic
    fun getAirQualityText(value: Int, isShort: Int? = 0): String {
        return when {
            value <= 50 -> "优"
            value in 51..100 -> "良"
            value in 101..150 -> {
                if (isShort == 1) "轻度" else {
                    "轻度污染"
                }
            }
            value in 151..200 -> {
                if (isShort == 1) "中度" else {
                    "中度污染"
                }
            }
            value in 201..300 -> {
                if (isShort == 1) "重度" else {
                    "重度污染"
                }
            }
            value in 301..500 -> {
                if (isShort == 1) "严重" else {
                    "严重污染"
                }
            }
            value in 501..100000 -> {
                "爆表"
            }
            else -> "其他"
        }
    }

    /**
     * Rebuilt as a fresh list inside each provider branch of setDesktopWeather and saved at its
     * end. Any other provider leaves the previous list in place.
     */
    private var forecast: MutableList<ForecastBean>? = null
    /**
     * Created anew in each provider branch. For an unknown provider it keeps the last call's
     * value, and if no branch has ever run it is still null when setDesktopWeather dereferences
     * it.
     */
    private var conditionBean: ConditionBean? = null

    /**
     * when takes the first matching branch, so 300 lands in 201..300 and the last band effectively
     * starts at 301. The ranges cover every Int, so the first match always decides the colour.
     */
    fun getAqiIndexColor2(value: Int): Int {
        var color: Int
        when (value) {
            in Int.MIN_VALUE..50 -> {
                color = Color.parseColor("#2D8CCB")
            }
            in 51..100 -> {
                color = Color.parseColor("#A98C12")
            }
            in 101..150 -> {
                color = Color.parseColor("#CF710F")
            }
            in 151..200 -> {
                color = Color.parseColor("#D73735")
            }
            in 201..300 -> {
                color = Color.parseColor("#793388")
            }
            in 300..Int.MAX_VALUE -> {
                color = Color.parseColor("#AC2B55")
            }
            else -> {
                color = Color.parseColor("#11D593")
            }
        }
        return color
    }

    /**
     * Returns a health tip for the AQI band. The bands match getAirQualityText up to 300, and
     * every value above 300 shares one tip.
     */
    fun getAqiTipContent(value: Int): String {
        return when (value) {
            in Int.MIN_VALUE..50 -> "空气质量令人满意，基本无空气污染，各类人群可正常活动"
            in 51..100 -> "敏感人群应避免户外活动，以免出现呼吸道症状"
            in 101..150 -> "对敏感人群不健康，且有轻度加剧，一般人群出现刺激症状"
            in 151..200 -> "不健康，进一步加剧敏感人群症状，可能对一般人群心脏，呼吸系统有影响"
            in 201..300 -> "非常不健康，一般人群会受到显著影响。敏感人群运动耐受度严重降低，所有人应该留在室内并减少户外活动"
            in 301..Int.MAX_VALUE -> "健康人群运动耐受力降低，有明显强烈症状，建议儿童、老年人和病人应当留在室内，一般人群应避免户外活动"
            else -> ""
        }
    }

    /**
     * Same bands as getAqiIndexColor2 with a different palette. 300 again resolves to the 201..300
     * colour, and values at or below 50 get #5099FF rather than the green used by
     * getAqiIndexColor3.
     */
    @JvmStatic
    fun getAqiIndexColor(value: Int): Int {
        when (value) {
            in Int.MIN_VALUE..50 -> {
                return Color.parseColor("#5099FF")
            }
            in 51..100 -> {
                return Color.parseColor("#FFD212")
            }
            in 101..150 -> {
                return Color.parseColor("#FF911E")
            }
            in 151..200 -> {
                return Color.parseColor("#FF524F")
            }
            in 201..300 -> {
                return Color.parseColor("#A053B1")
            }
            in 300..Int.MAX_VALUE -> {
                return Color.parseColor("#AF2F58")
            }
            else -> {
                return Color.parseColor("#11D593")
            }
        }
    }

    /**
     * Matches only the long labels that getAirQualityText returns by default. Short labels such as
     * "轻度", as well as "爆表" and "其他", fall to the else branch and get the same green as "优".
     */
    fun getAqiIndexColor(s: String): Int {
        when (s) {
            "优" -> {
                return Color.parseColor("#11D593")
            }
            "良" -> {
                return Color.parseColor("#FFD212")
            }
            "中度污染" -> {
                return Color.parseColor("#FF524F")
            }
            "轻度污染" -> {
                return Color.parseColor("#FF911E")
            }
            "重度污染" -> {
                return Color.parseColor("#A053B1")
            }
            "严重污染" -> {
                return Color.parseColor("#AF2F58")
            }
            else -> {
                return Color.parseColor("#11D593")
            }
        }
    }

    /**
     * Starts its first band at 0, but negatives reach the else branch, which returns the same
     * green. So every value at or below 50 looks alike, and 300 uses the 201..300 colour.
     */
    @JvmStatic
    fun getAqiIndexColor3(value: Int): Int {
        var color: Int
        when (value) {
            in 0..50 -> {
                color = Color.parseColor("#11D593")
            }
            in 51..100 -> {
                color = Color.parseColor("#FFD212")
            }
            in 101..150 -> {
                color = Color.parseColor("#FF911E")
            }
            in 151..200 -> {
                color = Color.parseColor("#FF524F")
            }
            in 201..300 -> {
                color = Color.parseColor("#A053B1")
            }
            in 300..Int.MAX_VALUE -> {
                color = Color.parseColor("#AF2F58")
            }
            else -> {
                color = Color.parseColor("#11D593")
            }
        }
        return color
    }

    /**
     * Picks one of the bg_aqi3x drawables by band. Negatives reach the else branch and, like the
     * initial value, get bg_aqi31.
     */
    @JvmStatic
    fun getAqiIndexBg(value: Int): Int {
        var bg = R.drawable.bg_aqi31
        when (value) {
            in 0..50 -> {
                bg = R.drawable.bg_aqi31
            }
            in 51..100 -> {
                bg = R.drawable.bg_aqi32
            }
            in 101..150 -> {
                bg = R.drawable.bg_aqi33
            }
            in 151..200 -> {
                bg = R.drawable.bg_aqi34
            }
            in 201..300 -> {
                bg = R.drawable.bg_aqi35
            }
            in 300..Int.MAX_VALUE -> {
                bg = R.drawable.bg_aqi36
            }
            else -> {
                bg = R.drawable.bg_aqi31
            }
        }
        return bg
    }

    /**
     * Picks one of the bg_aqi2x drawables by band. Its first band starts at Int.MIN_VALUE, so
     * negatives get bg_aqi21, and 300 gets bg_aqi25.
     */
    @JvmStatic
    fun getAqiIndexBg2(value: Int): Int {
        var bg = R.drawable.bg_aqi21
        when (value) {
            in Int.MIN_VALUE..50 -> {
                bg = R.drawable.bg_aqi21
            }
            in 51..100 -> {
                bg = R.drawable.bg_aqi22
            }
            in 101..150 -> {
                bg = R.drawable.bg_aqi23
            }
            in 151..200 -> {
                bg = R.drawable.bg_aqi24
            }
            in 201..300 -> {
                bg = R.drawable.bg_aqi25
            }
            in 300..Int.MAX_VALUE -> {
                bg = R.drawable.bg_aqi26
            }
            else -> {
                bg = R.drawable.bg_aqi31
            }
        }
        return bg
    }

    /**
     * Reads back what setDesktopWeather saved under the same key.
     */
    fun getDesktopWeather(): DesktopWeatherBean? {
        val json = BKMmkvUtil.getString("weather_manager")
        // Returns null when nothing has been saved yet or the stored string is empty, so Gson
        // never sees an empty input.
        if (TextUtils.isEmpty(json)) {
            return null
        }
        // The TypeToken carries the target type for Gson. Malformed JSON makes Gson throw rather
        // than return null.
        val type = object : TypeToken<DesktopWeatherBean>() {}.type
        val bean: DesktopWeatherBean? = Gson().fromJson<DesktopWeatherBean>(json, type)
        LogUtils.e("getDesktopWeather ${bean}")
        return bean
    }

    /**
     * Sixteen-point codes collapse to the nearest intercardinal label, except "WSW", which has a
     * label of its own. Matching is case-sensitive, and unknown codes return an empty string.
     */
    fun getWindDir(type: String): String {
        return when (type) {
            "NE" -> "东北"
            "SE" -> "东南"
            "SW" -> "西南"
            "NW" -> "西北"

            "N" -> "北"
            "E" -> "东"
            "W" -> "西"
            "S" -> "南"

            "NNE" -> "东北"
            "ENE" -> "东北"
            "ESE" -> "东南"
            "SSE" -> "东南"
            "SSW" -> "西南"
            "WSW" -> "西南偏西"
            "WNW" -> "西北"
            "NNW" -> "西北"
            "Calm" -> "微"
            "Whirlwind" -> "旋转"
            else -> ""
        }
    }

    /**
     * Parses all three strings with the same pattern and compares their epoch milliseconds.
     */
    fun isDay(securityStart: String?, securityEnd: String?, time: String?, pattern: String): Boolean {
        var isQiang = false
        // Any null or empty argument skips parsing and returns false, which callers treat as
        // night.
        if (!TextUtils.isEmpty(securityStart) && !TextUtils.isEmpty(securityEnd) && !TextUtils.isEmpty(time)) {
            val startTime = BKDateUtils.strToDate(securityStart, pattern).time
            val endTime = BKDateUtils.strToDate(securityEnd, pattern).time
            val nowTime = BKDateUtils.strToDate(time, pattern).time
            // Start is inclusive and end exclusive. With a rise of 06:00 and a set of 18:00 on the
            // same day, 18:00 gives false and 06:00 gives true.
            return nowTime >= startTime && nowTime < endTime
        } else {
            return isQiang
        }
    }

    // "yyyy-MM-dd HH:mm:ss" moji
    // "yyyy-MM-dd'T'HH:mm:ssXXX" hf

    fun setDesktopWeather(cityWeather: BKWeather? = null, city: String? = "", isSelect: Boolean = false) {
        // A null input returns before any field or stored value is touched.
        if (cityWeather == null) {
            return
        }
        when {
            // Provider strings other than "moji" and "hf" skip both branches, so the saved bean
            // reuses whatever the fields held before.
            cityWeather.weatherProvider == "moji" -> {
                conditionBean = ConditionBean()
                if (cityWeather.mojiData?.condition != null) {
                    conditionBean?.address = city
                    // The icon string must parse as an Int. A null icon makes the !! throw, and
                    // non-numeric text makes toInt throw.
                    conditionBean?.weatherIcon = getMojiWeatherIcon(cityWeather.mojiData?.condition?.icon?.toInt()!!)
                    conditionBean?.temp = "${cityWeather.mojiData?.condition?.temp}°"
                    conditionBean?.weatherText = cityWeather.mojiData?.condition?.condition
                    // The update time is read as "yyyy-MM-dd HH:mm:ss". The time field ends up as
                    // date, weekday and "HH:mm更新", separated by spaces.
                    val updateTime: String? = cityWeather.mojiData?.condition?.updatetime
                    val weatherDate = BKDateUtils.getWeatherDate(updateTime, "MM月dd日")
                    val weekDay = BKDateUtils.getWeekDay(updateTime)
                    val time =
                        BKDateUtils.dateToStr(BKDateUtils.strToDate(updateTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm") + "更新"
                    conditionBean?.time = "$weatherDate $weekDay $time"
                    if (cityWeather.mojiData?.aqi != null) {
                        // Set only when an aqi object exists, but a null value inside it makes the
                        // !! throw.
                        conditionBean?.airQualityIndex = cityWeather.mojiData?.aqi?.value!!.toInt()
                    }
                }
                // Replaced even when the provider has no forecast, so a missing list saves an
                // empty forecast.
                forecast = ArrayList()
                if (cityWeather.mojiData?.forecast != null) {
                    // The size > 1 check already implies isNotEmpty. subList(1, 2) then yields
                    // exactly the entry at index 1, so at most one ForecastBean is added.
                    if (cityWeather.mojiData?.forecast!!.isNotEmpty() && cityWeather.mojiData?.forecast!!.size > 1) {

                        // the second entry of the forecast list
                        for (weatherForecast in cityWeather.mojiData?.forecast!!.subList(1, 2)) {
                            val forecastBean = ForecastBean()
                            // Today's sunrise and sunset from the condition block are compared
                            // with the forecast entry's update time. The !! throws if condition is
                            // null, even though the block above only skipped itself in that case.
                            val isDay = isDay(
                                cityWeather.mojiData?.condition!!.sunRise, cityWeather.mojiData?.condition!!.sunSet,
                                weatherForecast.updatetime, "yyyy-MM-dd HH:mm:ss"
                            )
                            if (isDay) {
                                // An empty day or night id becomes 0, which maps to
                                // bk_icon_w_day17.
                                val idDay = if (TextUtils.isEmpty(weatherForecast.conditionIdDay)) 0 else {
                                    weatherForecast.conditionIdDay!!.toInt()
                                }
                                forecastBean.weatherIcon = getMojiWeatherIcon(idDay)
                            } else {
                                val idNight =
                                    if (TextUtils.isEmpty(weatherForecast.conditionIdNight)) 0 else {
                                        weatherForecast.conditionIdNight!!.toInt()
                                    }
                                forecastBean.weatherIcon = getMojiWeatherIcon(idNight)
                            }
                            val default = "0"
                            // Example: a night temperature of "12" and a day temperature of "20"
                            // give "12～20°". With no day value this gives "12～0" with no degree
                            // sign, and with no night value it gives just "0".
                            var weather = if (!TextUtils.isEmpty(weatherForecast.tempNight)) {
                                "${weatherForecast.tempNight}～" + if (!TextUtils.isEmpty(weatherForecast.tempDay)) "${weatherForecast.tempDay}°" else default
                            } else default
                            forecastBean.temp = weather
                            val weatherDate = BKDateUtils.getWeatherDate(weatherForecast.predictDate, "MM月dd日")
                            forecastBean.time = weatherDate
                            forecast?.add(forecastBean)
                        }

                    }
                }
            }
            // Uses the first current-conditions entry, with times in ISO form carrying an offset.
            cityWeather.weatherProvider == "hf" -> {
                conditionBean = ConditionBean()
                // A null first entry still passes this check, and the !! on the next lines then
                // throws.
                if (cityWeather.hfData?.currentconditions != null && cityWeather.hfData?.currentconditions!!.isNotEmpty()) {
                    conditionBean?.address = city
                    conditionBean?.weatherIcon =
                        getHFWeatherIcon(cityWeather.hfData?.currentconditions!![0]!!.weatherIcon)

                    // If the metric value is null, the template prints "null°".
                    conditionBean?.temp = "${
                        cityWeather.hfData?.currentconditions!![0]!!.temperature?.metric?.value?.toInt()
                    }°"
                    conditionBean?.weatherText = cityWeather.hfData?.currentconditions!![0]!!.weatherText
                    val updateTime = cityWeather.hfData?.currentconditions!![0]!!.localObservationDateTime
                    val weatherDate = BKDateUtils.getWeatherDate(updateTime, "MM月dd日")
                    val weekDay = BKDateUtils.getWeekDay(updateTime)
                    val time =
                        BKDateUtils.dateToStr(BKDateUtils.strToDate(cityWeather.hfData?.currentconditions!![0]!!.localObservationDateTime, "yyyy-MM-dd'T'HH:mm:ssXXX"), "HH:mm") + "更新"
                    conditionBean?.time = "$weatherDate $weekDay $time"

                    val airQualityIndex = cityWeather.hfData?.airquality?.index
                    // A missing airquality or index makes this !! throw and abandons the save.
                    conditionBean?.airQualityIndex = airQualityIndex!!
                }
                // As in the other branch, the list is reset before the forecast is checked.
                forecast = ArrayList()
                if (cityWeather.hfData?.forecastsDaily?.dailyForecasts != null && cityWeather.hfData?.forecastsDaily?.dailyForecasts!!.isNotEmpty()) {
                    // subList(0, 1) keeps only the first daily forecast.
                    for (weatherForecast in cityWeather.hfData?.forecastsDaily?.dailyForecasts!!.subList(0, 1)) {
                        val forecastBean = ForecastBean()
                        // Sun rise and set and the forecast date are all parsed with the ISO
                        // pattern that has an offset. If any is missing, the night icon is used.
                        val isDay =
                            isDay(
                                weatherForecast.sun?.rise, weatherForecast.sun?.set,
                                weatherForecast.date, "yyyy-MM-dd'T'HH:mm:ssXXX"
                            )
                        val weatherIcon = if (isDay) {
                            weatherForecast.day?.icon
                        } else {
                            weatherForecast.night?.icon
                        }
                        // A null icon for the chosen half of the day throws. The conversion below
                        // truncates toward zero: 50°F and 77°F give "10～25°", and 30°F gives -1.
                        forecastBean.weatherIcon = getHFWeatherIcon(weatherIcon!!)
                        // Fahrenheit to Celsius
                        forecastBean.temp =
                            "${((weatherForecast.temperature?.minimum?.value!! - 32.0) / 1.8).toInt()}～" + "${((weatherForecast.temperature?.maximum?.value!! - 32.0) / 1.8).toInt()}°"
                        forecastBean.time = BKDateUtils.getWeatherDate(weatherForecast.date, "MM月dd日")
                        forecast?.add(forecastBean)
                    }
                }
            }
        }
        // Runs after either branch. It throws if no branch has ever assigned conditionBean.
        conditionBean!!.isLocation = isSelect
        val desktopWeatherBean = DesktopWeatherBean()
        desktopWeatherBean.condition = conditionBean
        desktopWeatherBean.forecast = forecast
        // Overwrites the previous save in full. getDesktopWeather reads this key.
        BKMmkvUtil.set("weather_manager", Gson().toJson(desktopWeatherBean))
    }

}
