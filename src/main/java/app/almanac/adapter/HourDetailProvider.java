/*
 * Binds one ScheduleItem per row as a detailed hour card. The card has a title joining ganZhi,
 * hourName and 时, an icon chosen by getType, the time with chongSha, four deity fields on one
 * line, and one tag view for each yi and ji entry. Each row's hourName is compared with the hour
 * of the device clock at bind time to choose between highlighted and plain styling. Every varying
 * view is set on each bind except the icon, which is set only for the two recognised types.
 */
package app.almanac.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvonix.ui.R;
import com.dorvonix.ui.view.BKFlowLayout;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.model.ScheduleItem;
import com.lunar.calendar.util.DateTimeUtil;
import app.widget.list.adapter.base.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detailed row per ScheduleItem, with the hour name, a good/bad icon, details, and two flow lists
 * built from the yi and ji lists.
 */
public final class HourDetailProvider extends BaseListAdapter {

    public HourDetailProvider() {
        super(R.layout.bk_item_hour_yj, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
            ScheduleItem scheduleItem = (ScheduleItem) obj;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(scheduleItem, "item");
            holder.setText(R.id.tv_hour, scheduleItem.ganZhi + scheduleItem.hourName + "时");
            String type = scheduleItem.getType();
            // Only 吉 and 凶 set an icon; any other type, including null, leaves iv_lunky showing
            // whatever it already had.
            if (Intrinsics.areEqual(type, "吉")) {
                holder.setImageResource(R.id.iv_lunky, R.mipmap.icon_j);
            } else if (Intrinsics.areEqual(type, "凶")) {
                holder.setImageResource(R.id.iv_lunky, R.mipmap.icon_x);
            }
            holder.setText(R.id.tv_time_chong, scheduleItem.time + " " + scheduleItem.chongSha);
            // The four fields are joined with single spaces, and a null field is written as "null"
            // by string concatenation.
            holder.setText(R.id.tv_shen, scheduleItem.caiShen + " " + scheduleItem.xiShen + " " + scheduleItem.fuShen + " " + scheduleItem.yangGui);
            // A recycled row keeps the previous row's tags, so both flow layouts are cleared first.
            ((BKFlowLayout) holder.getView(R.id.fl_yi_text)).removeAllViews();
            ((BKFlowLayout) holder.getView(R.id.fl_ji_text)).removeAllViews();
            // A null or empty yi list adds nothing. Each entry gets its own bk_flow_txt view in
            // fl_yi_text.
            Collection yiCollection = scheduleItem.yi;
            if (yiCollection != null) {
                Intrinsics.checkNotNull(yiCollection);
                if (!yiCollection.isEmpty()) {
                    List<String> yi = scheduleItem.yi;
                    Intrinsics.checkNotNull(yi);
                    for (String text : yi) {
                        // Inflating with a null parent makes a detached view, which is added to
                        // the flow layout right after its text is set.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.bk_flow_txt, null, false);
                        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…t.bk_flow_txt,null,false)");
                        ((TextView) view.findViewById(R.id.tv_value)).setText(text);
                        ((BKFlowLayout) holder.getView(R.id.fl_yi_text)).addView(view);
                    }
                }
            }
            // Ji entries go into fl_ji_text and follow the same null and empty rules as yi.
            Collection jiCollection = scheduleItem.ji;
            if (jiCollection != null) {
                Intrinsics.checkNotNull(jiCollection);
                if (!jiCollection.isEmpty()) {
                    List<String> ji = scheduleItem.ji;
                    Intrinsics.checkNotNull(ji);
                    for (String text : ji) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.bk_flow_txt, null, false);
                        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…t.bk_flow_txt,null,false)");
                        ((TextView) view.findViewById(R.id.tv_value)).setText(text);
                        ((BKFlowLayout) holder.getView(R.id.fl_ji_text)).addView(view);
                    }
                }
            }
            // The time is read on each bind, so the highlight follows the hour at binding time and
            // moves only when rows are bound again.
            Date date = new Date();
            // Highlight the entry for the current hour
            if (Intrinsics.areEqual(DateTimeUtil.toHourName(new SimpleDateFormat("HH:mm").format(date)), scheduleItem.hourName)) {
                holder.setBackgroundResource(R.id.ll_bg, R.drawable.shape_c04945_8);
                holder.setTextColor(R.id.tv_hour, Color.parseColor("#C04945"));
                holder.setTextColor(R.id.tv_time_chong, Color.parseColor("#C04945"));
                // Returning here stops the plain styling below from overwriting the highlight.
                // Both paths set the same background and two colours, so a recycled row never
                // keeps the other row's style.
                return;
            }
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.shape_ffffff_7);
            holder.setTextColor(R.id.tv_hour, Color.parseColor("#282828"));
            holder.setTextColor(R.id.tv_time_chong, Color.parseColor("#282828"));
    }
}
