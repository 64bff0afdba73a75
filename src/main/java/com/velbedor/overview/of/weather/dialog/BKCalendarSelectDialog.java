/*
 * Shows a date picker dialog around a BKGregorianLunarCalendarView, with solar and lunar tabs and
 * a summary line for the chosen date. The constructor stores the start date with a 1-based month.
 * onCreate sets the content view and window, then initView binds the views, seeds the calendar and
 * attaches the date-change callback, so initView must follow setContentView. Each change reaches
 * onCalendarDateChanged, which copies the date into year, month and day and refreshes the summary.
 * The complete button reports the calendar's current date to the listener, the today button calls
 * toDay, and both then dismiss.
 */
package com.velbedor.overview.of.weather.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKGregorianLunarCalendarView;
import com.velbedor.overview.of.weather.util.BKCalendarUtils;
import com.velbedor.overview.of.weather.util.BKDateUtils;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import lib.calendar.view.picker.core.data.lunar.LunarUtil;
import lib.calendar.view.picker.core.data.model.CalendarInstance;
import lib.calendar.view.picker.core.listener.DateChangeListener;

/**
 * 日期选框
 */
public final class BKCalendarSelectDialog extends Dialog {
    private TextView tvSolar;
    private TextView tvLunar;
    private TextView tvSelectTime;
    private final Activity activity;
    private BKGregorianLunarCalendarView calendarView;
    /**
     * These three fields hold the shown date with a 1-based month, the form passed to the
     * constructor and to the listener.
     */
    private int year;
    private int month;
    private int day;
    /**
     * True while the lunar tab is active: tv_lunar sets it, and showSelectTime then shows lunar
     * text. It starts false, so the solar view comes first.
     */
    private boolean isShowLunar;
    /**
     * Called back by the complete and today buttons; while it is null those buttons only dismiss
     * the dialog.
     */
    private OnSelectButtonListener listener;




    public BKCalendarSelectDialog(Activity activity, int year, int month, int day) {
        super(activity, R.style.weather_ActionSheetDialogStyle);
        // Fails fast with an exception on a null activity instead of storing it.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }


    private final void showSelectTime() {
        // The lunar form puts the first two strings from LunarUtil.getLunarText after the year.
        // Both forms append the week number from BKCalendarUtils in brackets and the weekday text
        // from BKDateUtils. tvSelectTime must already be bound by initView, or the null check
        // throws.
        if (this.isShowLunar) {
            String[] lunarText = LunarUtil.getLunarText(this.year, this.month, this.day);
            TextView textView = this.tvSelectTime;
            Intrinsics.checkNotNull(textView);
            textView.setText(this.year + "年" + lunarText[0] + lunarText[1] + " [" + BKCalendarUtils.getNumberWeek(this.year, this.month, this.day) + "周]" + BKDateUtils.getWeek(this.year, this.month, this.day));
            return;
        }
        TextView textView2 = this.tvSelectTime;
        Intrinsics.checkNotNull(textView2);
        textView2.setText(this.year + "年" + this.month + "月" + this.day + "日 [" + BKCalendarUtils.getNumberWeek(this.year, this.month, this.day) + "周]" + BKDateUtils.getWeek(this.year, this.month, this.day));
    }

    private final void initView() {
        tvSolar = (TextView) findViewById(R.id.tv_solar);
        tvLunar = (TextView) findViewById(R.id.tv_lunar);
        tvSelectTime = (TextView) findViewById(R.id.tv_select_time);
        calendarView = (BKGregorianLunarCalendarView) findViewById(R.id.gc_view);
        // Each button gets its own ClickListener, which dispatches on the view id and reads the
        // dialog's fields through the enclosing instance.
        findViewById(R.id.tv_solar).setOnClickListener(new ClickListener());
        findViewById(R.id.tv_lunar).setOnClickListener(new ClickListener());
        findViewById(R.id.tv_today).setOnClickListener(new ClickListener());
        findViewById(R.id.tv_complete).setOnClickListener(new ClickListener());

        Calendar instance = Calendar.getInstance();
        // Calendar months are 0-based, so the stored 1-based month is lowered by one; month 3
        // becomes index 2.
        instance.set(this.year, this.month - 1, this.day);
        // 初始主题色与日期
        BKGregorianLunarCalendarView bkGregorianLunarCalendarView = calendarView;
        Intrinsics.checkNotNull(bkGregorianLunarCalendarView);
        // The calendar starts with solarColor to match isShowLunar starting false.
        bkGregorianLunarCalendarView.setThemeColor(bkGregorianLunarCalendarView.solarColor);
        bkGregorianLunarCalendarView.setNormalColor(bkGregorianLunarCalendarView.normalColor);
        // Seeding the calendar and then calling showSelectTime makes the summary line agree with
        // the calendar before any change arrives.
        bkGregorianLunarCalendarView.setCalendar(instance, true, false);
        showSelectTime();

        // 日期更新
        BKGregorianLunarCalendarView calendarView2 = calendarView;
        Intrinsics.checkNotNull(calendarView2);
        calendarView2.setOnDateChangedListener(new DateChangeListener(this));

    }

    // 日期变更回调: 记录新日期并刷新显示
    public static void onCalendarDateChanged(BKCalendarSelectDialog dialog, BKGregorianLunarCalendarView.CalendarData calendarData) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        CalendarInstance instance = calendarData.calendar;
        dialog.year = instance.get(Calendar.YEAR);
        dialog.month = instance.get(Calendar.MONTH) + 1;
        dialog.day = instance.get(Calendar.DAY_OF_MONTH);
        dialog.showSelectTime();
    }

    public final OnSelectButtonListener getListener() {
        return this.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_dialog_calendar_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.getAttributes().gravity = Gravity.CENTER;
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // A color of 0 is fully transparent, so only the layout's own drawing shows around the
        // content.
        window2.setBackgroundDrawable(new ColorDrawable(0));
        initView();
    }

    /**
     * Writes the same field as setOnSelectButtonListener, so whichever runs last sets the listener
     * that is used.
     */
    public final void setListener(OnSelectButtonListener listener) {
        this.listener = listener;
    }


    public final class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            switch (v.getId()) {
                case R.id.tv_solar:
                    // A click on the tab that is already active does nothing. Otherwise the two
                    // tabs swap text colors and backgrounds, the summary switches to solar form,
                    // and the calendar is repainted with solarColor.
                    if (BKCalendarSelectDialog.this.isShowLunar) {
                        BKCalendarSelectDialog.this.isShowLunar = false;
                        TextView textView = BKCalendarSelectDialog.this.tvSolar;
                        Intrinsics.checkNotNull(textView);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        TextView textView2 = BKCalendarSelectDialog.this.tvSolar;
                        Intrinsics.checkNotNull(textView2);
                        textView2.setBackgroundResource(R.drawable.solar_left);
                        TextView textView3 = BKCalendarSelectDialog.this.tvLunar;
                        Intrinsics.checkNotNull(textView3);
                        textView3.setTextColor(Color.parseColor("#BE4943"));
                        TextView textView4 = BKCalendarSelectDialog.this.tvLunar;
                        Intrinsics.checkNotNull(textView4);
                        textView4.setBackgroundResource(R.drawable.lunar_right);
                        showSelectTime();

                        BKGregorianLunarCalendarView bkGregorianLunarCalendarView = BKCalendarSelectDialog.this.calendarView;
                        Intrinsics.checkNotNull(bkGregorianLunarCalendarView);
                        bkGregorianLunarCalendarView.setThemeColor(bkGregorianLunarCalendarView.solarColor);
                        // The first argument is true for the solar tab and false in the lunar case
                        // below; both cases pass true as the second.
                        bkGregorianLunarCalendarView.updateDisplay(true, true);
                        return;
                    }
                    return;
                case R.id.tv_lunar:
                    // Mirrors the solar case: it switches to lunar only from the solar state, and
                    // it repaints with lunarColor.
                    if (!BKCalendarSelectDialog.this.isShowLunar) {
                        BKCalendarSelectDialog.this.isShowLunar = true;
                        TextView textView5 = BKCalendarSelectDialog.this.tvSolar;
                        Intrinsics.checkNotNull(textView5);
                        textView5.setTextColor(Color.parseColor("#BE4943"));
                        TextView textView6 = BKCalendarSelectDialog.this.tvSolar;
                        Intrinsics.checkNotNull(textView6);
                        textView6.setBackgroundResource(R.drawable.solar_left_no);
                        TextView textView7 = BKCalendarSelectDialog.this.tvLunar;
                        Intrinsics.checkNotNull(textView7);
                        textView7.setTextColor(Color.parseColor("#FFFFFF"));
                        TextView textView8 = BKCalendarSelectDialog.this.tvLunar;
                        Intrinsics.checkNotNull(textView8);
                        textView8.setBackgroundResource(R.drawable.lunar_right_no);
                        showSelectTime();

                        BKGregorianLunarCalendarView bkGregorianLunarCalendarView2 = BKCalendarSelectDialog.this.calendarView;
                        Intrinsics.checkNotNull(bkGregorianLunarCalendarView2);
                        bkGregorianLunarCalendarView2.setThemeColor(bkGregorianLunarCalendarView2.lunarColor);
                        bkGregorianLunarCalendarView2.updateDisplay(false, true);
                        return;
                    }
                    return;
                case R.id.tv_complete:
                    BKGregorianLunarCalendarView bkGregorianLunarCalendarView3 = BKCalendarSelectDialog.this.calendarView;
                    Intrinsics.checkNotNull(bkGregorianLunarCalendarView3);
                    // The date sent is read from the calendar view itself, not from the dialog's
                    // year, month and day fields.
                    BKGregorianLunarCalendarView.CalendarData calendarData = bkGregorianLunarCalendarView3.getCalendarData();
                    Intrinsics.checkNotNullExpressionValue(calendarData, "calendarView!!.calendarData");
                    CalendarInstance calendarInstance = calendarData.calendar;
                    Intrinsics.checkNotNullExpressionValue(calendarInstance, "calendarData.calendar");
                    // Without a listener, the button only dismisses the dialog.
                    if (BKCalendarSelectDialog.this.getListener() != null) {
                        OnSelectButtonListener listener = BKCalendarSelectDialog.this.getListener();
                        Intrinsics.checkNotNull(listener);
                        int year = calendarInstance.get(Calendar.YEAR);
                        int month = calendarInstance.get(Calendar.MONTH) + 1;
                        int dayOfMonth = calendarInstance.get(Calendar.DAY_OF_MONTH);
                        listener.toDate(year, month, dayOfMonth);
                    }
                    dismiss();
                    return;
                case R.id.tv_today:
                    // As with complete, toDay runs only when a listener is set, and the dialog is
                    // dismissed either way.
                    if (BKCalendarSelectDialog.this.getListener() != null) {
                        OnSelectButtonListener listener2 = BKCalendarSelectDialog.this.getListener();
                        Intrinsics.checkNotNull(listener2);
                        listener2.toDay();
                    }
                    dismiss();
                    return;
                default:
                    return;
            }
        }
    }

    public final void setOnSelectButtonListener(OnSelectButtonListener onSelectButtonListener) {
        listener = onSelectButtonListener;
    }

    public interface OnSelectButtonListener {
        void toDate(int year, int month, int dayOfMonth);

        void toDay();
    }
}
