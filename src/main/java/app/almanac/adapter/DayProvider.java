/*
 * Binds one Date per list row into a daily almanac card: Gregorian year, month, day and weekday,
 * then lunar month and day, ganzhi year, zodiac, duty gods and lunar lodge, all read from a
 * LunarCalendar built on that date. The year-month, day and weekday texts switch between two
 * colours depending on whether the date falls on a weekend. A trailing label counts whole days
 * from today. The only failure path is parsing today's own formatted date, and that exception is
 * rethrown unchecked through sneakyThrow.
 */
package app.almanac.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvonix.ui.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.velbedor.overview.of.weather.util.BKDateUtils;
import app.text.util.TextUtils2;
import app.lunar.LunarCalendar;
import com.lunar.core.util.WeekdayNames;
import app.widget.list.adapter.base.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DayProvider extends BaseListAdapter {

    public DayProvider() {
        super(R.layout.bk_item_yj_day, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
            Date date = (Date) obj;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(date, "item");
            Calendar  instance = Calendar.getInstance();
            instance.setTime(date);
            instance.set(Calendar.MILLISECOND, 0);
            int year = instance.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so a March date reads 2 here and the year-month text
            // adds one to show "year.3".
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);
            instance.get(Calendar.HOUR_OF_DAY);
            instance.get(Calendar.MINUTE);
            instance.get(Calendar.SECOND);
            holder.setText(R.id.tv_item_year_month, year + "." + (month + 1));
            holder.setText(R.id.tv_item_day, String.valueOf(day));
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives an index
            // from 0 to 6 into WEEK; a Wednesday (4) reads WEEK[3].
            holder.setText(R.id.tv_item_weekday, TextUtils2.newBuilderChar('周').append(WeekdayNames.WEEK[instance.get(Calendar.DAY_OF_WEEK) - 1]).toString());
            LunarCalendar lunar = new LunarCalendar(date);
            holder.setText(R.id.tv_item_month_day, lunar.getLunarMonthName() + "月" + lunar.getLunarDayName());
            holder.setText(R.id.tv_item_text1, lunar.getGanZhiYear() + "年 " + lunar.getLunarMonth() + "月 " + lunar.getLunarDay() + "日【属" + lunar.getZodiac() + "】");
            holder.setText(R.id.tv_item_text2, TextUtils2.newBuilder("值神: ").append(lunar.getZhiShen()).append("  十二神: ").append(lunar.getTwelveGod()).append('日').toString());
            holder.setText(R.id.tv_item_xingxiu, TextUtils2.newBuilder("星宿: ").append(lunar.getLodgeName()).append(lunar.getLodgeSeason()).append(lunar.getLodgeAnimal()).append("宿星").toString());
            // Weekends are shown in red
            if (instance.get(Calendar.DAY_OF_WEEK) - 1 == 0 || instance.get(Calendar.DAY_OF_WEEK) - 1 == 6) {
                holder.setTextColor(R.id.tv_item_year_month, Color.parseColor("#B93D32"));
                holder.setTextColor(R.id.tv_item_day, Color.parseColor("#B93D32"));
                holder.setTextColor(R.id.tv_item_weekday, Color.parseColor("#B93D32"));
            } else {
                holder.setTextColor(R.id.tv_item_year_month, Color.parseColor("#C49358"));
                holder.setTextColor(R.id.tv_item_day, Color.parseColor("#C49358"));
                holder.setTextColor(R.id.tv_item_weekday, Color.parseColor("#C49358"));
            }
            // Today is formatted and parsed back through "yyyy-MM-dd" so the reference date loses
            // its time of day and starts at midnight, while the item date is passed on unchanged.
            String todayStr = BKDateUtils.dateToStr(new Date(), "yyyy-MM-dd");
            try {
                int days = BKDateUtils.getIntervalDaysByDate(new SimpleDateFormat("yyyy-MM-dd").parse(todayStr), date);
                // A negative interval clears the label; 0, 1 and 2 give 今天, 明天 and 后天, and an
                // interval of 5 gives "5天后".
                if (days < 0) {
                    holder.setText(R.id.tv_item_days, "");
                } else if (days == 0) {
                    holder.setText(R.id.tv_item_days, "今天");
                } else if (days == 1) {
                    holder.setText(R.id.tv_item_days, "明天");
                } else if (days == 2) {
                    holder.setText(R.id.tv_item_days, "后天");
                } else if (days > 2) {
                    holder.setText(R.id.tv_item_days, days + "天后");
                }
            } catch (ParseException e) {
                throw sneakyThrow(e);
            }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception propagates unchanged; the
        // RuntimeException return type exists only so a caller can write throw sneakyThrow(e), and
        // no value is ever returned.
        throw (T) thrown;
    }
}
