package lib.calendar.view.picker.core.data.lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * Lunar month and day names of a solar date (cn.6tail lunar).
 */
public final class LunarUtil {
    private LunarUtil() {
    }

    /** {"四月" (or "闰四月"), "初九"} for a solar date, month 1-12. */
    public static String[] getLunarText(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return new String[]{lunar.getMonthInChinese() + "月", lunar.getDayInChinese()};
    }
}
