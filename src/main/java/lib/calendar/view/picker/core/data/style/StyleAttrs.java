package lib.calendar.view.picker.core.data.style;

import android.graphics.Color;

/**
 * Colours of the month grid's day cells, and how a tap chooses a day.
 */
public class StyleAttrs {
    public int textColor = Color.parseColor("#333333");     // 公历日
    public int normalColor = Color.parseColor("#999999");   // 农历日
    public int holidayColor = Color.parseColor("#BE4943");  // 节日/节气
    public int selectedColor = Color.WHITE;                  // 选中"今天"
    public int chooseMode;            // 1: several days (with a multi-choose listener)
    public boolean chooseOnSwitch;    // a tap on another month's day also chooses it
}
