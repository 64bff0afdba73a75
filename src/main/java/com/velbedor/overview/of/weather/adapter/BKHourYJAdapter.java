/*
 * Renders a detailed card per hour period: the gan plus the hour name with 时, an image for 吉 or 凶,
 * a clash line, a line of four further fields, and two flow layouts of 宜 and 忌 tags. The layouts
 * are emptied first, then one tag view from bk_flow_txt is inflated per string. As in the simpler
 * hour list, the hour name that DateTimeUtil.toHourName gives for the current time picks the card
 * that gets the highlighted background and red text.
 */
package com.velbedor.overview.of.weather.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKTimeParameterBean;
import com.velbedor.overview.of.weather.util.BKDateUtils;
import com.velbedor.overview.of.weather.view.BKFlowLayout;
import com.lunar.calendar.util.DateTimeUtil;

import java.util.Date;
import java.util.Objects;

public final class BKHourYJAdapter extends BaseQuickAdapter<BKTimeParameterBean, BaseViewHolder> {

    /**
     * 构造函数
     */
    public BKHourYJAdapter() {
        super(R.layout.bk_item_zhishi);
    }

    /**
     * 子类实现该方法以自定义对项的处理。
     *
     * @param holder ViewHolder,正在处理的holder。
     * @param item   T,在指定位置的项。
     */
    @Override
    public void convert(BaseViewHolder holder, BKTimeParameterBean item) {
        holder.setText(R.id.item_hour_time, item.getGan() + item.getHour() + "时");
        String type = item.getType();
        // Only the exact strings 吉 and 凶 set an image; any other type leaves the image view as it
        // is.
        if (Objects.equals(type, "吉")) {
            holder.setImageResource(R.id.imgType, R.mipmap.jixiong_ji);
        } else if (Objects.equals(type, "凶")) {
            holder.setImageResource(R.id.imgType, R.mipmap.jixiong_xiong);
        }
        holder.setText(R.id.tv_chongSha, item.getTime() + " " + item.getChongType());
        holder.setText(R.id.tv_cs, item.getCs() + " " + item.getXs() + " " + item.getFs() + " " + item.getYg());
        // 复用的条目先清空旧的宜忌标签
        ((BKFlowLayout) holder.getView(R.id.layout_yi)).removeAllViews();
        ((BKFlowLayout) holder.getView(R.id.layout_ji)).removeAllViews();
        // A null or empty list adds no tags, so the layout stays empty after the clearing above.
        if (item.getYi() != null && !item.getYi().isEmpty()) {
            for (String text : item.getYi()) {
                // Inflated with no parent, so the tag's root layout params are dropped and the
                // flow layout's default params apply when the tag is added.
                View txt = LayoutInflater.from(getContext()).inflate(R.layout.bk_flow_txt, null, false);
                TextView textView = txt.findViewById(R.id.tv_value);
                textView.setText(text);
                BKFlowLayout layout = holder.getView(R.id.layout_yi);
                layout.addView(txt);
            }
        }
        if (item.getJi() != null && !item.getJi().isEmpty()) {
            for (String text : item.getJi()) {
                View txt = LayoutInflater.from(getContext()).inflate(R.layout.bk_flow_txt, null, false);
                TextView textView = txt.findViewById(R.id.tv_value);
                textView.setText(text);
                BKFlowLayout layout = holder.getView(R.id.layout_ji);
                layout.addView(txt);
            }
        }
        String date = BKDateUtils.dateToStr(new Date(), "HH:mm");
        // Cards matching the current hour get the highlight drawable and red text, and the rest
        // get the plain background and dark gray text, so both states are reset on every bind.
        if (Objects.equals(DateTimeUtil.toHourName(date), item.getHour())) {
            holder.setBackgroundResource(R.id.timelayout, R.drawable.item_yijrdl_bg);
            holder.setTextColor(R.id.item_hour_time, Color.parseColor("#C04945"));
            holder.setTextColor(R.id.tv_chongSha, Color.parseColor("#C04945"));
        } else {
            holder.setBackgroundResource(R.id.timelayout, R.drawable.icon_jiribg);
            holder.setTextColor(R.id.item_hour_time, Color.parseColor("#282828"));
            holder.setTextColor(R.id.tv_chongSha, Color.parseColor("#282828"));
        }
    }
}
