/*
 * Fills a circle in the color field, centered in the view with a radius of half its width;
 * setColor stores a new color and requests a redraw.
 */
package com.velbedor.overview.of.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BKCircleView extends View {
    public Paint paint; // 画笔对象
    public int color = Color.parseColor("#B6C6FE"); // 圆形的颜色

    public BKCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // 初始化画笔对象
        paint = new Paint();
        // The radius follows the width only: in a 100 by 60 view the circle has radius 50 and
        // reaches past the top and bottom edges.
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        // 绘制圆形
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
    }

    // 获取圆形的颜色
    public int getColor() {
        return color;
    }

    // 设置圆形的颜色
    public void setColor(int color) {
        this.color = color;
        invalidate(); // 重绘视图以应用新的颜色
    }
}
