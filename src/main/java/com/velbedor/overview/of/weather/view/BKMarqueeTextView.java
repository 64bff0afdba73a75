/*
 * Reports itself focused at all times, so a marquee set on this text view can scroll without real
 * focus.
 */
package com.velbedor.overview.of.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BKMarqueeTextView extends AppCompatTextView {
    public BKMarqueeTextView(Context context) {
        super(context);
    }
    public BKMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BKMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // TextView runs its marquee only while focused or selected.
        return true;
    }
}
