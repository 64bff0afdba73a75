/*
 * Shows a centered date picker that can be closed by an outside touch or the back key and switches
 * between Gregorian and lunar display. It returns the chosen date, or a today request, to a
 * listener. The dialog keeps a one-based year, month and day. The calendar view reports each
 * change through DateChangeListener, which writes those fields and calls refreshDateText.
 * ButtonClickListener switches display modes, and on confirm it reads the date from the calendar
 * view instead of the stored fields. The tab, text and calendar fields are only looked up in
 * onCreate.
 */
package app.calendar.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvonix.ui.R;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKGregorianLunarCalendarView;

import java.util.Calendar;

import com.velbedor.overview.of.weather.util.BKCalendarUtils;
import com.velbedor.overview.of.weather.util.BKDateUtils;

import lib.calendar.view.picker.core.data.lunar.LunarUtil;
import lib.calendar.view.picker.core.data.model.CalendarInstance;

/**
 * 描述：居中显示的日历选择日期弹窗
 */
public final class CalendarSelectDialog extends Dialog {

    /** 公历/农历 切换文本 */
    public TextView solarTab;
    public TextView lunarTab;
    /** 已选日期文本 */
    public TextView selectTimeText;
    /** 选中的年、月、日 */
    public int year;
    /**
     * Month is one-based, 1 to 12. It becomes Calendar's zero-based month in onCreate and is
     * turned back in DateChangeListener.
     */
    public int month;
    public int day;
    /** 日历视图组件 */
    public BKGregorianLunarCalendarView calendarView;
    /** 是否为农历模式 */
    public boolean isLunar;

    /**
     * Set by the caller; when it is null, today and confirm only dismiss the dialog.
     */
    public OnCalendarSelectListener listener;

    /** 日历日期选择接口 */
    public interface OnCalendarSelectListener {
        void toDate(int year, int month, int day);
        void toDay();
    }

    /**
     * 构造方法
     * @param activity 宿主 Activity
     * @param year 初始年
     * @param month 初始月
     * @param day 初始日
     */
    public CalendarSelectDialog(Activity activity, int year, int month, int day) {
        super(activity, R.style.UpdateDialog);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 加载弹窗布局 */
        setContentView(R.layout.bk_dialog_calendar_select);
        /* 页面阴影部分是否可以关闭窗口 */
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        /* 设置窗口布局位置，在中间 */
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        /* 设置窗口背景透明 */
        Window dvWindow = getWindow();
        // A transparent window background, so only the layout's own background shows.
        dvWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        /* 初始化控件及点击事件 */
        solarTab = findViewById(R.id.tv_solar);
        lunarTab = findViewById(R.id.tv_lunar);
        selectTimeText = findViewById(R.id.tv_select_time);
        calendarView = findViewById(R.id.calendar_view);
        findViewById(R.id.tv_solar).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.tv_lunar).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.tv_today).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.tv_sure).setOnClickListener(new ButtonClickListener());

        /* 按初始日期设置日历 */
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, so a stored month of 3 becomes 2 here. The time-of-day
        // fields keep the current time from getInstance.
        calendar.set(year,month - 1,day);
        BKGregorianLunarCalendarView calendarView = this.calendarView;
        // The view's own solar color and normal color are read back and applied again, so the
        // picker opens in the solar theme, which matches isLunar starting as false.
        int themeColor = calendarView.solarColor;
        int normalColor = calendarView.normalColor;
        calendarView.setThemeColor(themeColor);
        calendarView.setNormalColor(normalColor);
        calendarView.setCalendar(calendar, true, false);

        refreshDateText();

        BKGregorianLunarCalendarView calendarWidget = calendarView;
        // From here on, each date change in the view rewrites year, month and day and refreshes
        // the text.
        calendarWidget.setOnDateChangedListener(new DateChangeListener(this));
    }

    /** 刷新已选日期文本，区分公历/农历显示 */
    public final void refreshDateText() {
        // Both branches use the stored Gregorian year. In lunar mode the first two strings from
        // LunarUtil.getLunarText take the place of the month and day numbers. The week number and
        // weekday text are the same in both modes.
        if (isLunar) {
            String[] yearName = LunarUtil.getLunarText(year, month, day);
            TextView textView = selectTimeText;
            textView.setText(year + "年" + yearName[0] + yearName[1] + " ["+ BKCalendarUtils.getNumberWeek(year, month, day)+"周]"+
                    BKDateUtils.getWeek(year, month, day));
        } else {
            TextView textView = selectTimeText;
            // For month 3 and day 5 of year Y, the text reads Y年3月5日 [n周] followed by getWeek's
            // text, where n comes from getNumberWeek.
            textView.setText(year + "年" + month + "月" + day + "日 [" + BKCalendarUtils.getNumberWeek(year, month, day) + "周]"+
                    BKDateUtils.getWeek(year, month, day));
        }
    }

    /** 按钮点击事件，处理公历/农历切换、今天、确定 */
    public final class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each button gets its own instance, and the handler branches on the clicked view's
            // id.
            int id = v.getId();
            if (id == R.id.tv_solar) {
                // Acts only on a real switch, so tapping the tab that is already selected changes
                // nothing. The selected tab gets white text on a red shape, and the other gets red
                // text on a plain shape.
                if (isLunar) {
                    isLunar = false;
                    solarTab.setTextColor(Color.parseColor("#FFFFFF"));
                    solarTab.setBackgroundResource(R.drawable.shape_calendar_red_left_2);
                    lunarTab.setTextColor(Color.parseColor("#BE4943"));
                    lunarTab.setBackgroundResource(R.drawable.shape_calendar_right_2);

                    refreshDateText();
                    BKGregorianLunarCalendarView calendarWidget = calendarView;
                    calendarWidget.setThemeColor(calendarWidget.solarColor);
                    calendarWidget.updateDisplay(true, true);
                }
            } else if (id == R.id.tv_lunar) {
                if (!isLunar) {
                    isLunar = true;
                    solarTab.setTextColor(Color.parseColor("#BE4943"));
                    solarTab.setBackgroundResource(R.drawable.shape_calendar_left_2);
                    lunarTab.setTextColor(Color.parseColor("#FFFFFF"));
                    lunarTab.setBackgroundResource(R.drawable.shape_calendar_red_right_2);

                    refreshDateText();
                    BKGregorianLunarCalendarView calendar = calendarView;

                    calendar.setThemeColor(calendar.lunarColor);
                    calendar.updateDisplay(false, true);
                }
            } else if (id == R.id.tv_today) {
                // Today does not touch year, month or day. The caller decides what today means,
                // and the dialog dismisses even with no listener.
                if (listener != null) {
                    listener.toDay();
                }
                dismiss();
            } else if (id == R.id.tv_sure) {
                BKGregorianLunarCalendarView calendarWidget = calendarView;
                // The date is read from the view at confirm time and its zero-based month is
                // shifted by one, so the listener gets the same one-based form the constructor
                // takes.
                BKGregorianLunarCalendarView.CalendarData calendarData = calendarWidget.getCalendarData();
                CalendarInstance calendar = calendarData.calendar;

                if (listener != null) {
                    listener.toDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                }
                dismiss();
            }
        }
    }
}
