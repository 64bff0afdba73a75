/*
 * Lays out a month of day cells in a seven-column grid and restyles single cells for selection.
 * onMeasure measures every child as a square of side min(width / 7, height / 6), and onLayout then
 * places the children in row-major order using only the first child's measured size. findDayView
 * maps a day number to its cell through int tags, searching only the window set by startIndex and
 * trailingCount, and applyDayStyle uses it to dim today's cell. applyDayStyle reads attrsBean, so
 * setAttrsBean must run before any styling, and it reads the "holiday" tag that setHolidayText
 * puts on a lunar label.
 */
package com.velbedor.overview.of.weather.calendarcore.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;

import java.util.HashSet;
import java.util.Set;

import lib.calendar.view.picker.core.data.format.LunarFormatter;
import lib.calendar.view.picker.core.data.style.StyleAttrs;
import lib.common.util.time.CurrentDate;

/**
 * 月历, 必须为确定的宽高（具体数字｜match_parent）, 确定其子View的摆放位置
 */
public class BKMonthView extends ViewGroup {

    public StyleAttrs attrsBean;
    public LunarFormatter lunarFormatter;
    public Context context;
    public Set<Integer> holidayDays = new HashSet<>();
    public int rowCount;


    public View selectedView;


    public BKMonthView(Context context) {
        this(context, null);
    }

    public BKMonthView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        // With no children there is no first child to size the grid from, so layout stops here.
        if (childCount == 0) return;

        // 获取单个子项的宽高
        View firstChild = getChildAt(0);
        final int dayItemWidth = firstChild.getMeasuredWidth();
        final int dayItemHeight = firstChild.getMeasuredHeight();

        // 计算间距
        final int verticalSpace = (getMeasuredWidth() - dayItemWidth * 7) / (7 * 2);
        int horizontalSpace = 0;
        // Only a grid of exactly 35 children, five full rows, gets a gap between rows, a fifth of
        // the cell height; e.g. 90-pixel cells get 18 pixels.
        if (childCount == 35) horizontalSpace = dayItemHeight / 5;

        // 摆放子项
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            int row = i / 7; // 当前子项所在的行
            int column = i % 7; // 当前子项所在的列

            // 计算子视图的left和top
            int left = dayItemWidth * column + verticalSpace * (column * 2 + 1);
            int top = (horizontalSpace + dayItemHeight) * row;

            // 使用子视图的左上角坐标和首个子项的宽高来设置子视图的位置
            child.layout(left, top, left + dayItemWidth, top + dayItemHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int weekWidth = widthSize / 7;
        // 控件宽高, 由XML定义
        setMeasuredDimension(widthSize, heightSize);

        // Cells are square and sized so that seven fit across and six fit down; e.g. 700 by 540
        // gives min(100, 90) = 90.
        int dayHeight = Math.min(weekWidth, heightSize / 6);
        // EXACTLY forces each child to this size whatever its own layout params request.
        int MeasureSpecDay = MeasureSpec.makeMeasureSpec(dayHeight, MeasureSpec.EXACTLY);
        // 子View的宽高
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            childView.measure(MeasureSpecDay, MeasureSpecDay);
        }
    }


    // 样式属性
    public void setAttrsBean(StyleAttrs styleAttrs) {
        this.attrsBean = styleAttrs;
    }

    public int monthDays;
    /**
     * startIndex is the first child findDayView searches and, with monthDays, gives its fallback
     * index; e.g. startIndex 3 and monthDays 30 fall back to child 32.
     */
    public int startIndex;
    // 末尾不参与查找的子项数量
    public int trailingCount;

    /**
     * Only children in [startIndex, childCount - trailingCount) are matched, and each needs an int
     * tag or the cast fails. With no match it falls back to the child at monthDays +
     * startIndex - 1, so a non-null result may hold another day. A tag of -1 gives null.
     */
    public final View findDayView(int day) {
        View dayItemView = null;
        for (int i = startIndex; i < getChildCount() - trailingCount; i++) {
            if ((int) getChildAt(i).getTag() == day) {
                dayItemView = getChildAt(i);
                break;
            }
        }
        if (dayItemView == null) {
            dayItemView = getChildAt(monthDays + startIndex - 1);
        }
        int td = (int) dayItemView.getTag();
        return td != -1 ? dayItemView : null;
    }


    public final void setHolidayText(String holidayText, TextView mTVLunar, int mHoliDayTextColor) {
        mTVLunar.setText(holidayText);
        mTVLunar.setTextColor(mHoliDayTextColor);
        // applyDayStyle compares the lunar label's tag with this string to choose holidayColor
        // over normalColor, so any other code that sets this tag changes that choice.
        mTVLunar.setTag("holiday"); // "有节日/有节气"
    }

    /**
     * 更改背景、字体颜色
     */
    public final void applyDayStyle(View dayV, int state, int year, int month, int day) {
        // state 0 means unselected and 1 means selected; any other value changes nothing.
        // getToday() is read as [year, month, day]. dayV must contain R.id.day and R.id.lunar
        // TextViews.
        TextView mTVDay = (TextView) dayV.findViewById(R.id.day);
        TextView mTVLunar = (TextView) dayV.findViewById(R.id.lunar);

        if (state == 0) {
            // "未选中"
            dayV.setBackgroundResource(0); // 设置透明背景
            mTVDay.setTextColor(this.attrsBean.textColor);
            // "此日期无节日/无节气"，设置普通颜色
            if (!"holiday".equals(mTVLunar.getTag())) {
                mTVLunar.setTextColor(this.attrsBean.normalColor);
            } else {
                // "此日期有节日/有节气"设置节日颜色
                mTVLunar.setTextColor(this.attrsBean.holidayColor);
            }
        } else if (state == 1) {
            // "选中"且为"今天", 高亮背景
            if (year == CurrentDate.getToday()[0] && month == CurrentDate.getToday()[1] && day == CurrentDate.getToday()[2]) {
                dayV.setBackgroundResource(R.drawable.weather_bg_shape);
                mTVDay.setTextColor(this.attrsBean.selectedColor);
                mTVLunar.setTextColor(this.attrsBean.selectedColor);
                // Full opacity undoes the 0.3 alpha this cell gets when it is dimmed as today
                // while another day is selected.
                dayV.setAlpha(1f);
            } else {
                // 选中的日期不是"今天", 高亮背景
                dayV.setBackgroundResource(R.drawable.weather_bg_no_today_shape);
                mTVDay.setTextColor(this.attrsBean.textColor);
                if (!"holiday".equals(mTVLunar.getTag())) {
                    // "此日期无节日/无节气"，设置普通颜色
                    mTVLunar.setTextColor(this.attrsBean.normalColor);
                } else {
                    // "此日期有节日/有节气"设置节日颜色
                    mTVLunar.setTextColor(this.attrsBean.holidayColor);
                }
                dayV.setAlpha(1f);

                // "今天"在当前月份时, 半透明标记"今天"
                if (findDayView(CurrentDate.getToday()[2]) != null) {
                    if (year == CurrentDate.getToday()[0] && month == CurrentDate.getToday()[1]) {
                        View vHoliday = findDayView(CurrentDate.getToday()[2]);
                        TextView vDay = (TextView) vHoliday.findViewById(R.id.day);
                        TextView vLunar = (TextView) vHoliday.findViewById(R.id.lunar);
                        vHoliday.setBackgroundResource(R.drawable.weather_bg_shape);
                        vDay.setTextColor(this.attrsBean.selectedColor);
                        vLunar.setTextColor(this.attrsBean.selectedColor);
                        vHoliday.setAlpha(0.3f);
                    }
                }
            }
        }
    }
}
