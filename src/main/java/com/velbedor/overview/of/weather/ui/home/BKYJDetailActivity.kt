/*
 * Lists the days in a chosen date range on which a given item appears in the lunar calendar's yi
 * list (type 1) or ji list (any other type), in a RecyclerView under a header that counts them.
 * initView reads type and content from the intent, sets the range to today through 90 days later,
 * and runs initTime then search. Every later change to the range or to the weekend toggle repeats
 * that same pair. initTime shows startDate and endDate in the two time labels and caches their
 * year, month and day, which the two calendar dialogs open on. The start dialog pulls the end back
 * to start plus 90 days when the gap exceeds 90 days or the end falls before the start, while the
 * end dialog refuses such picks with a toast.
 */
package com.velbedor.overview.of.weather.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.adapter.BKYJAdapter
import com.velbedor.overview.of.weather.dialog.BKCalendarSelectDialog
import com.velbedor.overview.of.weather.ui.base.BaseActivity
import com.velbedor.overview.of.weather.util.BKDateUtils
import com.velbedor.overview.of.weather.util.BKRxUtils
import app.view.StatusBarUtilsKt
import com.talrevo.base.ybuts.SpanUtils
import com.talrevo.base.ybuts.ToastUtils

import app.lunar.LunarCalendar
import app.ui.util.ViewUtilsKt
import com.lunar.core.util.WeekdayNames

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BKYJDetailActivity : BaseActivity() {
    /**
     * Read from the "type" extra with a default of 1; it picks both the list that search scans and
     * the 宜/忌 prefix in the title and header.
     */
    var type = 1 //1代表宜，其他代表忌
    /**
     * Matched by exact equality against each day's yi or ji entries, and shown after the prefix in
     * the title and header.
     */
    var content: String? = null
    /**
     * These six start values are overwritten by initTime before any dialog can open; they hold a
     * 1-based month and seed each dialog's initial selection.
     */
    private var startYear = 2021
    private var startMonth = 5
    private var startDay = 20
    private var endYear = 2021
    private var endMonth = 8
    private var endDay = 20
    var adapter: BKYJAdapter? = null
    /**
     * Bounds of the searched range; startDate may carry a time of day from Date(), while dialog
     * picks are parsed from year-month-day text.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Rebuilt as a new list by every search and handed to the adapter as its data.
     */
    var dayList: MutableList<Date>? = null
    /**
     * When true, search tests only days whose lunar weekday value is 6 or 0; initView sets it true
     * to match the toggle's selected state.
     */
    var isShowWeekend = false
    override fun setLayoutId(): Int = R.layout.activity_yj_detail

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)
        content = intent.getStringExtra("content")
        StatusBarUtilsKt.addStatusBarPadding(this, findViewById(R.id.rl_top));
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_yj_title).text =
            if (type == 1) "宜$content" else "忌$content"
        adapter = BKYJAdapter()
        findViewById<RecyclerView>(R.id.rl_day).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rl_day).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rl_day).adapter = adapter
        // The initial range runs from now, including the current time of day, to the same moment
        // 90 days later.
        startDate = Date();
        var tempCal: Calendar = Calendar.getInstance();
        tempCal.setTime(startDate);
        tempCal.add(Calendar.DAY_OF_MONTH, +90);// 今天+90天
        endDate = tempCal.getTime();
        // Must run before the dialogs can open, since they read the cached year, month and day
        // fields that initTime fills.
        initTime()
        BKRxUtils.doubleClick(findViewById(R.id.ll_start_time), object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                showDialogStart()
            }
        }, 1L)

        BKRxUtils.doubleClick(findViewById(R.id.ll_end_time), object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                showDialogEnd()
            }
        }, 1L)

        // The button's selected state and isShowWeekend are kept equal; each click flips both and
        // reruns initTime and search so labels and list stay in step.
        findViewById<ImageButton>(R.id.s_v).isSelected = true
        isShowWeekend = true
        ViewUtilsKt.setOnClickBlock(findViewById<ImageButton>(R.id.s_v)) {
            var selected = findViewById<ImageButton>(R.id.s_v).isSelected
            findViewById<ImageButton>(R.id.s_v).isSelected = !selected
            if (findViewById<ImageButton>(R.id.s_v).isSelected) {
                isShowWeekend = true
                initTime()
                search()
            } else {
                isShowWeekend = false
                initTime()
                search()
            }

        }

        // First search over the default 90-day range.
        search()
    }


    /**
     * Renders each bound as year.month.day, then 周 with a name from WeekdayNames, then the lunar
     * month and day; for 1 March 2024 the text starts with 2024.3.1. It also stores the year,
     * month and day of both bounds in the fields the dialogs read.
     */
    private fun initTime() {
        var tempCal: Calendar = Calendar.getInstance();
        tempCal.setTime(startDate);
        tempCal.set(Calendar.MILLISECOND, 0);
        var startYear =
            tempCal.get(Calendar.YEAR)  //获与日期对应的年份
        var startMonth = tempCal.get(Calendar.MONTH) + 1 //获月份，0表示1月份
        var startDay = tempCal.get(Calendar.DAY_OF_MONTH)//获取这个月的第几天
        var startHour = tempCal.get(Calendar.HOUR_OF_DAY)//时（24小时制）
        var startMin = tempCal.get(Calendar.MINUTE) //分
        var startSec = tempCal.get(Calendar.SECOND)  //秒

        this.startYear = startYear
        this.startMonth = startMonth
        this.startDay = startDay
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index from 0
        // to 6 into WeekdayNames.WEEK.
        var startWeek = tempCal.get(Calendar.DAY_OF_WEEK)
        var startCalendar = LunarCalendar(this.startDate)
        findViewById<TextView>(R.id.tv_start_time).text =
            "$startYear.$startMonth.$startDay 周${WeekdayNames.WEEK[startWeek - 1]} ${startCalendar.lunarMonth}月${startCalendar.lunarDay}"
        tempCal = Calendar.getInstance();
        tempCal.setTime(endDate);
        tempCal.set(Calendar.MILLISECOND, 0);
        var endYear =
            tempCal.get(Calendar.YEAR)  //获与日期对应的年份
        var endMonth = tempCal.get(Calendar.MONTH) + 1 //获月份，0表示1月份
        var endDay = tempCal.get(Calendar.DAY_OF_MONTH)//获取这个月的第几天
        var endHour = tempCal.get(Calendar.HOUR_OF_DAY)//时（24小时制）
        var endMin = tempCal.get(Calendar.MINUTE) //分
        var endSec = tempCal.get(Calendar.SECOND)  //秒
        this.endYear = endYear
        this.endMonth = endMonth
        this.endDay = endDay
        var endWeek = tempCal.get(Calendar.DAY_OF_WEEK)
        var endCalendar = LunarCalendar(this.endDate)

        findViewById<TextView>(R.id.tv_end_time).text =
            "$endYear.$endMonth.$endDay 周${WeekdayNames.WEEK[endWeek - 1]} ${endCalendar.lunarMonth}月${endCalendar.lunarDay}"

    }

    /**
     * Scans from startDate to endDate by comparing getDayInt values, so the time of day on either
     * bound does not change which days are tested. For a start of 1 March and an end of 3 March,
     * the loop tests 1, 2 and 3 March and stops once the current day's number reaches the end's.
     * If the end's day comes before the start's, no day is tested and the count shows 0.
     */
    private fun search() {
        var calendar = Calendar.getInstance()
        calendar.time = this.startDate
        dayList = mutableListOf()
        // Stepping back one day first makes the loop's first increment land on startDate itself,
        // so the start day is tested too, and the last day tested is endDate.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        while (BKDateUtils.getDayInt(endDate) > BKDateUtils.getDayInt(calendar.time)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            var d = calendar.time
            val lunarCalendar = LunarCalendar(d)
            if (type == 1) {
                if (isShowWeekend) {
                    // A day counts at most once: break stops at the first entry equal to content.
                    if (lunarCalendar.weekday == 6 || lunarCalendar.weekday == 0) {
                        var yiList = lunarCalendar.yi
                        for (s in yiList) {
                            if (s == content) {
                                dayList!!.add(d)
                                break
                            }
                        }
                    }
                } else {
                    var yiList = lunarCalendar.yi
                    for (s in yiList) {
                        if (s == content) {
                            dayList!!.add(d)
                            break
                        }
                    }
                }

            } else {
                if (isShowWeekend) {
                    if (lunarCalendar.weekday == 6 || lunarCalendar.weekday == 0) {
                        var jiList = lunarCalendar.ji
                        for (s in jiList) {
                            if (s == content) {
                                dayList!!.add(d)
                                break
                            }
                        }
                    }
                } else {
                    var jiList = lunarCalendar.ji
                    for (s in jiList) {
                        if (s == content) {
                            dayList!!.add(d)
                            break
                        }
                    }
                }

            }
        }
        // A fresh header is inflated on every search; removing the existing headers first keeps
        // exactly one count header above the list.
        val view =
            LayoutInflater.from(this).inflate(R.layout.head_daysize, null, false)
        // The header reads as a sentence with the number of matched days set apart by its own
        // color and a font size of 17.
        SpanUtils.with(view.findViewById<TextView>(R.id.tv_days))
            .append("近期${if (type == 1) "宜" else "忌"}${content}的日子共有 ")
            .append(dayList!!.size.toString())
            .setForegroundColor(Color.parseColor("#C49358"))
            .setFontSize(17, true).append(" 天")
            .create()
        adapter!!.removeAllHeaderView()
        adapter!!.addHeaderView(view)
        // The adapter takes the list just built, so the rows always match the latest range and
        // filter.
        adapter!!.setNewInstance(dayList)

    }

    /**
     * Holds the most recent start dialog; showDialogStart replaces it on each call.
     */
    private var startDateDialog: BKCalendarSelectDialog? = null
    /**
     * Opens a calendar dialog preselected on the cached start year, month and day. Choosing today
     * sets startDate to the current moment, while picking a date parses it from year-month-day
     * text. Either way the end is then checked and may be moved before the labels and list
     * refresh.
     */
    private fun showDialogStart() {
        startDateDialog = BKCalendarSelectDialog(
            this, startYear, startMonth, startDay
        )
        startDateDialog?.setOnSelectButtonListener(object :
            BKCalendarSelectDialog.OnSelectButtonListener {

            override fun toDay() {

                startDate = Date()
                //结束早于开始或相隔超过90天时，结束时间重设为开始+90天
                if (BKDateUtils.getDayInt(endDate) - BKDateUtils.getDayInt(startDate) > 90 || BKDateUtils.getDayInt(
                        endDate
                    ) < BKDateUtils.getDayInt(startDate)
                ) {
                    // For a new start of 1 March with the end on 15 July, the gap of 136 days
                    // exceeds 90, so the end becomes 30 May.
                    val tempCal: Calendar = Calendar.getInstance()
                    tempCal.time = startDate
                    tempCal.add(Calendar.DAY_OF_MONTH, +90) // 今天+90天
                    endDate = tempCal.time
                }
                initTime()
                search()
            }

            override fun toDate(
                year: Int,
                month: Int,
                day: Int
            ) {
                startDate = BKDateUtils.strToDate("$year-$month-$day", "yyyy-MM-dd")
                //结束早于开始或相隔超过90天时，结束时间重设为开始+90天
                if (BKDateUtils.getDayInt(endDate) - BKDateUtils.getDayInt(startDate) > 90 || BKDateUtils.getDayInt(
                        endDate
                    ) < BKDateUtils.getDayInt(startDate)
                ) {

                    val tempCal: Calendar = Calendar.getInstance()
                    tempCal.time = startDate
                    tempCal.add(Calendar.DAY_OF_MONTH, +90) // 开始日期+90天
                    endDate = tempCal.time
                }
                initTime()
                search()
            }
        })
        startDateDialog?.setOnDismissListener { dialog ->

        }
        startDateDialog?.show()
    }

    /**
     * Opens the dialog on the cached end date. Unlike the start dialog, a rejected end leaves
     * endDate, the labels and the list unchanged and only shows a toast; startDate is never
     * adjusted here.
     */
    private fun showDialogEnd() {
        endDateDialog = BKCalendarSelectDialog(
            this, endYear, endMonth, endDay
        )
        endDateDialog?.setOnSelectButtonListener(object :
            BKCalendarSelectDialog.OnSelectButtonListener {

            override fun toDay() {
                val curDate = Date() //获取当前时间
                val pattern = "yyyy-MM-dd"
                val format: SimpleDateFormat = SimpleDateFormat(pattern)
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, so today holds
                // midnight.
                var todayText = BKDateUtils.toLocaleString(curDate, pattern)
                var today: Date? = format.parse(todayText)
                // Both checks use getIntervalDaysByDate from startDate to today; above 90 rejects
                // for length, and a negative result is treated as today lying before the start.
                if (BKDateUtils.getIntervalDaysByDate(startDate, today) > 90) {
                    ToastUtils.showLong("抱歉，只能查询90天之内的信息，请重新选择")
                    return
                }
                if (BKDateUtils.getIntervalDaysByDate(startDate, today) < 0) {
                    ToastUtils.showLong("结束时间不能在开始时间之前，请重新选择")
                    return
                }
                // This end holds today at midnight, unlike the initial end, which keeps the
                // current time of day.
                endDate = today
                initTime()
                search()
            }

            override fun toDate(
                year: Int,
                month: Int,
                day: Int
            ) {
                // The length check uses getIntervalDaysByDate, while the before-start check below
                // uses getDayInt day numbers.
                if (BKDateUtils.getIntervalDaysByDate(
                        startDate,
                        BKDateUtils.strToDate(
                            "$year-$month-$day", "yyyy-MM-dd"
                        )
                    ) > 90
                ) {
                    ToastUtils.showLong("抱歉，只能查询90天之内的信息，请重新选择")
                    return
                }
                // Day numbers, as the check above, so today can end a range that starts now.
                if (BKDateUtils.getDayInt(BKDateUtils.strToDate(
                        "$year-$month-$day", "yyyy-MM-dd"
                    )) < BKDateUtils.getDayInt(startDate)
                ) {
                    ToastUtils.showLong("结束时间不能在开始时间之前，请重新选择")
                    return
                }
                // Only a pick that passes both checks replaces endDate, parsed again from the same
                // text.
                endDate = BKDateUtils.strToDate("$year-$month-$day", "yyyy-MM-dd")
                initTime()
                search()
            }
        })
        endDateDialog?.setOnDismissListener { dialog ->

        }
        endDateDialog?.show()
    }

    override fun initData() {

    }

    /**
     * Holds the most recent end dialog; showDialogEnd replaces it on each call.
     */
    private var endDateDialog: BKCalendarSelectDialog? = null
}
