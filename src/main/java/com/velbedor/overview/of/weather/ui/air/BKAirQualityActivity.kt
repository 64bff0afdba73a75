/*
 * Shows an air-quality detail screen built from data handed over by actionStart. actionStart
 * stores the data in companion fields and also puts it in the Intent's extras; initView restores
 * the fields from those extras and sets up the four RecyclerViews. initData then reads the fields
 * to fill the header, the pollutant grid, the hourly and daily lists and the health-advice grid.
 * Each of the two AQI sources (the Hf bean and the Moji bean) has its own block, and each fills
 * the same views. getIndexBg picks the header images for an index, and addData filters one Hf
 * index row into the health list, so initData needs initView to have run first.
 */
package com.velbedor.overview.of.weather.ui.air

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.adapter.BKAqi24HourAdapter
import com.velbedor.overview.of.weather.adapter.BKAqi5DayAdapter
import com.velbedor.overview.of.weather.adapter.BKHealthParameterAdapter
import com.velbedor.overview.of.weather.adapter.BKQualityParameterAdapter
import com.velbedor.overview.of.weather.bean.BKHealthBean
import com.velbedor.overview.of.weather.bean.BKQualityParameterBean
import com.velbedor.overview.of.weather.bean.weather.BKHFAirquality1dayBean
import com.velbedor.overview.of.weather.bean.weather.BKHFAirqualityBean
import com.velbedor.overview.of.weather.bean.weather.BKHFIndicesBean
import com.velbedor.overview.of.weather.bean.weather.BKMojiAqiBean
import com.velbedor.overview.of.weather.bean.weather.BKMojiAqiForecastBean
import com.velbedor.overview.of.weather.bean.weather.BKMojiLiveIndexBean
import com.velbedor.overview.of.weather.ui.base.BaseActivity
import com.velbedor.overview.of.weather.util.BKDateUtils
import com.velbedor.overview.of.weather.util.BKWeatherTools

import java.util.ArrayList
import java.util.Date

import app.view.StatusBarUtilsKt

class BKAirQualityActivity : BaseActivity() {
    /**
     * Rows for the pollutant grid, six per AQI source in the order PM2.5, PM10, SO2, NO2, O3, CO.
     * With both sources present it holds twelve rows. initData only appends to it, so every call
     * adds rows.
     */
    private val mData = ArrayList<BKQualityParameterBean>()
    /**
     * Rows for the health-advice grid: the matching index rows from whichever index list is
     * present, each followed by one air-quality row.
     */
    private val mHealthData = ArrayList<BKHealthBean>()

    override fun setLayoutId(): Int {
        return R.layout.bk_activity_air_quality
    }

    override fun initImmersionBar() {
        // The top bar is padded below the status bar.
        StatusBarUtilsKt.addStatusBarPadding(this, findViewById(R.id.ll_status_bar_view))
    }

    /**
     * The suppression covers the casts to List of a bean type below, whose element type can't be
     * checked when the value comes back from getSerializableExtra.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?) {
        // The data comes back from the Intent, so a screen recreated after its process was killed still has it.
        mHfAQI = intent.getSerializableExtra("hfAQI") as BKHFAirqualityBean?
        mMojiAQI = intent.getSerializableExtra("mojiAQI") as BKMojiAqiBean?
        mAirquality1day = intent.getSerializableExtra("airquality1day") as List<BKHFAirquality1dayBean>?
        mAqiForecast = intent.getSerializableExtra("aqiForecast") as List<BKMojiAqiForecastBean>?
        mHFIndices = intent.getSerializableExtra("hfIndices") as List<BKHFIndicesBean>?
        mMojiLiveIndices = intent.getSerializableExtra("mojiLiveIndices") as List<BKMojiLiveIndexBean>?
        findViewById<RecyclerView>(R.id.rcv_quality_parameter).setLayoutManager(
            GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        )
        // Horizontal strip for the hourly list; initData scrolls it to the last item.
        findViewById<RecyclerView>(R.id.rcv_hour_quality).setLayoutManager(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        )
        // Five columns, which matches the cap of five forecast days that initData applies.
        findViewById<RecyclerView>(R.id.rcv_day_quality).setLayoutManager(
            GridLayoutManager(this, 5)
        )
        // Two columns of health-advice cards.
        findViewById<RecyclerView>(R.id.rcv_health_advice).setLayoutManager(
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        )

        // Tapping the index circle opens the index explanation screen, which is started without
        // extras.
        findViewById<ImageView>(R.id.iv_air_circle).setOnClickListener {
            val intent = Intent(this, BKAQIIndexActivity::class.java)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * The Hf block runs before the Moji block, so when both beans are present the Moji values
     * overwrite the header texts, colors and images. Each source still adds its own six pollutant
     * rows.
     */
    override fun initData() {
        if (null != mHfAQI) {
            val hfAqiBean = mHfAQI!!
            // The index sets the number, the quality text and the tip, and picks their colors
            // through BKWeatherTools. The tip uses getAqiIndexColor2, while the Moji block uses
            // getAqiIndexColor for it.
            findViewById<TextView>(R.id.tv_count).text = hfAqiBean.index.toString()
            findViewById<TextView>(R.id.tv_count)
                .setTextColor(BKWeatherTools.getAqiIndexColor(hfAqiBean.index))
            findViewById<TextView>(R.id.tv_type).text = BKWeatherTools.getAirQualityText(hfAqiBean.index)
            findViewById<TextView>(R.id.tv_type)
                .setTextColor(BKWeatherTools.getAqiIndexColor(hfAqiBean.index))
            findViewById<TextView>(R.id.tv_ts).text = BKWeatherTools.getAqiTipContent(hfAqiBean.index)
            findViewById<TextView>(R.id.tv_ts)
                .setTextColor(BKWeatherTools.getAqiIndexColor2(hfAqiBean.index))
            // The date is read as an ISO-8601 timestamp with an offset (the XXX pattern) and shown
            // as hours:minutes followed by the fixed suffix.
            val date = BKDateUtils.strToDate(hfAqiBean.date, "yyyy-MM-dd'T'HH:mm:ssXXX")
            findViewById<TextView>(R.id.tv_time).text =
                BKDateUtils.dateToStr(date, "HH:mm") + "发布"
            // Picks the header background, circle and rank images for this index.
            getIndexBg(hfAqiBean.index)
            // The order of these six rows is the order of the grid, and the click listener maps a
            // position straight back to this list.
            mData.add(
                BKQualityParameterBean(
                    "PM2.5",
                    "细颗粒物",
                    hfAqiBean.particulateMatter2_5,
                    BKWeatherTools.getPM2_5Status(hfAqiBean.particulateMatter2_5)
                )
            )
            mData.add(
                BKQualityParameterBean(
                    "PM10",
                    "粗颗粒物",
                    hfAqiBean.particulateMatter10,
                    BKWeatherTools.getPM10Status(hfAqiBean.particulateMatter10)
                )
            )
            mData.add(
                BKQualityParameterBean(
                    "SO2",
                    "二氧化硫",
                    hfAqiBean.sulfurDioxide,
                    BKWeatherTools.getSo2Status(hfAqiBean.sulfurDioxide)
                )
            )
            mData.add(
                BKQualityParameterBean(
                    "NO2",
                    "二氧化氮",
                    hfAqiBean.nitrogenDioxide,
                    BKWeatherTools.getNo2Status(hfAqiBean.nitrogenDioxide)
                )
            )
            mData.add(
                BKQualityParameterBean(
                    "O3",
                    "臭氧",
                    hfAqiBean.ozone,
                    BKWeatherTools.getO3Status(hfAqiBean.ozone)
                )
            )
            mData.add(
                BKQualityParameterBean(
                    "CO",
                    "一氧化碳",
                    hfAqiBean.carbonMonoxide,
                    BKWeatherTools.getCOStatus(hfAqiBean.carbonMonoxide)
                )
            )
        }
        // The Moji values arrive as strings, so each one is parsed to a number, and an empty or
        // null string falls back to 0.
        if (null != mMojiAQI) {
            val mojiAQIBean = mMojiAQI!!
            findViewById<TextView>(R.id.tv_count).text = mojiAQIBean.value
            // An empty value gives index 0, which getIndexBg treats as the lowest band. toInt
            // accepts only integer text, so a value such as "45.0" throws instead of parsing.
            var findex = 0
            if (!TextUtils.isEmpty(mojiAQIBean.value)) {
                findex = mojiAQIBean.value!!.toInt()
            }
            findViewById<TextView>(R.id.tv_count).setTextColor(BKWeatherTools.getAqiIndexColor(findex))
            findViewById<TextView>(R.id.tv_type).text = BKWeatherTools.getAirQualityText(findex)
            findViewById<TextView>(R.id.tv_type).setTextColor(BKWeatherTools.getAqiIndexColor(findex))
            findViewById<TextView>(R.id.tv_ts).text = BKWeatherTools.getAqiTipContent(findex)
            findViewById<TextView>(R.id.tv_ts).setTextColor(BKWeatherTools.getAqiIndexColor(findex))
            // pubtime is read as epoch milliseconds through Date.time. When it is empty, tv_time
            // keeps whatever text it already had, either from the Hf block or from the layout.
            if (!TextUtils.isEmpty(mojiAQIBean.pubtime)) {
                val date = Date()
                date.time = (mojiAQIBean.pubtime!!.toLong())
                findViewById<TextView>(R.id.tv_time).text =
                    BKDateUtils.dateToStr(date, "HH:mm") + "发布"
            }
            getIndexBg(findex)
            var pm25 = 0
            if (!TextUtils.isEmpty(mojiAQIBean.pm25C)) {
                pm25 = mojiAQIBean.pm25C!!.toDouble().toInt()
            }
            mData.add(
                BKQualityParameterBean("PM2.5", "细颗粒物", pm25, BKWeatherTools.getPM2_5Status(pm25))
            )
            var pm10 = 0
            if (!TextUtils.isEmpty(mojiAQIBean.pm10C)) {
                pm10 = mojiAQIBean.pm10C!!.toDouble().toInt()
            }
            mData.add(
                BKQualityParameterBean("PM10", "粗颗粒物", pm10, BKWeatherTools.getPM10Status(pm10))
            )
            var so2 = 0
            if (!TextUtils.isEmpty(mojiAQIBean.so2C)) {
                so2 = mojiAQIBean.so2C!!.toDouble().toInt()
            }
            mData.add(
                BKQualityParameterBean("SO2", "二氧化硫", so2, BKWeatherTools.getSo2Status(so2))
            )
            var no2 = 0
            if (!TextUtils.isEmpty(mojiAQIBean.no2C)) {
                no2 = mojiAQIBean.no2C!!.toDouble().toInt()
            }
            mData.add(
                BKQualityParameterBean("NO2", "二氧化氮", no2, BKWeatherTools.getNo2Status(no2))
            )
            var o3 = 0
            if (!TextUtils.isEmpty(mojiAQIBean.o3C)) {
                o3 = mojiAQIBean.o3C!!.toDouble().toInt()
            }
            mData.add(
                BKQualityParameterBean("O3", "臭氧", o3, BKWeatherTools.getO3Status(o3))
            )
            var co = 0
            if (!TextUtils.isEmpty(mojiAQIBean.coC)) {
                co = mojiAQIBean.coC!!.toDouble().toInt()
            }
            mData.add(
                BKQualityParameterBean("CO", "一氧化碳", co, BKWeatherTools.getCOStatus(co))
            )
        }
        // The hourly section is made visible only when the list has entries; otherwise it keeps
        // the visibility set in the layout.
        if (!(null == mAirquality1day || mAirquality1day!!.isEmpty())) {
            findViewById<LinearLayout>(R.id.ll_hour_quality).visibility = View.VISIBLE
            val hourQualityAdapter =
                BKAqi24HourAdapter()
            findViewById<RecyclerView>(R.id.rcv_hour_quality).setAdapter(
                hourQualityAdapter
            )
            // The cast to MutableList works on the ArrayList that initView restored from the
            // extras.
            hourQualityAdapter.setNewInstance(mAirquality1day as MutableList<BKHFAirquality1dayBean>?)
            // Scrolls so the last hourly entry is in view: with 24 entries the list lands on
            // position 23.
            findViewById<RecyclerView>(R.id.rcv_hour_quality).scrollToPosition(
                (mAirquality1day!!.size - 1)
            )
        }
        // The daily section follows the same rule: it is shown only for a non-empty forecast list.
        if (!(null == mAqiForecast || mAqiForecast!!.isEmpty())) {
            findViewById<LinearLayout>(R.id.ll_day_quality).visibility = View.VISIBLE
            val dayAdapter =
                BKAqi5DayAdapter()
            findViewById<RecyclerView>(R.id.rcv_day_quality).setAdapter(dayAdapter)
            // With more than five days only the first five are shown: for 6 entries subList(0, 5)
            // gives indices 0 to 4.
            if (mAqiForecast!!.size > 5) {
                dayAdapter.setNewInstance((mAqiForecast as MutableList<BKMojiAqiForecastBean>?)!!.subList(0, 5))
            } else {
                dayAdapter.setNewInstance(mAqiForecast as MutableList<BKMojiAqiForecastBean>?)
            }
        }
        // The pollutant adapter is always attached, even when neither source added rows and mData
        // is empty.
        val qualityParameterAdapter =
            BKQualityParameterAdapter()
        findViewById<RecyclerView>(R.id.rcv_quality_parameter).setAdapter(
            qualityParameterAdapter
        )
        qualityParameterAdapter.setNewInstance(mData)
        // The position indexes mData directly, because the same list object was passed to
        // setNewInstance.
        qualityParameterAdapter.setOnItemClickListener { _, _, position ->
            BKAirQualityDetailActivity.actionStart(this, mData[position])
        }
        // Only Hf indices with ids 13, 25 and 29 become rows, each with its own icon, and addData
        // drops any whose date is not today. The air-quality row is then appended, so it always
        // comes last.
        if (!(null == mHFIndices || mHFIndices!!.isEmpty())) {
            for (indicesBean in mHFIndices!!) {
                when (indicesBean.getID()) {
                    13 -> {
                        addData(indicesBean, R.drawable.ic_mpx_active)
                    }

                    25 -> {
                        addData(indicesBean, R.drawable.ic_mmx_active)
                    }

                    29 -> {
                        addData(indicesBean, R.drawable.ic_msf_active)
                    }

                    else -> {}
                }
            }
            mHealthData.add(
                BKHealthBean(
                    "空气质量指数", BKWeatherTools.getAirQualityText(
                        mHfAQI!!.index
                    ), R.drawable.ic_kz_active
                )
            )
        }
        // Only Moji indices with codes 12, 26 and 28 become rows. Their name and status are used
        // as they are, with no date check.
        if (!(null == mMojiLiveIndices || mMojiLiveIndices!!.isEmpty())) {
            for (indicesBean in mMojiLiveIndices!!) {
                when (indicesBean.code) {
                    12 -> {
                        mHealthData.add(
                            BKHealthBean(
                                indicesBean.name, indicesBean.status,
                                R.drawable.ic_mmx_active
                            )
                        )
                    }

                    26 -> {
                        mHealthData.add(
                            BKHealthBean(
                                indicesBean.name, indicesBean.status,
                                R.drawable.ic_msf_active
                            )
                        )
                    }

                    28 -> {
                        mHealthData.add(
                            BKHealthBean(
                                indicesBean.name, indicesBean.status,
                                R.drawable.ic_mpx_active
                            )
                        )
                    }

                    else -> {}
                }
            }
            // The air-quality row falls back to index 0 when the Moji bean is null or its value is
            // empty, because the safe call makes isEmpty see null.
            var aqiIndex = 0
            if (!TextUtils.isEmpty(mMojiAQI?.value)) {
                aqiIndex = mMojiAQI!!.value!!.toInt()
            }
            mHealthData.add(
                BKHealthBean("空气质量指数", BKWeatherTools.getAirQualityText(aqiIndex), R.drawable.ic_kz_active)
            )
        }
        // The health grid is attached whether or not any rows were added.
        val healthParameterAdapter =
            BKHealthParameterAdapter()
        findViewById<RecyclerView>(R.id.rcv_health_advice).setAdapter(
            healthParameterAdapter
        )
        healthParameterAdapter.setNewInstance(mHealthData)
    }

    /**
     * Sets three images from the index band: up to 50, 51–100, 101–150, 151–200, 201–300, and
     * above 300. Because the argument is an Int, the bands cover every value, and a negative index
     * falls in the first band. For example, 120 selects the normal set.
     */
    private fun getIndexBg(index: Int) {
        if (index <= 50) {
            findViewById<ImageView>(R.id.iv_bg_air_top)
                .setImageResource(R.drawable.image_bg_air_good)
            findViewById<ImageView>(R.id.iv_air_circle)
                .setImageResource(R.drawable.image_bg_air_good_circle)
            findViewById<ImageView>(R.id.iv_air_rank)
                .setImageResource(R.drawable.ic_good)
        } else if (index in 51..100) {
            findViewById<ImageView>(R.id.iv_bg_air_top)
                .setImageResource(R.drawable.image_bg_air_better)
            findViewById<ImageView>(R.id.iv_air_circle)
                .setImageResource(R.drawable.image_bg_air_better_circle)
            findViewById<ImageView>(R.id.iv_air_rank)
                .setImageResource(R.drawable.ic_better)
        } else if (index in 101..150) {
            findViewById<ImageView>(R.id.iv_bg_air_top)
                .setImageResource(R.drawable.image_bg_air_normal)
            findViewById<ImageView>(R.id.iv_air_circle)
                .setImageResource(R.drawable.image_bg_air_normal_circle)
            findViewById<ImageView>(R.id.iv_air_rank)
                .setImageResource(R.drawable.ic_normal)
        } else if (index in 151..200) {
            findViewById<ImageView>(R.id.iv_bg_air_top)
                .setImageResource(R.drawable.image_bg_air_not_goot)
            findViewById<ImageView>(R.id.iv_air_circle)
                .setImageResource(R.drawable.image_bg_air_not_goot_circle)
            findViewById<ImageView>(R.id.iv_air_rank)
                .setImageResource(R.drawable.ic_not_goot)
        } else if (index in 201..300) {
            findViewById<ImageView>(R.id.iv_bg_air_top)
                .setImageResource(R.drawable.image_bg_air_heavy_pollution)
            findViewById<ImageView>(R.id.iv_air_circle)
                .setImageResource(R.drawable.image_bg_air_heavy_pollution_circle)
            findViewById<ImageView>(R.id.iv_air_rank)
                .setImageResource(R.drawable.ic_heavy_pollution)
        } else if (index > 300) {
            findViewById<ImageView>(R.id.iv_bg_air_top)
                .setImageResource(R.drawable.image_bg_air_heavy_pollution_more)
            findViewById<ImageView>(R.id.iv_air_circle)
                .setImageResource(R.drawable.image_bg_air_heavy_pollution_more_circle)
            findViewById<ImageView>(R.id.iv_air_rank)
                .setImageResource(R.drawable.ic_heavy_pollution_more)
        }
    }

    // Only adds indices whose local date is today
    private fun addData(bean: BKHFIndicesBean, iconResId: Int) {
        // Both sides are reduced to yyyy-MM-dd strings, so the time of day is ignored: any
        // localDateTime on the current calendar date passes.
        if (BKDateUtils.dateToStr(
                BKDateUtils.strToDate(bean.localDateTime, "yyyy-MM-dd'T'HH:mm:ssXXX"),
                "yyyy-MM-dd"
            ) == BKDateUtils.dateToStr(Date(), "yyyy-MM-dd")
        ) {
            mHealthData.add(BKHealthBean(bean.name, bean.category, iconResId))
        }
    }

    /**
     * These fields are shared by every instance of the screen, so the most recent actionStart call
     * or initView restore decides what initData shows.
     */
    companion object {
        private var mHfAQI: BKHFAirqualityBean? = null
        private var mMojiAQI: BKMojiAqiBean? = null
        private var mAirquality1day: List<BKHFAirquality1dayBean>? = null
        private var mAqiForecast: List<BKMojiAqiForecastBean>? = null
        private var mHFIndices: List<BKHFIndicesBean>? = null
        private var mMojiLiveIndices: List<BKMojiLiveIndexBean>? = null
        /**
         * Hands the data to the activity through companion fields and the Intent's extras; initView
         * puts the extras back into the fields, so a launch that skips this method shows nothing.
         */
        fun actionStart(
            context: Context, hgAQI: BKHFAirqualityBean?, mojiAQI: BKMojiAqiBean?,
            hf1DayAirAQIList: List<BKHFAirquality1dayBean>?, mSixDaysAqiList: List<BKMojiAqiForecastBean>?,
            hfIndicesList: List<BKHFIndicesBean>?, mojiLiveIndicesMap: Map<String, List<BKMojiLiveIndexBean>>?
        ) {
            val intent = Intent(context, BKAirQualityActivity::class.java)
            // The fields are set before the extras are written, so the extras below are built from
            // these same values.
            mHfAQI = hgAQI
            mMojiAQI = mojiAQI
            mAirquality1day = hf1DayAirAQIList
            mAqiForecast = mSixDaysAqiList
            mHFIndices = hfIndicesList
            // Only the value of the last entry visited survives the loop, so a map with several
            // keys yields one list, chosen by the map's iteration order. A null or empty map
            // leaves no list.
            mMojiLiveIndices = null
            if (!(null == mojiLiveIndicesMap || mojiLiveIndicesMap.isEmpty())) {
                for ((key, value) in mojiLiveIndicesMap) {
                    mMojiLiveIndices = value
                }
            }
            // The lists are copied into ArrayList so each can go into the Intent as a Serializable
            // extra, whatever List type the caller passed. A null list stays null and comes back
            // as null in initView.
            intent.putExtra("hfAQI", mHfAQI)
            intent.putExtra("mojiAQI", mMojiAQI)
            intent.putExtra("airquality1day", mAirquality1day?.let { ArrayList(it) })
            intent.putExtra("aqiForecast", mAqiForecast?.let { ArrayList(it) })
            intent.putExtra("hfIndices", mHFIndices?.let { ArrayList(it) })
            intent.putExtra("mojiLiveIndices", mMojiLiveIndices?.let { ArrayList(it) })
            // Starts the screen from the caller's context, with the six extras that initView reads
            // back.
            context.startActivity(intent)
        }
    }
}
