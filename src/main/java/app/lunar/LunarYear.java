/*
 * Builds the lunar months of a year from astronomy. It finds the solar term moments by Newton
 * iteration on the sun's longitude, then fifteen new moons, then month lengths and any leap month.
 * months gets fourteen entries that start at month 11 of the previous year, and julianDays keeps
 * each term moment as an absolute Julian day.
 */
package app.lunar;

import app.calendar.lunar.util.AstroMath;
import app.text.util.TextUtils2;

import java.util.ArrayList;
import java.util.List;

public class LunarYear {
    public List<LunarMonth> months = new ArrayList<LunarMonth>();
    public List<Double> julianDays = new ArrayList<Double>(); // 精确的节气儒略日
    public int year;

    public LunarYear(int year) {
        this.year = year;
        double[] termDays = new double[25];  // 25个节气的时刻（距J2000的天数，四舍五入）
        double[] newMoonDays = new double[15];  // 15个月首的时刻（距J2000的天数）
        int[] monthDays = new int[14];        // 14个月的天数：12+2
        int startYear = year - 2000;

        // 求节气的准确时刻(儒略日)
        int count = LunarCalendar.SOLAR_TERMS.length;
        for (int i = 0; i < count; i++) {
            // 太阳黄经每15度一个节气，用牛顿迭代求对应时刻
            double w = ((i + 17) * 15.0 / 360.0 + startYear) * (2 * Math.PI);
            double t = (w - 1.75347 - Math.PI) / 628.3319653318;
            double v = AstroMath.sunLongitudeSpeed(t);
            // Newton step: t moves by the longitude error divided by the speed, and the same step
            // is repeated once for jde; centuries times 36525 gives days from J2000.
            t = (w - AstroMath.sunLongitude(t, 10)) / v + t;
            v = AstroMath.sunLongitudeSpeed(t);
            double jde = ((w - AstroMath.sunLongitude(t, -1)) / v + t) * 36525.0;
            // 减去ΔT，再加8小时
            double jdt = 1.0 / 3 - AstroMath.deltaT(jde) + jde;

            // jdt: 精确的节气时刻（距J2000的天数）
            julianDays.add(2451545.0 + jdt);
            // Only indices 1 to 25 fit in termDays, so the first term and any past index 25 are kept
            // in julianDays only.
            if (i > 0 && i < 26) {
                termDays[i - 1] = Math.round(jdt);
            }
        }

        // 求15个月首时刻
        double nm = 29.5306;
        double firstNewMoon = AstroMath.newMoon(termDays[0]);
        // Steps back one mean synodic month of 29.5306 days when the new moon found lies after
        // termDays[0], so the new moon sequence starts no later than that term.
        if (firstNewMoon > termDays[0]) {
            firstNewMoon -= nm;
        }
        for (int m = 0; m < 15; m++) {
            newMoonDays[m] = AstroMath.newMoon(m * nm + firstNewMoon);
        }
        for (int m = 0; m < 14; m++) {
            monthDays[m] = (int) (newMoonDays[m + 1] - newMoonDays[m]);
        }

        // 是否有闰月和闰几月
        int leap = -1;
        if (newMoonDays[13] <= termDays[24]) {
            leap = 1;
            // The year has a leap month when new moon 13 falls on or before termDays[24]. leap is
            // then the first index from 1 whose next new moon is not after termDays[2 * leap],
            // capped at 13. Otherwise leap stays -1 and no h matches.
            while (newMoonDays[leap + 1] > termDays[2 * leap] && leap < 13) {
                leap++;
            }
        }
        int y = year - 1;
        int mo = 11;
        // 从上一年的十一月开始依次排列14个月
        for (int h = 0; h < 14; h++) {
            boolean isLeap = false;
            if (h == leap) {
                // A leap month repeats the previous number. With leap 3 the months run 11, 12, 1,
                // -1, 2.
                mo--;
                isLeap = true;
            }
            months.add(new LunarMonth(y, isLeap ? -mo : mo, monthDays[h], newMoonDays[h] + 2451545.0));
            mo++;
            if (mo == 13) {
                y++;
                mo = 1;
            }
        }
    }

    @Override
    public String toString() {
        return TextUtils2.appendIntAndString(new StringBuilder(), year, "");
    }
}
