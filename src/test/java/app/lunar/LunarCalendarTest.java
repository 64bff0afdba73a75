/*
 * Checks the lunar calendar in both directions against known dates. Also checks the month layout
 * of 2023, rounding of Julian-day times, and years written in Chinese numerals from an offset of
 * 2697.
 */
package app.lunar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKFormatTest;

import org.junit.Test;

public class LunarCalendarTest {

    private static LunarCalendar at(String ymd) {
        return new LunarCalendar(BKDateUtils.strToDate(ymd, "yyyy-MM-dd"));
    }

    @Test
    public void solarToLunar() {
        // 2024-02-10 is the lunar new year, so it is day 初一 of month 正, falls in the 甲辰 dragon
        // year and carries the 春节 festival.
        LunarCalendar newYear = at("2024-02-10");
        assertEquals(2024, newYear.year);
        assertEquals("正", newYear.getLunarMonthName());
        assertEquals("初一", newYear.getLunarDayName());
        assertEquals("甲辰", newYear.getGanZhiYear());
        assertEquals("龙", newYear.getZodiac());
        assertEquals("春节", newYear.getFestival());

        // 2023 repeats its second month. The leap month is reported as a negative number and named
        // with 闰.
        LunarCalendar leap = at("2023-03-22");
        assertEquals(-2, leap.getMonth());
        assertEquals("闰二", leap.getLunarMonthName());
        assertEquals("初一", leap.getLunarDayName());

        LunarCalendar term = at("2024-12-21");
        assertEquals("冬至", term.getFestival());
    }

    @Test
    public void lunarToSolar() {
        // Converting back, -2 gives the leap month's first day, while plain 2 gives the ordinary
        // second month a month earlier, on 2023-02-20.
        assertArrayEquals(new int[]{2023, 3, 22}, LunarCalendar.toSolar(2023, -2, 1));
        assertArrayEquals(new int[]{2023, 2, 20}, LunarCalendar.toSolar(2023, 2, 1));
        assertEquals(2, LunarCalendar.leapMonth(2023));
    }

    @Test
    public void lunarYearFindsTheLeapMonth() {
        // LunarYear lays out the months from the solar terms and new moons (AstroMath).
        LunarYear y = new LunarYear(2023);
        StringBuilder months = new StringBuilder();
        for (LunarMonth m : y.months) {
            months.append(m.month).append(' ');
        }
        // The layout starts with the 11th and 12th months before the new year and runs to the next
        // 11th, fourteen months in all, with -2 placed after 2.
        assertEquals("11 12 1 2 -2 3 4 5 6 7 8 9 10 11 ", months.toString());
    }

    @Test
    public void julianDayTimeCarriesARoundedUpSecond() {
        // JD 2451545.0 is 2000-01-01 12:00:00; 59.7 s later rounds to the next minute
        assertEquals("2000-01-01 12:01:00", new DateTime(2451545.0 + 59.7 / 86400).formatDateTime());
    }

    @Test
    public void huangdiYearInChineseNumerals() {
        // 2021 + 2697 = 4718 reads 四千七百一十八. 4720 drops its trailing zero, and 4705 reads its inner
        // zero as a single 零.
        assertEquals("四千七百一十八", BKFormatTest.foematInteger(2021 + 2697));
        assertEquals("四千七百二十", BKFormatTest.foematInteger(2023 + 2697));
        assertEquals("四千七百零五", BKFormatTest.foematInteger(4705));
    }
}
