/*
 * Drives the calendar tab: a month-paging BKCalendarView, a header showing the selected day's
 * title, lunar text, week number and zodiac, and a row of entries that open web pages on
 * double-click. init() runs once, from initView() or when the fragment is shown again, and wires
 * listeners that all end in dealData(). dealData() stores the selected day in mYear/mMonth/mDay
 * and refreshes the header. Swiping selects the month's last day when going back and its first day
 * when going forward, or today when the page is today's month. A date dialog opened from the title
 * sets isClickOrDialog so the page changes it causes skip that rule until it is dismissed.
 */
package com.velbedor.overview.of.weather.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.calendarcore.weiget.BKCalendarView;
import com.velbedor.overview.of.weather.dialog.BKCalendarSelectDialog;
import com.velbedor.overview.of.weather.ui.base.BaseFragment;
import com.velbedor.overview.of.weather.ui.mine.BKProtectActivity;
import com.velbedor.overview.of.weather.ui.web.BKWebHelper;
import com.velbedor.overview.of.weather.util.BKCalendarUtils;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKRxUtils;
import com.talrevo.base.ybuts.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import lib.common.util.time.CurrentDate;
import lib.calendar.view.picker.core.data.lunar.LunarUtil;
import app.ui.util.AdUtilsKt;
import app.view.StatusBarUtilsKt;
import app.lunar.LunarCalendar;

public final class BKCalendarFragment extends BaseFragment implements DialogInterface.OnDismissListener {

    /**
     * Guards init() so listeners and the ad are attached only once, since both initView() and
     * onHiddenChanged(false) call it.
     */
    private boolean isInit;

    private BKCalendarSelectDialog calendarSelectDialog;

    /**
     * Currently selected day, held as displayed in the title, e.g. 2021, 3, 15 titles as 2021年3月.
     */
    private int mYear, mMonth, mDay;

    /**
     * Today's year, month and day, captured once at construction and used for the initial
     * selection, the today button and the today-icon check.
     */
    private int[] cDate;

    /**
     * True from a title click until the date dialog is dismissed; while set, page changes only
     * update currentPosition.
     */
    private boolean isClickOrDialog;

    /**
     * The page shown: init() sets it to the start month's page once the grid is built.
     */
    private int currentPosition = -1;

    public BKCalendarFragment() {
        cDate = CurrentDate.getToday();
    }

    /**
     * Records the chosen day and refreshes the header. The today icon hides only when all three
     * parts equal cDate, so selecting today hides it and any other day shows it.
     */
    private void dealData(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        if (cDate[0] == mYear && cDate[1] == mMonth && cDate[2] == mDay) {
            ((ImageView) _$_findCachedViewById(R.id.iv_today)).setVisibility(View.GONE);
        } else {
            ((ImageView) _$_findCachedViewById(R.id.iv_today)).setVisibility(View.VISIBLE);
        }
        TextView tv_title = (TextView) _$_findCachedViewById(R.id.tv_title);
        // Returns early when the title view is missing, which also skips the lunar refresh.
        if (tv_title == null) {
            return;
        }
        tv_title.setText(year + "年" + month + "月");

        getLunarDate();
    }

    /**
     * Builds the lunar and week labels from mYear/mMonth/mDay, so dealData() must assign those
     * before calling it.
     */
    private void getLunarDate() {
        String[] strLunarDate = LunarUtil.getLunarText(mYear, mMonth, mDay);

        TextView tv_lunarDay = (TextView) _$_findCachedViewById(R.id.tv_lunarDay);
        if (tv_lunarDay == null) {
            return;
        }
        // Joins the first two entries of LunarUtil's array into one label.
        tv_lunarDay.setText(strLunarDate[0] + strLunarDate[1]);

        ((TextView) _$_findCachedViewById(R.id.tv_week)).setText(new StringBuilder().append('第').append(BKCalendarUtils.getNumberWeek(mYear, mMonth, mDay)).append("周 ").append(BKDateUtils.getWeek(mYear, mMonth, mDay)).append(" 宜忌").toString());

        // The string is not zero-padded, e.g. 2021-3-5, and is parsed with the yyyy-MM-dd pattern
        // to give LunarCalendar its date.
        Date date = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay, "yyyy-MM-dd");
        LunarCalendar lunarCalendar = new LunarCalendar(date);

        ((TextView) _$_findCachedViewById(R.id.tv_attributes)).setText(lunarCalendar.getYear() + "年 " + lunarCalendar.getDay() + "日[属" + lunarCalendar.getZodiac() + "]");
    }

    private void init() {
        if (isInit) return;
        isInit = true;
        // Pads the top bar by the status bar height.
        StatusBarUtilsKt.addStatusBarPadding(requireActivity(), ((RelativeLayout) _$_findCachedViewById(R.id.rl_calendar_top)));

        ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).setInitDate(cDate[0] + "." + cDate[1]).setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]).init();
        // Read only after init() has built the pages, so the first swipe compares against the
        // starting month's page.
        currentPosition = ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).getCurrentItem();
        ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).setOnPagerChangeListener((position, date) -> {

            Log.e("position", String.valueOf(position));

            // Ignore page changes caused by dialog jumps, which already chose an exact day, but
            // record the page they show so the next swipe compares against it.
            if (isClickOrDialog) {
                currentPosition = position;
                return;
            }

            // Example: from page 10, moving to 9 selects the last day of that month and moving to
            // 11 selects day 1; an equal position selects nothing.
            if (position < currentPosition) {
                setDateDefault(date[0], date[1], "past");
            } else if (position > currentPosition) {
                setDateDefault(date[0], date[1], "future");
            }
            currentPosition = position;
        });
        ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).setOnSingleChooseListener((view, date) -> {
            ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).toSpecifyDate(date.levels[0], date.levels[1], date.levels[2]);
            // Tapping a day moves the view to it and makes it the selection.
            dealData(date.levels[0], date.levels[1], date.levels[2]);
        });


        ((ImageView) _$_findCachedViewById(R.id.iv_today)).setOnClickListener(view -> {
            ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).today();
            // Jumps the view to today and resets the selection to cDate.
            dealData(cDate[0], cDate[1], cDate[2]);
        });
        ((TextView) _$_findCachedViewById(R.id.tv_title)).setOnClickListener(view -> {
            // Set before the dialog opens so the page changes its jumps cause are not treated as
            // swipes.
            isClickOrDialog = true;
            showDialog();
        });

        ((ImageView) _$_findCachedViewById(R.id.iv_setting)).setOnClickListener(view -> {
            MobclickAgent.onEvent(requireActivity(), "setting");
            // Opens BKProtectActivity with no extras after logging the "setting" analytics event.
            AnkoInternals.internalStartActivity(requireActivity(), BKProtectActivity.class, new Pair[0]);
        });

        ((LinearLayout) _$_findCachedViewById(R.id.ll_lunarDay)).setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), BKAlmanacActivity.class);
            Bundle mBundle = new Bundle();
            // Passes the current selection, not today, as an int array under the key "time".
            mBundle.putIntArray("time", new int[]{mYear, mMonth, mDay});

            intent.putExtras(mBundle);
            startActivity(intent);
        });

        // Runs after the listeners are set so the header starts on today.
        dealData(cDate[0], cDate[1], cDate[2]);

        ((LinearLayout) _$_findCachedViewById(R.id.ll_botoom)).setVisibility(View.GONE);

        //双击跳转
        BKRxUtils rxUtils = BKRxUtils.INSTANCE;
        // Each entry opens a titled web page through BKWebHelper, and only on the double-click
        // BKRxUtils detects.
        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_sm)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/yishengbazixiangpi/index?channel=YOUR_CHANNEL_ID", "八字算命");
            }
        });

        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_ys)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/bazijingpi/index?channel=YOUR_CHANNEL_ID", "2021运势");
            }
        });

        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_hh)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/bazihehun/index?channel=YOUR_CHANNEL_ID", "八字合婚");
            }
        });

        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_hy)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/baziyinyuan/index?channel=YOUR_CHANNEL_ID", "八字姻缘");
            }
        });

        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_bzcy)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/yishengcaiyun/index?channel=YOUR_CHANNEL_ID", "八字财运");
            }
        });

        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_xmfx)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/xingmingpiming/index?channel=YOUR_CHANNEL_ID", "姓名分析");
            }
        });

        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_hdxq)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/huangdaxian/index?channel=YOUR_CHANNEL_ID", "黄大仙签");
            }
        });

        rxUtils.doubleClick(((LinearLayout) _$_findCachedViewById(R.id.ll_zy)), new BKRxUtils.OnEvent() {
            @Override
            public void onEventClick() {
                BKWebHelper.INSTANCE.showWeb(requireActivity(), "https://fortune.example/jingpinxingzuonianyun/index?channel=YOUR_CHANNEL_ID", "2021星座运");
            }
        });

        // Loads an ad into fl_ad_container as the last setup step.
        AdUtilsKt.showAd(requireActivity(), (FrameLayout) _$_findCachedViewById(R.id.fl_ad_container), null, 4);
    }

    /**
     * Picks a day after a swipe. Today's month selects today; otherwise "past" selects the month's
     * last day and "future" selects day 1, and any other type does nothing. Example: swiping back
     * to 2021-2 while today is in March selects 2021-2-28 via getLastDayOfMonth.
     */
    private void setDateDefault(int years, int months, String type) {
        if (cDate[0] == years && cDate[1] == months) {
            ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).today();
            dealData(cDate[0], cDate[1], cDate[2]);
        } else if (type.equals("past")) {
            ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).toSpecifyDate(years, months, BKCalendarUtils.INSTANCE.getLastDayOfMonth(years, months));
            dealData(years, months, BKCalendarUtils.INSTANCE.getLastDayOfMonth(years, months));
        } else if (type.equals("future")) {
            ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).toSpecifyDate(years, months, 1);
            dealData(years, months, 1);
        }
    }

    /**
     * Creates a new dialog on each call, seeded with the current selection. Both of its callbacks
     * jump the calendar and call dealData(), and closing it clears isClickOrDialog through
     * onDismiss().
     */
    private void showDialog() {
        calendarSelectDialog = new BKCalendarSelectDialog(getActivity(), mYear, mMonth, mDay);
        if (calendarSelectDialog != null) {
            calendarSelectDialog.setOnSelectButtonListener(new BKCalendarSelectDialog.OnSelectButtonListener() {
                @Override
                public void toDate(int year, int month, int day) {
                    ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).toSpecifyDate(year, month, day);
                    dealData(year, month, day);
                }

                @Override
                public void toDay() {
                    ((BKCalendarView) _$_findCachedViewById(R.id.calendarView)).today();
                    dealData(cDate[0], cDate[1], cDate[2]);
                }
            });
        }
        // This fragment's onDismiss() is what ends the dialog-jump mode.
        calendarSelectDialog.setOnDismissListener(this);
        calendarSelectDialog.show();

    }

    @Override
    public void initView() {
        LogUtils.e("CalendarFragment initView");
        init();
    }

    @Override
    public void initData() {
        LogUtils.e("calendar initData");
    }

    @Override
    public int setLayoutResId() {
        return R.layout.bk_fragment_calendar;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Re-enables swipe-driven selection once the dialog closes.
        isClickOrDialog = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("CalendarFragment onHiddenChanged " + hidden);
        if (!hidden) {
            // Showing the fragment again does nothing new once isInit is set.
            init();
        }
    }

    private void showGuide() {
    }

}
