/*
 * Binds one ScheduleItem per row as a compact hour cell with its ganZhi, hourName and type,
 * coloured red when hourName matches the hour of the current clock time and dark grey otherwise.
 */
package app.almanac.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvonix.ui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.model.ScheduleItem;
import com.lunar.calendar.util.DateTimeUtil;
import app.widget.list.adapter.base.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HourProvider extends BaseListAdapter {

    public HourProvider() {
        super(R.layout.bk_item_hour, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
            ScheduleItem item = (ScheduleItem) obj;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            // All three texts are set on every bind, so a recycled cell never shows an earlier
            // item's values.
            holder.setText(R.id.tv_gan, item.ganZhi);
            holder.setText(R.id.tv_hour, item.hourName);
            holder.setText(R.id.tv_type, item.getType());
            // The current hour is found by mapping now's "HH:mm" to an hour name and comparing it
            // with item.hourName.
            Date date = new Date();
            // Highlight the entry for the current hour
            if (Intrinsics.areEqual(DateTimeUtil.toHourName(new SimpleDateFormat("HH:mm").format(date)), item.hourName)) {
                holder.setTextColor(R.id.tv_gan, Color.parseColor("#be4943"));
                holder.setTextColor(R.id.tv_hour, Color.parseColor("#be4943"));
                holder.setTextColor(R.id.tv_type, Color.parseColor("#be4943"));
            } else {
                holder.setTextColor(R.id.tv_gan, Color.parseColor("#282828"));
                holder.setTextColor(R.id.tv_hour, Color.parseColor("#282828"));
                holder.setTextColor(R.id.tv_type, Color.parseColor("#282828"));
            }
    }
}
