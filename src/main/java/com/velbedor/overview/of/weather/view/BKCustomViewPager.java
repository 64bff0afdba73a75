/*
 * A ViewPager whose paging can be switched off with setScroll. While paging is off, it neither
 * intercepts nor handles touches for paging but still consumes them. While it is on, it defers to
 * ViewPager and treats an IllegalArgumentException from it as an unhandled event.
 */
package com.velbedor.overview.of.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BKCustomViewPager extends ViewPager {

    private OnHeightMeasuredListener heightListener;
    private boolean scrollEnabled = true;

    public BKCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException ex) {
                // The event counts as not intercepted, so it can still reach the child.
                return false;
            }
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 回调测量后的高度
        if (heightListener != null) {
            heightListener.onHeightMeasured(getMeasuredHeight());
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollEnabled) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                return false;
            }
        }
        // Returning true consumes the touch, so it is not passed to views below, yet no page
        // change happens.
        return true;
    }

    public final void setScroll(boolean shouldScrollEnabled) {
        scrollEnabled = shouldScrollEnabled;
    }

    // 定义接口
    public interface OnHeightMeasuredListener {
        void onHeightMeasured(int height);
    }
}
