/*
 * Draws one row of seven weekday labels, each centred in an equal column. The constructor reads
 * the text color, the size and a dot-separated name list from the WeekView styled attributes,
 * scales the size by the display's scaledDensity and builds the single Paint that onDraw reuses.
 * onMeasure gives wrap_content a fixed 35 by 300 dp size.
 */
package com.velbedor.overview.of.weather.calendarcore.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velbedor.overview.of.weather.R;

public class BKWeekView extends View {

    public String[] weekDayNames = new String[]{
            "日", "一", "二", "三", "四", "五", "六"
    };
    /**
     * Read as a plain number and multiplied by scaledDensity in the constructor, so it behaves
     * like sp; the default 12 becomes 36 pixels at a scaled density of 3.
     */
    public int textSize = 12;
    public int textColor = Color.parseColor("#333333");
    public Paint textPaint;
    public Context hostContext;

    public BKWeekView(Context context) {
        this(context, null);
    }

    public BKWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hostContext = context;

        // 布局属性: 0 文字颜色, 1 文字大小, 2 以"."分隔的日名称
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeekView);
        String weekDayNamesStr = null;
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            if (index == 0) {
                textColor = ta.getColor(index, textColor);
            } else if (index == 1) {
                textSize = ta.getInteger(index, textSize);
            } else if (index == 2) {
                weekDayNamesStr = ta.getString(index);
            }
        }
        ta.recycle();

        // 日名称
        if (!TextUtils.isEmpty(weekDayNamesStr)) {
            String[] split = weekDayNamesStr.split("\\.");
            // Only a string that splits into exactly seven parts replaces the default names, e.g.
            // "S.M.T.W.T.F.S". The dot is escaped because split takes a regex.
            if (split.length == 7) {
                System.arraycopy(split, 0, weekDayNames, 0, 7);
                textSize *= context.getResources().getDisplayMetrics().scaledDensity;
            }
        } else {
            textSize *= context.getResources().getDisplayMetrics().scaledDensity;
        }

        // 日字
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        // 背景
        setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST, as from wrap_content, is replaced by fixed dp sizes, e.g. 105 by 900 pixels at
        // density 3; EXACTLY and UNSPECIFIED keep the spec size.
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = (int) (35 * hostContext.getResources().getDisplayMetrics().density);
        }
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = (int) (300 * hostContext.getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() / 7;
        int height = getHeight();

        for (int i = 0; i < weekDayNames.length; i++) {
            String text = weekDayNames[i];
            int textWidth = (int) textPaint.measureText(text);
            // The text is centred within its column: on a 700-pixel view each column is 100 wide,
            // so a 20-pixel label in column 2 starts at 200 + 40 = 240.
            int x = i * width + (width - textWidth) / 2;
            int y = height / 2;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down to centre the glyphs vertically; e.g. height 105, ascent -30 and descent 8 give
            // 52 + 11 = 63.
            int baseline = (int) (y - (fontMetrics.ascent + fontMetrics.descent) / 2);
            canvas.drawText(text, x, baseline, textPaint);
        }
    }

}
