/*
 * Shows every day in a date range whose almanac lists a given keyword as auspicious or
 * inauspicious. initView reads the mode and the keyword from the intent and sets the range to run
 * from now to 90 days ahead. It then calls initTime to fill both date labels and search to scan
 * the range. search walks the range one day at a time with LunarCalendar, can keep only weekend
 * days, and hands the matches to the DayProvider adapter under a count header. The year, month and
 * day fields are written only by initTime, so they match startDate and endDate only after it has
 * run.
 */
package com.dorvonix.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.StatusBarUtilsKt
import app.lunar.LunarCalendar
import com.lunar.core.util.WeekdayNames
import com.velbedor.overview.of.weather.util.BKDateUtils
import app.almanac.adapter.DayProvider
import app.calendar.dialog.CalendarSelectDialog
import app.almanac.listener.DetailBackListener
import app.almanac.listener.DetailDateRangeCallback
import app.almanac.listener.DetailDateValidatingCallback
import app.almanac.listener.DetailDialogDismissListener
import app.almanac.listener.DetailDismissListener
import app.almanac.listener.DetailToggleListener
import app.view.ClickDebouncer
import app.common.ui.view.DebouncedClickFunction
import app.view.ThrottleInvokeAdapter
import com.talrevo.base.ybuts.SpanUtils
import com.jakewharton.rxbinding.view.RxView
import com.dorvonix.ui.R
import com.dorvonix.ui.base.BaseActivity
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BKYJDetailActivity : BaseActivity() {
    lateinit var dayAdapter: DayProvider
    /**
     * 1 selects each day's yi list and the 宜 prefix in the title and header; any other value
     * selects the ji list and 忌.
     */
    var type = 1
    /**
     * initView overwrites these defaults through initTime before either picker can open; months
     * here are 1-based, as shown on screen.
     */
    var startYear = 2021
    var startMonth = 5
    var startDay = 20
    var endYear = 2021
    var endMonth = 8
    var endDay = 20
    /**
     * Each click on a date row builds a new dialog and replaces the one held here.
     */
    var startDialog: CalendarSelectDialog? = null
    var endDialog: CalendarSelectDialog? = null
    lateinit var startDate: Date
    lateinit var endDate: Date
    var keyword: String? = null
    /**
     * When true, search keeps only days whose weekday is 0 or 6; initView turns it on together
     * with the selected state of the s_v button.
     */
    var weekendOnly = false
    /**
     * search assigns a new list here on every run rather than clearing the old one, and passes
     * that list to the adapter.
     */
    var matchedDays: MutableList<Date> = mutableListOf()


    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Copies startDate and endDate into the year, month and day fields, then writes each label as
     * year.month.day followed by the weekday name and the lunar month and day.
     */
    fun initTime() {
        // 获取一个日历实例，用来获取年月日
        val calStart = Calendar.getInstance()
        calStart.time = startDate
        // 清除毫秒
        calStart[Calendar.MILLISECOND] = 0
        val sYear = calStart[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so May reads as 4 and is stored as 5.
        val sMonth = calStart[Calendar.MONTH] + 1
        val sDay = calStart[Calendar.DAY_OF_MONTH]
        val sHours = calStart[Calendar.HOUR_OF_DAY]
        val sMinute = calStart[Calendar.MINUTE]
        val sSeconds = calStart[Calendar.SECOND]
        startYear = sYear
        startMonth = sMonth
        startDay = sDay
        val lunarCalendar = LunarCalendar(startDate)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEK from
        // 0 to 6; a Saturday gives index 6.
        findViewById<TextView>(R.id.tv_start_time).text =
            "$startYear.$startMonth.$startDay 周${WeekdayNames.WEEK[calStart[Calendar.DAY_OF_WEEK] - 1]} ${
                lunarCalendar.getLunarMonthName()
            }月${
                lunarCalendar.getLunarDayName()
            }"

        val tCalEnd = Calendar.getInstance()
        tCalEnd.time = endDate
        tCalEnd[Calendar.MILLISECOND] = 0
        val eYear = tCalEnd[Calendar.YEAR]
        val eMonth = tCalEnd[Calendar.MONTH] + 1
        val eDay = tCalEnd[Calendar.DAY_OF_MONTH]
        val eHours = tCalEnd[Calendar.HOUR_OF_DAY]
        val eMinute = tCalEnd[Calendar.MINUTE]
        val eSeconds = tCalEnd[Calendar.SECOND]
        endYear = eYear
        endMonth = eMonth
        endDay = eDay
        val lunarCalendar1 = LunarCalendar(endDate)

        findViewById<TextView>(R.id.tv_end_time).text =
            "$endYear.$endMonth.$endDay 周${WeekdayNames.WEEK[tCalEnd[Calendar.DAY_OF_WEEK] - 1]} ${
                lunarCalendar1.getLunarMonthName()
            }月${
                lunarCalendar1.getLunarDayName()
            }"


    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no type extra the screen falls back to 1, the yi mode.
        type = intent.getIntExtra("type", 1)
        keyword = intent.getStringExtra("content")
        StatusBarUtilsKt.addStatusBarPadding(this, findViewById<RelativeLayout>(R.id.rl_top))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(DetailBackListener(this))
        findViewById<TextView>(R.id.tv_yj_title).text =
            "${(if (type == 1) "宜" else "忌")}${keyword}"
        StatusBarUtilsKt.setLightMode(this)

        dayAdapter = DayProvider()
        findViewById<RecyclerView>(R.id.rl_day).layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        findViewById<RecyclerView>(R.id.rl_day).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rl_day).adapter = dayAdapter

        // The range starts at the current moment and ends 90 days later; a start on 1 March ends
        // on 30 May.
        startDate = Date()
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate
        startCalendar.add(Calendar.DAY_OF_MONTH, 90)
        endDate = startCalendar.time
        // The dialogs opened by the click handlers below start from the fields filled here.
        initTime()
        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a double tap opens only one dialog.
        RxView.clicks(findViewById<LinearLayout>(R.id.ll_start_time))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                ThrottleInvokeAdapter(
                    DebouncedClickFunction(
                        object : ClickDebouncer.ClickListener {
                            override fun onEventClick() {
                                startDialog = CalendarSelectDialog(
                                    this@BKYJDetailActivity,
                                    startYear,
                                    startMonth,
                                    startDay
                                )
                                startDialog?.listener =
                                    DetailDateRangeCallback(this@BKYJDetailActivity)
                                startDialog?.setOnDismissListener(DetailDialogDismissListener.INSTANCE)
                                startDialog?.show()
                            }
                        },
                    )
                )
            )
        RxView.clicks(findViewById<LinearLayout>(R.id.ll_end_time))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                ThrottleInvokeAdapter(
                    DebouncedClickFunction(
                        object : ClickDebouncer.ClickListener {
                            override fun onEventClick() {
                                endDialog = CalendarSelectDialog(
                                    this@BKYJDetailActivity,
                                    endYear,
                                    endMonth,
                                    endDay
                                )
                                endDialog?.listener =
                                    DetailDateValidatingCallback(
                                        this@BKYJDetailActivity
                                    )
                                endDialog?.setOnDismissListener(DetailDismissListener.INSTANCE)
                                endDialog?.show()
                            }
                        },
                    )
                )
            )
        // The weekend filter starts on, and the button is marked selected to match before the
        // first search.
        findViewById<ImageButton>(R.id.s_v).isSelected = true
        weekendOnly = true
        findViewById<ImageButton>(R.id.s_v).setOnClickListener(DetailToggleListener(this))
        search()
    }

    /**
     * Rebuilds matchedDays for the range from startDate to endDate, then replaces the adapter's
     * data and header with the result.
     */
    fun search() {
        val calContent = Calendar.getInstance()
        calContent.time = startDate
        // 存储符合条件的日期
        matchedDays = mutableListOf()
        // 遍历从开始日期到结束日期的每一天
        calContent.add(Calendar.DATE, -1)
        // The range check runs before each step, so the last day tested is the one whose step
        // brings the cursor's getDayInt value up to that of endDate.
        while (BKDateUtils.getDayInt(endDate) > BKDateUtils.getDayInt(calContent.time)) {
            calContent.add(Calendar.DATE, 1)
            val currentDate = calContent.time
            val lunarCalendar = LunarCalendar(currentDate)

            // 根据 type 决定宜或忌
            if (type == 1) {
                // 宜的情况：检查是否在宜列表中
                if (!weekendOnly || lunarCalendar.weekday == 0 || lunarCalendar.weekday == 6) { // 仅限周末
                    // A day matches only when some entry of its yi list is equal to the keyword as
                    // a whole string; a partial match does not count.
                    if (lunarCalendar.yi.any { it == keyword }) {
                        // 如果符合条件，则添加到新数组中
                        matchedDays.add(currentDate)
                    }
                }

            } else {
                // 忌的情况：检查是否在忌列表中
                if (!weekendOnly || lunarCalendar.weekday == 0 || lunarCalendar.weekday == 6) { // 仅限周末
                    if (lunarCalendar.ji.any { it == keyword }) {
                        // 如果符合条件，则添加到新数组中
                        matchedDays.add(currentDate)
                    }
                }

            }
        }
        // A new header view is inflated on each search, and its count is the size of matchedDays
        // for this run.
        val view =
            LayoutInflater.from(this).inflate(R.layout.bk_item_tv_jy_amount, null, false)
        SpanUtils.with(
            view.findViewById<TextView>(R.id.tv_days_amount)
        ).append(
            "近期${if (type == 1) "宜" else "忌"}${keyword}的日子共有 "
        ).append(matchedDays.size.toString()).setForegroundColor(
            Color.parseColor(
                "#C49358"
            )
        ).setFontSize(17, true).append(" 天").create()
        // Old headers are removed first, so repeated searches show one count header instead of a
        // growing stack.
        dayAdapter.removeAllHeaderView()
        dayAdapter.addHeaderView(view)
        // The adapter gets the list object itself; because search starts from a new list each
        // time, the list given on an earlier search is not changed afterwards.
        dayAdapter.setNewInstance(matchedDays)

    }

    override fun setLayoutId(): Int {
        return R.layout.bk_activity_yj_detail
    }

    override fun initData() {
    }
}
