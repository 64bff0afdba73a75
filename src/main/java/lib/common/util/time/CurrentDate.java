/*
 * Reads today's date in the default time zone and returns the month as 1-12 by adding one to
 * Calendar's 0-based month.
 */
package lib.common.util.time;

import java.util.Calendar;

/**
 * Today's date.
 */
public final class CurrentDate {
    private CurrentDate() {
    }

    /** {year, month (1-12), day} of today. */
    public static int[] getToday() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
