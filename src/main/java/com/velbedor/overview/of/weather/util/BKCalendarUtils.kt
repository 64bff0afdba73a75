package com.velbedor.overview.of.weather.util

import java.util.Calendar

/**
 * Week of the year and month lengths, months 1-12.
 */
object BKCalendarUtils {

    /** Week of the year of y-m-d (weeks start on Sunday). */
    @JvmStatic
    fun getNumberWeek(year: Int, month: Int, day: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, day)
        return c.get(Calendar.WEEK_OF_YEAR)
    }

    fun getLastDayOfMonth(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
