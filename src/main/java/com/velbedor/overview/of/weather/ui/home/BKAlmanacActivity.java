/*
 * Shows an almanac page for one Gregorian date and redraws it whenever that date changes. initView
 * takes the starting date from cDate, which is today unless the "time" extra replaces it. It then
 * wires the click handlers and calls dealData. dealData stores the date in mYear/mMonth/mDay and
 * sets the title and lunar text. getLunarData then fills the detail views from one LunarCalendar
 * and rebuilds mData with twelve two-hour entries, which getHourYJ shows in a horizontal list. The
 * day arrows, the picker dialog and its today action all route through dealData, so the three
 * fields always hold the date on screen.
 */
package com.velbedor.overview.of.weather.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.adapter.BKHourAdapter;
import com.velbedor.overview.of.weather.bean.BKTimeParameterBean;
import com.velbedor.overview.of.weather.dialog.BKCalendarSelectDialog;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.ui.web.BKWebHelper;
import com.velbedor.overview.of.weather.util.BKCalendarUtils;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.util.BKFormatTest;
import com.velbedor.overview.of.weather.util.BKRxUtils;
import com.velbedor.overview.of.weather.view.BKFlowLayout;
import com.talrevo.base.ybuts.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import lib.common.util.time.CurrentDate;
import lib.calendar.view.picker.core.data.lunar.LunarUtil;
import app.lunar.LunarCalendar;
import app.view.StatusBarUtilsKt;
import com.lunar.calendar.util.DateTimeUtil;

/**
 * 万年历
 */
public final class BKAlmanacActivity extends BaseActivity {

  /**
   * Read as {year, month, day} in the order dealData takes them. dealData expects a 1-based month,
   * the same base toLastOrNextDay produces, so any array placed here must use that base too. The
   * dialog's today action returns to this value, so after an extra override it returns to the
   * extra's date.
   */
  @Nullable private int[] cDate = CurrentDate.getToday();

  /**年*/
  private int mYear;
  /**月*/
  private int mMonth;
  /**日*/
  private int mDay;

  /**时辰*/
  @Nullable private ArrayList<BKTimeParameterBean> mData;

  /**
   * Replaced by a new dialog on every title click, seeded with the date currently shown.
   */
  @Nullable private BKCalendarSelectDialog calendarSelectDialog;

  @Override
  public int setLayoutId() {
    return R.layout.activity_bk_l;
  }

  @Override
  public void initView(@Nullable Bundle bundle) {
    LogUtils.e("lunar " + "initView");

    RelativeLayout rl_top = (RelativeLayout) findViewById(R.id.rl_top);
    // Pads the top bar by the status bar height so its content sits below the status bar.
    StatusBarUtilsKt.addStatusBarPadding(this, rl_top);

    LinearLayout ll_al_bottom = (LinearLayout) findViewById(R.id.ll_al_bottom);
    ll_al_bottom.setVisibility(View.GONE);

    Bundle extras = getIntent().getExtras();
    assert extras != null;

    // A "time" int array in the extras overrides today as the first date shown; without it, cDate
    // keeps the getToday value.
    int[] intArray = extras.getIntArray("time");
    if (intArray != null) {
      cDate = intArray;
    }
    TextView tv_title = (TextView) findViewById(R.id.tv_title);
    // Clicking the title opens the date picker through showDialog.
    BKRxUtils.INSTANCE.doubleClick(tv_title, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        showDialog();
      }
    }, 1);

    ImageView iv_left = (ImageView) findViewById(R.id.iv_left);
    BKRxUtils.INSTANCE.doubleClick(iv_left, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        // Steps one day back; the next handler steps one day forward, and both go through the same
        // Calendar arithmetic.
        toLastOrNextDay(-1);
      }
    }, 1);

    ImageView iv_right = (ImageView) findViewById(R.id.iv_right);
    BKRxUtils.INSTANCE.doubleClick(iv_right, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        toLastOrNextDay(+1);
      }
    }, 1);

    TextView tv_jr_search = (TextView) findViewById(R.id.tv_jr_search);
    BKRxUtils.INSTANCE.doubleClick(tv_jr_search, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        // Logs the analytics event before opening the search screen; the hour-strip handler below
        // does the same with its own event id.
        MobclickAgent.onEvent(BKAlmanacActivity.this,"jrcx");
        AnkoInternals.internalStartActivity(BKAlmanacActivity.this, BKYJSearchActivity.class, new Pair[0]);
      }
    }, 1);
    LinearLayout ll_hour_yj = (LinearLayout) findViewById(R.id.ll_hour_yj);
    BKRxUtils.INSTANCE.doubleClick(ll_hour_yj, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        MobclickAgent.onEvent(BKAlmanacActivity.this,"scyj");
        // Passes mData as the last dealData call built it, so the detail screen sees the twelve
        // slots of the date on screen.
        BKHourYJDetailActivity.Companion.actionStart(BKAlmanacActivity.this,mData);
      }
    }, 1);

    // This handler and the ones after it each open a web page with a fixed title. They call
    // doubleClick without the trailing 1 the earlier handlers pass, and they log no analytics
    // event.
    ImageView iv_ljcs = (ImageView) findViewById(R.id.iv_ljcs);
    BKRxUtils.INSTANCE.doubleClick(iv_ljcs, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/yishengbazixiangpi/index?channel=YOUR_CHANNEL_ID","热门测算");
      }
    });
    LinearLayout ll_zgjm = (LinearLayout) findViewById(R.id.ll_zgjm);
    BKRxUtils.INSTANCE.doubleClick(ll_zgjm, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-three.example/forecastzhougongjiemengbundle/index.html?channel=YOUR_CHANNEL_ID" ,"周公解梦");
      }
    });
    LinearLayout ll_cy = (LinearLayout) findViewById(R.id.ll_cy);
    BKRxUtils.INSTANCE.doubleClick(ll_cy, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, " https://fortune-one.example/yishengcaiyun/index?channel=YOUR_CHANNEL_ID","2021财运");
      }
    });
    LinearLayout ll_xmpm = (LinearLayout) findViewById(R.id.ll_xmpm);
    BKRxUtils.INSTANCE.doubleClick(ll_xmpm, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/xingmingpiming/index?channel=YOUR_CHANNEL_ID","姓名批命");
      }
    });
    LinearLayout ll_zyyg = (LinearLayout) findViewById(R.id.ll_zyyg);
    BKRxUtils.INSTANCE.doubleClick(ll_zyyg, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/zhouyiyaogua/index?channel=YOUR_CHANNEL_ID","周易摇卦");
      }
    });
    LinearLayout ll_zyqm = (LinearLayout) findViewById(R.id.ll_zyqm);
    BKRxUtils.INSTANCE.doubleClick(ll_zyqm, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, " https://fortune-four.example/zhouyiqiming/index?channel=YOUR_CHANNEL_ID","周易起名");
      }
    });
    LinearLayout ll_xzpd = (LinearLayout) findViewById(R.id.ll_xzpd);
    BKRxUtils.INSTANCE.doubleClick(ll_xzpd, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/xingzuopeidui/index?channel=YOUR_CHANNEL_ID","星座配对");
      }
    });
    LinearLayout ll_syxp = (LinearLayout) findViewById(R.id.ll_syxp);
    BKRxUtils.INSTANCE.doubleClick(ll_syxp, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/shiyexiangpi/index?channel=YOUR_CHANNEL_ID","事业详批");
      }
    });
    LinearLayout ll_sss = (LinearLayout) findViewById(R.id.ll_sss);
    BKRxUtils.INSTANCE.doubleClick(ll_sss, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/sanshengshi/index?channel=YOUR_CHANNEL_ID","三生石");
      }
    });
    ImageView iv_zwmgxp = (ImageView) findViewById(R.id.iv_zwmgxp);
    BKRxUtils.INSTANCE.doubleClick(iv_zwmgxp, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/ziweiminggexiangpi/index?channel=YOUR_CHANNEL_ID","紫微命格详批");
      }
    });
    ImageView iv_aisxyjy = (ImageView) findViewById(R.id.iv_aisxyjy);
    BKRxUtils.INSTANCE.doubleClick(iv_aisxyjy, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-two.example/shouxiangyanjiuyuan/index?channel=YOUR_CHANNEL_ID","AI手相研究院");
      }
    });
    ImageView iv_qcsqq = (ImageView) findViewById(R.id.iv_qcsqq);
    BKRxUtils.INSTANCE.doubleClick(iv_qcsqq, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/qiancaosi/index?channel=YOUR_CHANNEL_ID","浅草寺求签");
      }
    });
    ImageView iv_lapd = (ImageView) findViewById(R.id.iv_lapd);
    BKRxUtils.INSTANCE.doubleClick(iv_lapd, new BKRxUtils.OnEvent() {
      @Override
      public void onEventClick() {
        BKWebHelper.INSTANCE.showWeb(BKAlmanacActivity.this, "https://fortune-one.example/lianaipeidui/index?channel=YOUR_CHANNEL_ID","恋爱配对");
      }
    });


    assert cDate != null;
    // Runs after the extra override, so the first render uses the extra's date when one was given.
    dealData(cDate[0], cDate[1], cDate[2]);
  }

  @Override
  public void initData() {
  }

  /**
   * Rebuilds the shown date from the three fields and lets Calendar add val days, so month and
   * year rollover come out right. For example, 2021-12-31 with +1 gives YEAR 2022, MONTH 0 and
   * DAY_OF_MONTH 1, which calls dealData(2022, 1, 1).
   */
  private void toLastOrNextDay(int val) {
    Calendar calendar = Calendar.getInstance();
    Date date = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay, "yyyy-MM-dd");
    calendar.setTime(date);
    calendar.add(Calendar.DATE, val);
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    // Calendar.MONTH counts from 0, and dealData and the title expect months counted from 1.
    month++;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    dealData(year, month, day);
  }


  @SuppressLint("SetTextI18n")
  private void dealData(int year, int month, int day) {
    mYear = year;
    mMonth = month;
    mDay = day;
    TextView tv_title = (TextView) findViewById(R.id.tv_title);
    TextView tv_lunarDay = (TextView) findViewById(R.id.tv_lunarDay);
    if (tv_title == null || tv_lunarDay == null) {
      return;
    }
    tv_title.setText(mYear + "年" + mMonth + "月" + mDay + "日");
    String[] lunarDate = LunarUtil.getLunarText(mYear, mMonth, mDay);
    tv_lunarDay.setText(lunarDate[0] + lunarDate[1]);
    Date date = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay, "yyyy-MM-dd");
    getLunarData(date);
  }

  @SuppressLint("SetTextI18n")
  private void getLunarData(Date date) {
    // One LunarCalendar for the whole day drives every day-level field. The hour entries further
    // down use separate instances built at fixed clock times.
    LunarCalendar d = new LunarCalendar(date);
    ((TextView) findViewById(R.id.tv_ganzhi_sx_week)).setText(d.getGanZhiYear() + "年 " + d.getLunarMonth() + "月 " + d.getLunarDay() +
        "日【属" + d.getZodiac() + "】周" + d.getWeekDay() + " 第" + BKCalendarUtils.getNumberWeek(mYear, mMonth, mDay) + "周");
    ((TextView) findViewById(R.id.tv_hd_year)).setText(new StringBuilder("黄帝纪元")
                                 .append(BKFormatTest.foematInteger(d.year + 2697))
                                 .append('年') .toString());
    // Each flow layout is emptied before refilling; otherwise every date change would append its
    // tags after those of the previous date.
    BKFlowLayout fl_yi_text = (BKFlowLayout) findViewById(R.id.fl_yi_text);
    if (fl_yi_text != null) {
      fl_yi_text.removeAllViews();
    }
    BKFlowLayout fl_ji_text = (BKFlowLayout) findViewById(R.id.fl_ji_text);
    if (fl_ji_text != null) {
      fl_ji_text.removeAllViews();
    }
    // Each "yi" string gets its own inflated text view in the flow layout; the "ji", jishen and
    // xiongshen lists below are filled the same way.
    ArrayList<String> yi = (ArrayList<String>) d.getYi();
    for (String s : yi) {
      View flowView = LayoutInflater.from(BKAlmanacActivity.this).inflate(R.layout.m_layout_bk_flow_txt, null, false);
      ((TextView)flowView.findViewById(R.id.txt)).setText(s);
      fl_yi_text.addView(flowView);
    }

    ArrayList<String> ji = (ArrayList<String>) d.getJi();
    for (String s : ji) {
      View flowView = LayoutInflater.from(BKAlmanacActivity.this).inflate(R.layout.m_layout_bk_flow_txt, null, false);
      ((TextView)flowView.findViewById(R.id.txt)).setText(s);
      fl_ji_text.addView(flowView);
    }

    ((TextView) findViewById(R.id.tv_wuxing)).setText(DateTimeUtil.wuXingMap.get(d.getLunarDay()));
    ((TextView) findViewById(R.id.tv_chongsha)).setText(new StringBuilder().append('冲')
                                .append(d.getChongAnimal())
                                .append(" 煞")
                                .append(DateTimeUtil.chongShaMap.get(d.getDayChongIndex()))
                                .toString());
    ((TextView) findViewById(R.id.tv_zhishen)).setText(d.getZhiShen());
    ((TextView) findViewById(R.id.tv_xingxiu)).setText(d.getXiu() + d.getXiuAnimal() + d.getXiuGroup());
    // The peng zu tables are read one position past the LunarCalendar stem and branch indexes.
    int pengZuStemIndex = d.stemIndex + 1;
    int pengZuBranchIndex = d.branchIndex + 1;
    ((TextView) findViewById(R.id.tv_pengzu)).setText(DateTimeUtil.pengZuStems[pengZuStemIndex] + DateTimeUtil.pengZuBranches[pengZuBranchIndex]);
    BKFlowLayout fl_jishenyiqu = (BKFlowLayout) findViewById(R.id.fl_jishenyiqu);
    if (fl_jishenyiqu != null) {
      fl_jishenyiqu.removeAllViews();
    }
    ArrayList<String> jishenyiqu = (ArrayList<String>) d.getJiShenYiQu();
    for (String s : jishenyiqu) {
      View view = LayoutInflater.from(BKAlmanacActivity.this).inflate(R.layout.m_layout_bk_flow_txt, null, false);
      ((TextView)view.findViewById(R.id.txt)).setText(s);
      fl_jishenyiqu.addView(view);
    }
    BKFlowLayout fl_xiongshenyiji = (BKFlowLayout) findViewById(R.id.fl_xiongshenyiji);
    if (fl_xiongshenyiji != null) {
      fl_xiongshenyiji.removeAllViews();
    }
    ArrayList<String> xiongshen = (ArrayList<String>) d.getXiongShenYiJi();
    for (String s : xiongshen) {
      View view = LayoutInflater.from(BKAlmanacActivity.this).inflate(R.layout.m_layout_bk_flow_txt, null, false);
      ((TextView)view.findViewById(R.id.txt)).setText(s);
      fl_xiongshenyiji.addView(view);
    }
    // The stem-branch difference is wrapped by adding 12 when negative, which picks the row of the
    // tai shen table, and stemIndex picks the column within a row of 5. For example, stemIndex 2
    // and branchIndex 5 give -3, which wraps to 9, so entry 9*5+2 = 47 is shown.
    int index = d.stemIndex - d.branchIndex;
    if (index < 0) {
      index = 12 + index;
    }
    ((TextView) findViewById(R.id.tv_jinritaishen)).setText(DateTimeUtil.taiShenTable[index*5 +d.stemIndex]);
    ((TextView) findViewById(R.id.tv_jianchu)).setText(d.getJianChu() + "日");

    // A new list is made on every render so hour entries never carry over from another date. It
    // must exist before the getTimeHL calls, because getTimeHL returns without adding anything
    // while mData is null.
    mData = new ArrayList<>();
    // Each hour's LunarCalendar is built at an even clock time on the shown date. The date string
    // is parsed with "yyyy-MM-dd HH:mm"; for example, "2021-3-5 02:00" yields d2.
    Date date00 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "00:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d1 = new LunarCalendar(date00);
    Date date02 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "02:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d2 = new LunarCalendar(date02);

    Date date04 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "04:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d3 = new LunarCalendar(date04);

    Date date06 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "06:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d4 = new LunarCalendar(date06);

    Date date08 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "08:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d5 = new LunarCalendar(date08);

    Date date10 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "10:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d6 = new LunarCalendar(date10);

    Date date12 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "12:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d7 = new LunarCalendar(date12);

    Date date14 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "14:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d8 = new LunarCalendar(date14);

    Date date16 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "16:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d9 = new LunarCalendar(date16);

    Date date18 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "18:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d10 = new LunarCalendar(date18);

    Date date20 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "20:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d11 = new LunarCalendar(date20);

    Date date22 = BKDateUtils.strToDate(mYear + "-" + mMonth + "-" + mDay + " " +  "22:00", "yyyy-MM-dd HH:mm");
    LunarCalendar d12 = new LunarCalendar(date22);

    // 23:00 - 1:00
    getTimeHL("23:00-00:59", d1);
    // Each label names a two-hour period that ends on the even hour its LunarCalendar was built
    // at; for example, "01:00-02:59" uses d2 from 02:00. The first label pairs with d1 built at
    // 00:00. Call order sets list order.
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
    // Runs after all twelve entries are added, so the adapter receives the complete list.
    getHourYJ();
  }


  /**
   * Creates a new adapter and a horizontal layout manager on every render and hands them the mData
   * just rebuilt. Returns without doing anything if the strip view is not in the layout.
   */
  private void getHourYJ() {
    RecyclerView rcv_time_yj = (RecyclerView) findViewById(R.id.rcv_time_yj);
    if (rcv_time_yj == null) {
      return;
    }

    BKHourAdapter adapter = new BKHourAdapter();

    rcv_time_yj.setLayoutManager(new LinearLayoutManager(BKAlmanacActivity.this,LinearLayoutManager.HORIZONTAL,false));

    rcv_time_yj.setAdapter(adapter);

    adapter.setNewInstance(mData);
    // An ACTION_UP on the hour strip is forwarded as a click on ll_hour_yj, which opens the hour
    // detail screen. Returning false lets the RecyclerView still handle the gesture; an ACTION_UP
    // that ends a scroll, while the strip is still dragging, is no click.
    rcv_time_yj.setOnTouchListener((v, event) -> {
      final boolean isClick = event != null && event.getAction() == MotionEvent.ACTION_UP && rcv_time_yj.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;

      if (isClick) {
        ((LinearLayout) findViewById(R.id.ll_hour_yj)).performClick();
      }
      return false;
    });

  }

  /**
   * Builds one hour entry from the hour fields of the given LunarCalendar and appends it to mData,
   * so entries keep the order of the calls. The direction tables are read at hourIndex+1. All four
   * deity lines (财神, 喜神, 福神, 阳贵) use their own direction table but turn the direction into text
   * through caiShenMap. The clash line combines the clash animal, a direction read at the same
   * hourIndex+1 offset, the clash text, and the sha entry for the hour clash index.
   */
  private void getTimeHL(String time,LunarCalendar d1) {
    if (mData == null) {
      return;
    }
    BKTimeParameterBean bkTimeParameterBean = new BKTimeParameterBean(d1.getTimeGanZhi(),d1.getHourChongIndex(),d1.getHourZhiShen(),time,
        new StringBuilder().append('冲')
        .append(d1.getHourChongAnimal())
        .append(" (")
        .append(DateTimeUtil.chongDirections[d1.hourIndex+1])
        .append(d1.getChongText() )
        .append(") 煞")
        .append(DateTimeUtil.chongShaMap.get(d1.getHourChongIndex()))
        .toString()
        ,
        new StringBuilder("财神—")
        .append(DateTimeUtil.caiShenMap.get(DateTimeUtil.caiShenDirs[d1.hourIndex+1]))
        .toString()
        ,
        new StringBuilder("喜神—")
        .append(DateTimeUtil.caiShenMap.get(DateTimeUtil.xiShenDirs[d1.hourIndex+1]))
        .toString()
        ,
        new StringBuilder("福神—")
        .append(DateTimeUtil.caiShenMap.get(DateTimeUtil.fuShenDirs[d1.hourIndex+1]))
        .toString()
        ,
        new StringBuilder("阳贵—")
        .append(DateTimeUtil.caiShenMap.get(DateTimeUtil.yangGuiDirs[d1.hourIndex+1]))
        .toString()
        ,
        d1.getHourYi(),d1.getHourJi());

    // 将BKTimeParameterBean添加到一个集合中
    mData.add(bkTimeParameterBean);

  }

  /**
   * Opens a picker seeded with the date on screen. Choosing a date renders it through dealData.
   * The today action renders cDate, which is today or the date from the "time" extra. Either way
   * the fields, views and mData are all rebuilt for the new date.
   */
  private void showDialog() {
    calendarSelectDialog = new BKCalendarSelectDialog(this, mYear, mMonth, mDay);
    if (calendarSelectDialog != null) {
      BKCalendarSelectDialog.OnSelectButtonListener onSelectButtonListener = new BKCalendarSelectDialog.OnSelectButtonListener() {
        @Override
        public void toDate(int year, int month, int day) {
          dealData(year, month, day);
        }

        @Override
        public void toDay() {
          dealData(cDate[0], cDate[1], cDate[2]);
        }
      };

      calendarSelectDialog.setOnSelectButtonListener(onSelectButtonListener);
    }

    if (calendarSelectDialog != null) {
      calendarSelectDialog.show();
    }

  }



}
