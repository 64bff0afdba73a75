/*
 * Shows an almanac page for one Gregorian date. initView wires the title, arrow, search, hour-row
 * and link entries, then calls dealData with the date from the launching intent or with today.
 * dealData stores year, month and day in fields and fills text views and flow layouts from a
 * LunarCalendar for that date. It also rebuilds hourYiJiList with twelve two-hour entries through
 * getTimeHL and binds that list to a horizontal RecyclerView. dateRoll moves to another day by
 * calling dealData again, so each call clears and refills the views it owns. Views are reached
 * through _$_findCachedViewById, which memoizes every non-null lookup in _$_findViewCache.
 */
package com.dorvonix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevo.base.ybuts.LogUtils;
import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;
import com.dorvonix.ui.view.BKFlowLayout;
import com.dorvonix.ui.web.BKWAActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import com.velbedor.overview.of.weather.util.BKDateUtils;
import lib.common.util.time.CurrentDate;

import app.almanac.listener.AlmanacDateCallback;
import app.almanac.listener.AlmanacHourTouchListener;
import app.almanac.adapter.HourProvider;
import app.model.ScheduleItem;
import app.view.ClickDebouncer;
import app.view.StatusBarUtilsKt;
import lib.calendar.view.picker.core.data.lunar.LunarUtil;
import com.velbedor.overview.of.weather.util.BKFormatTest;
import com.velbedor.overview.of.weather.util.BKCalendarUtils;
import app.calendar.dialog.CalendarSelectDialog;

import app.lunar.LunarCalendar;
import com.lunar.calendar.util.DateTimeUtil;

/**
 * @descroption 黄历
 */
public final class BKAlmanacActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0b00;

    /**
     * Hold the date last passed to dealData, with month counted from 1 as in the title text. The
     * title dialog and dateRoll read them as the date currently shown.
     */
    public int year, month, day;
    /**
     * Read by dealData as {year, month, day}. It starts as today and is replaced by the intent's
     * "time" array when one is present.
     */
    public int[] selectedTime = CurrentDate.getToday();
    public CalendarSelectDialog datePickerDialog;
    /**
     * Hour entries for the shown date. It is a new list after every dealData call and is handed to
     * the hour detail screen when its row is tapped.
     */
    public ArrayList<ScheduleItem> hourYiJiList;
    /**
     * Maps a view id to the view found for it. It is filled only by _$_findCachedViewById and
     * never cleared here.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public int setLayoutId() {
        // Layout resource that BaseActivity uses for this screen.
        return R.layout.bk_fragment_almanac;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LogUtils.e("lunar initView");
        StatusBarUtilsKt.addStatusBarPadding(this, (RelativeLayout) _$_findCachedViewById(R.id.rl_top));
        ((LinearLayout) _$_findCachedViewById(R.id.ll_al_bottom)).setVisibility(View.GONE);
        // The "time" extra is optional; without it selectedTime keeps today's date.
        int[] time = getIntent().getExtras().getIntArray("time");
        if (time != null) {
            selectedTime = time;
        }
        StatusBarUtilsKt.initStatusBar(BKAlmanacActivity.this);

        ClickDebouncer.debounceClicksFor((TextView) _$_findCachedViewById(R.id.tv_title), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                // The dialog is seeded with the date currently shown, not with selectedTime, so it
                // follows earlier arrow taps. Its AlmanacDateCallback receives this activity.
                datePickerDialog = new CalendarSelectDialog(BKAlmanacActivity.this, year, month, day);
                datePickerDialog.listener = new AlmanacDateCallback(BKAlmanacActivity.this);
                datePickerDialog.show();
            }
        }, 1);
        ClickDebouncer.debounceClicksFor((ImageView) _$_findCachedViewById(R.id.iv_left), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                // The left arrow moves one day back and the right arrow one day forward, both
                // through dateRoll.
                dateRoll(BKAlmanacActivity.this, -1);
            }
        }, 1);
        ClickDebouncer.debounceClicksFor((ImageView) _$_findCachedViewById(R.id.iv_right), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                dateRoll(BKAlmanacActivity.this, 1);
            }
        }, 1);
        ClickDebouncer.debounceClicksFor((TextView) _$_findCachedViewById(R.id.tv_jr_search), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                // Starts the search screen with no extras, which is what the empty Pair array
                // means.
                AnkoInternals.internalStartActivity(BKAlmanacActivity.this, BKYJSearchActivity.class, new Pair[0]);
            }
        }, 1);
        ClickDebouncer.debounceClicksFor((LinearLayout) _$_findCachedViewById(R.id.ll_hour_yj), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                // The list travels through a static field on BKHourYJDetailActivity instead of the
                // intent. It is read at tap time, so the detail screen gets the hours of the date
                // shown at that moment.
                BKAlmanacActivity activity = BKAlmanacActivity.this;
                ArrayList<ScheduleItem> list = activity.hourYiJiList;
                Intent intent = new Intent(activity, BKHourYJDetailActivity.class);
                BKHourYJDetailActivity.scheduleItems = list;
                activity.startActivity(intent);
            }
        }, 1);
        // This and each following entry open BKWAActivity with a "url" and a "title" extra. They
        // differ only in the view they hang on, the address and the title.
        ClickDebouncer.debounceClicks((ImageView) _$_findCachedViewById(R.id.iv_ljcs), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/yishengbazixiangpi/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "热门测算");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_zgjm), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.dream.example/forecastzhougongjiemengbundle/index.html?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "周公解梦");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_cy), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", " https://h5.fortune.example/yishengcaiyun/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "2021财运");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_xmpm), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/xingmingpiming/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "姓名批命");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_zyyg), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/zhouyiyaogua/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "周易摇卦");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_zyqm), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", " https://h5.naming.example/zhouyiqiming/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "周易起名");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_xzpd), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/xingzuopeidui/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "星座配对");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_syxp), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/shiyexiangpi/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "事业详批");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((LinearLayout) _$_findCachedViewById(R.id.ll_sss), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/sanshengshi/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "三生石");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((ImageView) _$_findCachedViewById(R.id.iv_zwmgxp), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/ziweiminggexiangpi/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "紫微命格详批");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((ImageView) _$_findCachedViewById(R.id.iv_aisxyjy), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.palm.example/shouxiangyanjiuyuan/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "AI手相研究院");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((ImageView) _$_findCachedViewById(R.id.iv_qcsqq), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/qiancaosi/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "浅草寺求签");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        ClickDebouncer.debounceClicks((ImageView) _$_findCachedViewById(R.id.iv_lapd), new ClickDebouncer.ClickListener() {
            @Override
            public void onEventClick() {
                Context context = BKAlmanacActivity.this;
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.fortune.example/lianaipeidui/index?channel=YOUR_CHANNEL_ID");
                intent.putExtra("title", "恋爱配对");
                intent.setClass(context, BKWAActivity.class);
                context.startActivity(intent);
            }
        });
        // Runs after every listener is set. It also sets year, month and day, which the title
        // dialog and the arrows read.
        dealData(selectedTime[0], selectedTime[1], selectedTime[2]);
    }

    /**
     * 日期滚动
     *
     * @param activity
     * @param rollY
     */
    public static final void dateRoll(BKAlmanacActivity activity, int rollY) {
        // Rebuilds a Date from the current fields and lets Calendar add the days, so month and
        // year boundaries roll over. For example, 2021-12-31 with rollY 1 gives 2022-1-1, because
        // Calendar.MONTH is zero-based and is shifted back by one.
        Calendar calendar = Calendar.getInstance();
        // Built without zero padding, for example "2021-3-5", and parsed with the pattern
        // "yyyy-MM-dd".
        String time = activity.year + "-" + activity.month + "-" + activity.day;
        Date strToDate = BKDateUtils.strToDate(time, "yyyy-MM-dd");
        calendar.setTime(strToDate);
        calendar.add(Calendar.DATE, rollY);
        activity.dealData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    /**
     * 处理并展示数据
     *
     * @param y
     * @param m
     * @param d
     */
    public final void dealData(int y, int m, int d) {
        // The fields are stored before the view check, so the date changes even when the views
        // below cannot be found.
        year = y;
        month = m;
        day = d;
        // Stops before any view is filled if the title or lunar-day view is missing.
        if (_$_findCachedViewById(R.id.tv_title) == null || _$_findCachedViewById(R.id.tv_lunarDay) == null) return;
        ((TextView) _$_findCachedViewById(R.id.tv_title)).setText(y + "年" + m + "月" + d + "日");
        // The lunar-day view shows the first two strings of LunarUtil's result joined together.
        String[] lunar = LunarUtil.getLunarText(year, month, day);
        ((TextView) _$_findCachedViewById(R.id.tv_lunarDay)).setText(lunar[0] + lunar[1]);
        // One LunarCalendar for the whole date feeds the day-level fields. The hour entries below
        // use their own instances at fixed times.
        LunarCalendar oLunar = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day, "yyyy-MM-dd"));
        ((TextView) _$_findCachedViewById(R.id.tv_ganzhi_sx_week)).setText(oLunar.getGanZhiYear() + "年 " + oLunar.getLunarMonth() + "月 " + oLunar.getLunarDay() + "日【属" + oLunar.getZodiac() + "】周" + oLunar.getWeekDay() + " 第" + BKCalendarUtils.getNumberWeek(year, month, day) + "周");
        // 年份数字逐位转成中文，连续的零只读一个
        int huangdiYear = oLunar.year + 2697;
        // huangdiYear is the lunar year plus 2697; lunar year 2021 gives 4718. The loop writes it
        // digit by digit from NUMBER_CHARS, with the unit at UNIT_NAMES[length - 1 - i]. So the
        // first digit of a four-digit year takes UNIT_NAMES[3] and the last takes UNIT_NAMES[0].
        char[] numberChars = BKFormatTest.NUMBER_CHARS;
        char[] digits = String.valueOf(huangdiYear).toCharArray();
        int length = digits.length;
        StringBuilder chineseYear = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int digit = Integer.valueOf("" + digits[i]);
            String unit = BKFormatTest.UNIT_NAMES[length - 1 - i];
            // A zero writes only NUMBER_CHARS[0], never a unit. It writes that only when the
            // previous digit is not zero and some later digit is not zero. For 4708 the zero at
            // i=2 is written. For 4700 neither trailing zero is written. For 4008 the zero at i=1
            // is written and the one at i=2 is skipped. When huangdiYear is positive its first
            // digit is never 0, so digits[i - 1] is reached only for i > 0.
            if (digit == 0) {
                if ('0' != digits[i - 1] && !String.valueOf(digits, i, length - i).matches("0+")) {
                    chineseYear.append(numberChars[digit]);
                }
            } else {
                chineseYear.append(numberChars[digit]);
                chineseYear.append(unit);
            }
        }
        ((TextView) _$_findCachedViewById(R.id.tv_hd_year)).setText("黄帝纪元" + chineseYear.toString() + "年");
        // The yi and ji flow layouts are emptied before they are refilled, so repeated dealData
        // calls do not stack the previous day's tags.
        if (_$_findCachedViewById(R.id.fl_yi_text) != null) ((BKFlowLayout) _$_findCachedViewById(R.id.fl_yi_text)).removeAllViews();
        if (_$_findCachedViewById(R.id.fl_ji_text) != null) ((BKFlowLayout) _$_findCachedViewById(R.id.fl_ji_text)).removeAllViews();
        //宜
        for (String yi : oLunar.getYi()) {
            // Each tag is a fresh bk_flow_txt view inflated without a parent. The flow layout then
            // adds it as a child.
            View view = LayoutInflater.from(this).inflate(R.layout.bk_flow_txt, null, false);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_value.setText(yi);
            ((BKFlowLayout) _$_findCachedViewById(R.id.fl_yi_text)).addView(view);
        }
        //忌
        for (String ji : oLunar.getJi()) {
            View view = LayoutInflater.from(this).inflate(R.layout.bk_flow_txt, null, false);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_value.setText(ji);
            ((BKFlowLayout) _$_findCachedViewById(R.id.fl_ji_text)).addView(view);
        }
        ((TextView) _$_findCachedViewById(R.id.tv_wuxing)).setText((String) DateTimeUtil.wuXingMap.get(oLunar.getLunarDay()));
        ((TextView) _$_findCachedViewById(R.id.tv_chongsha)).setText("冲" + oLunar.getChongAnimal() + " 煞" + DateTimeUtil.chongShaMap.get(oLunar.getDayChongIndex()));
        ((TextView) _$_findCachedViewById(R.id.tv_zhishen)).setText(oLunar.getZhiShen());
        ((TextView) _$_findCachedViewById(R.id.tv_xingxiu)).setText(oLunar.getXiu() + oLunar.getXiuAnimal() + oLunar.getXiuGroup());
        ((TextView) _$_findCachedViewById(R.id.tv_pengzu)).setText(DateTimeUtil.pengZuStems[oLunar.stemIndex + 1] + DateTimeUtil.pengZuBranches[oLunar.branchIndex + 1]);
        // Cleared for the same reason as the yi and ji layouts before the ji shen list is added.
        if (_$_findCachedViewById(R.id.fl_jishenyiqu) != null) ((BKFlowLayout) _$_findCachedViewById(R.id.fl_jishenyiqu)).removeAllViews();
        //吉神宜趋
        for (String str : oLunar.getJiShenYiQu()) {
            View view = LayoutInflater.from(this).inflate(R.layout.bk_flow_txt, null, false);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_value.setText(str);
            ((BKFlowLayout) _$_findCachedViewById(R.id.fl_jishenyiqu)).addView(view);
        }
        // Cleared for the same reason before the xiong shen list is added.
        if (_$_findCachedViewById(R.id.fl_xiongshenyiji) != null) ((BKFlowLayout) _$_findCachedViewById(R.id.fl_xiongshenyiji)).removeAllViews();
        //凶煞宜忌
        for (String str : oLunar.getXiongShenYiJi()) {
            View view = LayoutInflater.from(this).inflate(R.layout.bk_flow_txt, null, false);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_value.setText(str);
            ((BKFlowLayout) _$_findCachedViewById(R.id.fl_xiongshenyiji)).addView(view);
        }
        // The row is (stemIndex - branchIndex) wrapped into 0..11 by adding 12 when negative. The
        // table index is row * 5 + stemIndex. For example, stemIndex 2 and branchIndex 5 give -3 +
        // 12 = 9, so the index is 9 * 5 + 2 = 47.
        int profile = oLunar.stemIndex, direction = oLunar.branchIndex;
        direction = profile - direction < 0 ? (profile - direction) + 12 : profile - direction;
        ((TextView) _$_findCachedViewById(R.id.tv_jinritaishen)).setText(DateTimeUtil.taiShenTable[direction * 5 + profile]);
        ((TextView) _$_findCachedViewById(R.id.tv_jianchu)).setText(oLunar.getJianChu() + "日");
        // A new list drops the previous day's hours. getTimeHL appends only while this list is
        // non-null, so it must exist before the calls below.
        hourYiJiList = new ArrayList<>();
        //时辰宜忌
        ////23:00-00:59
        LunarCalendar d1 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 00:00", "yyyy-MM-dd HH:mm"));
        ////01:00-02:59
        LunarCalendar d2 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 02:00", "yyyy-MM-dd HH:mm"));
        ////03:00-04:59
        LunarCalendar d3 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 04:00", "yyyy-MM-dd HH:mm"));
        ////05:00-06:59
        LunarCalendar d4 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 06:00", "yyyy-MM-dd HH:mm"));
        ////07:00-08:59
        LunarCalendar d5 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 08:00", "yyyy-MM-dd HH:mm"));
        ////09:00-10:59
        LunarCalendar d6 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 10:00", "yyyy-MM-dd HH:mm"));
        ////11:00-12:59
        LunarCalendar d7 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 12:00", "yyyy-MM-dd HH:mm"));
        ////13:00-14:59
        LunarCalendar d8 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 14:00", "yyyy-MM-dd HH:mm"));
        ////15:00-16:59
        LunarCalendar d9 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 16:00", "yyyy-MM-dd HH:mm"));
        ////17:00-18:59
        LunarCalendar d10 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 18:00", "yyyy-MM-dd HH:mm"));
        ////19:00-20:59
        LunarCalendar d11 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 20:00", "yyyy-MM-dd HH:mm"));
        ////21:00-22:59
        LunarCalendar d12 = new LunarCalendar(BKDateUtils.strToDate(year + "-" + month + "-" + day + " 22:00", "yyyy-MM-dd HH:mm"));
        // Each sample time lies inside the slot label it is paired with: 00:00 is in 23:00-00:59
        // and 02:00 is in 01:00-02:59. The call order sets the order of items in hourYiJiList and
        // in the RecyclerView.
        getTimeHL("23:00-00:59", d1);
        getTimeHL("01:00-02:59", d2);
        getTimeHL("03:00-04:59", d3);
        getTimeHL("05:00-06:59", d4);
        getTimeHL("07:00-08:59", d5);
        getTimeHL("09:00-10:59", d6);
        getTimeHL("11:00-12:59", d7);
        getTimeHL("13:00-14:59", d8);
        getTimeHL("15:00-16:59", d9);
        getTimeHL("17:00-18:59", d10);
        getTimeHL("19:00-20:59", d11);
        getTimeHL("21:00-22:59", d12);
        if (_$_findCachedViewById(R.id.rcv_time_yj) != null) {
            // A new adapter and a horizontal LinearLayoutManager are installed on every call. The
            // touch listener is also set again with this activity.
            HourProvider adapter = new HourProvider();
            ((RecyclerView) _$_findCachedViewById(R.id.rcv_time_yj)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ((RecyclerView) _$_findCachedViewById(R.id.rcv_time_yj)).setAdapter(adapter);
            // The adapter receives the list just built, so it shows the twelve entries in call
            // order.
            adapter.setNewInstance(hourYiJiList);
            ((RecyclerView) _$_findCachedViewById(R.id.rcv_time_yj)).setOnTouchListener(new AlmanacHourTouchListener(BKAlmanacActivity.this));
        }
    }

    /**
     * 时辰宜忌
     *
     * @param timeSlot
     * @param mLunar
     */
    public final void getTimeHL(String timeSlot, LunarCalendar mLunar) {
        // Builds one ScheduleItem per slot from the hour's gan zhi, chong index, zhi shen, slot
        // label, a chong-and-sha text, four direction texts, and the hour yi and ji. The chong
        // text reads chongDirections at hourIndex + 1. Cai shen, xi shen, fu shen and yang gui
        // each read their direction table at hourIndex + 1 and map the result through caiShenMap.
        // The sha part reads chongShaMap by the hour chong index. Nothing is added when
        // hourYiJiList is null.
        if (hourYiJiList != null)
            hourYiJiList.add(new ScheduleItem(mLunar.getTimeGanZhi(), mLunar.getHourChongIndex(), mLunar.getHourZhiShen(), timeSlot, "冲" + mLunar.getHourChongAnimal() + " (" + DateTimeUtil.chongDirections[mLunar.hourIndex + 1] + mLunar.getChongText() + ") 煞" + DateTimeUtil.chongShaMap.get(mLunar.getHourChongIndex())
                    , "财神—" + DateTimeUtil.caiShenMap.get(DateTimeUtil.caiShenDirs[mLunar.hourIndex + 1]), "喜神—" + DateTimeUtil.caiShenMap.get(DateTimeUtil.xiShenDirs[mLunar.hourIndex + 1]),
                    "福神—" + DateTimeUtil.caiShenMap.get(DateTimeUtil.fuShenDirs[mLunar.hourIndex + 1]), "阳贵—" + DateTimeUtil.caiShenMap.get(DateTimeUtil.yangGuiDirs[mLunar.hourIndex + 1]), mLunar.getHourYi(), mLunar.getHourJi()));
    }

    /**
     * Returns the view for viewId from the cache, or from findViewById on a miss.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(viewId);
        // Only found views are stored. A miss is not cached, so an id with no view is searched
        // again on the next call and still returns null.
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                map.put(viewId, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
