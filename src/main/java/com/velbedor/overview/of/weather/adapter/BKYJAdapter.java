/*
 * Binds one calendar day per row of bk_item_yj_day: the Gregorian year and month, the day and
 * weekday, lunar and almanac fields read from LunarCalendar, and a label telling how many days the
 * date lies after today. Weekend days get a different colour from weekdays for the date texts. A
 * ParseException raised while building today's date is rethrown unchecked through sneakyThrow.
 */
package com.velbedor.overview.of.weather.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.util.BKDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.lunar.LunarCalendar;
import com.lunar.core.util.WeekdayNames;

public final class BKYJAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
    public BKYJAdapter() {
        super(R.layout.bk_item_yj_day);
    }

    @Override
    public void convert(BaseViewHolder holder,
                        Date item) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(item);
            c.set(Calendar.MILLISECOND, 0);
            int cy = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so the +1 makes March show as 3, and the header reads
            // year.month without zero padding.
            int cm = c.get(Calendar.MONTH) + 1;
            int cd = c.get(Calendar.DAY_OF_MONTH);
            int ch = c.get(Calendar.HOUR_OF_DAY);
            int cmin = c.get(Calendar.MINUTE);
            int cs = c.get(Calendar.SECOND);
            holder.setText(R.id.nqjz, cy + "." + cm);
            holder.setText(R.id.r, String.valueOf(cd));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index into
            // WeekdayNames.WEEK is 0 to 6 with Sunday at 0.
            holder.setText(R.id.xingqi, "周" + WeekdayNames.WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
            LunarCalendar lunar = new LunarCalendar(item);
            holder.setText(R.id.weather_nl, lunar.getLunarMonthName() + "月" + lunar.getLunarDayName());
            holder.setText(R.id.year_data, lunar.getGanZhiYear() + "年 " + lunar.getLunarMonth() + "月 " + lunar.getLunarDay() + "日【属" + lunar.getZodiac() + "】");
            holder.setText(R.id.tv1, "值神: " + lunar.getZhiShen() + "  十二神: " + lunar.getTwelveGod() + "日");
            holder.setText(R.id.tv2, "星宿: " + lunar.getLodgeName() + lunar.getLodgeSeason() + lunar.getLodgeAnimal() + "宿星");
            // Index 0 is Sunday and 6 is Saturday, so weekdays take the first colour and weekends
            // the second.
            if (c.get(Calendar.DAY_OF_WEEK) - 1 != 0 && c.get(Calendar.DAY_OF_WEEK) - 1 != 6) {
                holder.setTextColor(R.id.nqjz, Color.parseColor("#C49358"));
                holder.setTextColor(R.id.r, Color.parseColor("#C49358"));
                holder.setTextColor(R.id.xingqi, Color.parseColor("#C49358"));
            } else {
                holder.setTextColor(R.id.nqjz, Color.parseColor("#B93D32"));
                holder.setTextColor(R.id.r, Color.parseColor("#B93D32"));
                holder.setTextColor(R.id.xingqi, Color.parseColor("#B93D32"));
            }

            String curDate = BKDateUtils.toLocaleString(new Date(), "yyyy-MM-dd");
            // Parsing today's text back with yyyy-MM-dd yields a Date at midnight, so the time of
            // day is dropped before the interval to the item is counted.
            int dayInterval = BKDateUtils.getIntervalDaysByDate((new SimpleDateFormat("yyyy-MM-dd")).parse(curDate), item);
            // The chain covers every int: a negative value clears the label, 0, 1 and 2 become
            // today, tomorrow and the day after, and larger values read as a count, so 5 gives
            // 5天后.
            if (dayInterval < 0) {
                holder.setText(R.id.dayInterval, "");
            } else if (dayInterval == 0) {
                holder.setText(R.id.dayInterval, "今天");
            } else if (dayInterval == 1) {
                holder.setText(R.id.dayInterval, "明天");
            } else if (dayInterval == 2) {
                holder.setText(R.id.dayInterval, "后天");
            } else if (dayInterval > 2) {
                holder.setText(R.id.dayInterval, dayInterval + "天后");
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
