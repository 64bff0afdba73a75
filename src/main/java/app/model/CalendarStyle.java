/*
 * Groups a calendar view's display options as public mutable fields: the five show flags default
 * to true, colors are parsed from fixed hex strings, sizes are plain ints, and the day arrays,
 * holiday colors, labels map and range list stay null until a caller sets them.
 */
package app.model;

import android.graphics.Color;

import com.dorvonix.ui.R;

import java.util.List;
import java.util.Map;

public class CalendarStyle {
    public boolean showWeekHeader = true;
    public boolean showLunar = true;
    public boolean showHoliday = true;
    public boolean showToday = true;
    public boolean showBorder = true;

    public int textColor = Color.parseColor("#333333");
    public int weekTextColor = Color.parseColor("#333333");
    public int selectedColor = Color.parseColor("#C49358");
    public int todayColor = Color.parseColor("#BE4943");
    public int noColor = Color.WHITE;
    public int titleTextSize = 24;
    public int dayTextSize = 12;
    public int backgroundRes = R.drawable.shape_calendar_other;
    public int extraPadding = 0;

    public int[] selectedDays;
    public int[] disabledDays;
    public int[] markedDays;
    public int[] holidayColors;
    public Map<String,String> labels;
    public List<int[]> rangeList;
}
