package app.lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The lunar calendar and almanac of one moment, read from the lunar library (cn.6tail lunar): the
 * date's fields are taken in the device's time zone.
 */
public class LunarCalendar {
    /** 节气 from 大雪 of the year before to 冬至 of the year: 26 names, as LunarYear reads them. */
    public static final String[] SOLAR_TERMS = {"大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露",
            "霜降", "立冬", "小雪", "大雪", "冬至"};

    public int year;        // 农历年
    public int stemIndex;   // 日干, 0 = 甲
    public int branchIndex; // 日支, 0 = 子
    public int hourIndex;   // 时干, 0 = 甲
    public int weekday;     // 0 = 星期日

    private final Lunar lunar;

    public LunarCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        lunar = Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)).getLunar();
        year = lunar.getYear();
        stemIndex = lunar.getDayGanIndex();
        branchIndex = lunar.getDayZhiIndex();
        hourIndex = lunar.getTimeGanIndex();
        weekday = lunar.getWeek();
    }

    /** {year, month (1-12), day} of a lunar date; month is negative for a leap month. */
    public static int[] toSolar(int year, int month, int day) {
        Solar solar = Lunar.fromYmd(year, month, day).getSolar();
        return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }

    /** The leap month of a lunar year, 0 if none. */
    public static int leapMonth(int year) {
        return com.nlf.calendar.LunarYear.fromYear(year).getLeapMonth();
    }

    /** Days of a lunar month (negative for the leap one). */
    public static int daysOfMonth(int year, int month) {
        return com.nlf.calendar.LunarMonth.fromYm(year, month).getDayCount();
    }

    /** Lunar month number, negative for a leap month. */
    public int getMonth() {
        return lunar.getMonth();
    }

    /** Lunar day of the month. */
    public int getLunarDayNumber() {
        return lunar.getDay();
    }

    /** 正 … 腊, with 闰 before a leap month. */
    public String getLunarMonthName() {
        return lunar.getMonthInChinese();
    }

    /** 初一 … 三十 */
    public String getLunarDayName() {
        return lunar.getDayInChinese();
    }

    /** The 节气 that starts on this day, else the lunar festival, else the solar festival, else null. */
    public String getFestival() {
        if (!lunar.getJieQi().isEmpty()) {
            return lunar.getJieQi();
        }
        if (!lunar.getFestivals().isEmpty()) {
            return lunar.getFestivals().get(0);
        }
        List<String> solar = lunar.getSolar().getFestivals();
        return solar.isEmpty() ? null : solar.get(0);
    }

    public String getGanZhiYear() {
        return lunar.getYearInGanZhi();
    }

    /** 年干支 */
    public String getYear() {
        return lunar.getYearInGanZhi();
    }

    /** 日干支 */
    public String getDay() {
        return lunar.getDayInGanZhi();
    }

    /** 月干支 */
    public String getLunarMonth() {
        return lunar.getMonthInGanZhi();
    }

    /** 日干支 */
    public String getLunarDay() {
        return lunar.getDayInGanZhi();
    }

    /** 年生肖 */
    public String getZodiac() {
        return lunar.getYearShengXiao();
    }

    /** 一 … 日 */
    public String getWeekDay() {
        return lunar.getWeekInChinese();
    }

    public List<String> getYi() {
        return new ArrayList<>(lunar.getDayYi());
    }

    public List<String> getJi() {
        return new ArrayList<>(lunar.getDayJi());
    }

    public List<String> getJiShenYiQu() {
        return new ArrayList<>(lunar.getDayJiShen());
    }

    public List<String> getXiongShenYiJi() {
        return new ArrayList<>(lunar.getDayXiongSha());
    }

    /** 冲 生肖 of the day */
    public String getChongAnimal() {
        return lunar.getDayChongShengXiao();
    }

    /** 日支, the key of the 煞 table */
    public String getDayChongIndex() {
        return lunar.getDayZhi();
    }

    /** 值神 (青龙 …) */
    public String getZhiShen() {
        return lunar.getDayTianShen();
    }

    /** 建除十二值星 (建 …) */
    public String getJianChu() {
        return lunar.getZhiXing();
    }

    public String getTwelveGod() {
        return lunar.getZhiXing();
    }

    /** 星宿 (角), its 七政 (木) and animal (蛟) */
    public String getXiu() {
        return lunar.getXiu();
    }

    public String getXiuAnimal() {
        return lunar.getAnimal();
    }

    public String getXiuGroup() {
        return lunar.getZheng();
    }

    public String getLodgeName() {
        return lunar.getXiu();
    }

    public String getLodgeSeason() {
        return lunar.getZheng();
    }

    public String getLodgeAnimal() {
        return lunar.getAnimal();
    }

    /** 时辰干支 */
    public String getTimeGanZhi() {
        return lunar.getTimeInGanZhi();
    }

    /** 时辰地支 (子 …) */
    public String getHourChongIndex() {
        return lunar.getTimeZhi();
    }

    /** 吉 or 凶 of the hour */
    public String getHourZhiShen() {
        return lunar.getTimeTianShenLuck();
    }

    public String getHourChongAnimal() {
        return lunar.getTimeChongShengXiao();
    }

    /** The 地支 the hour 冲 */
    public String getChongText() {
        return lunar.getTimeChong();
    }

    public List<String> getHourYi() {
        return new ArrayList<>(lunar.getTimeYi());
    }

    public List<String> getHourJi() {
        return new ArrayList<>(lunar.getTimeJi());
    }
}
