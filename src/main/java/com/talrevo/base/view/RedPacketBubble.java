/*
 * Builds a vertical, centred LinearLayout from the red-packet bubble layout and makes it bob up
 * and down while attached: the constructor starts an endless animator and onDetachedFromWindow
 * cancels it.
 */
package com.talrevo.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbedor.overview.of.weather.R;

public class RedPacketBubble extends LinearLayout {
    private ObjectAnimator objectAnimator;

    public RedPacketBubble(Context context) {
        this(context, null);
    }

    public RedPacketBubble(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_red_packet_bubble, this);
        ImageView civIcon = findViewById(R.id.iv_icon);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        startValue();
    }

    private void startValue() {
        objectAnimator =
                ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 30f);
        objectAnimator.setDuration(1200);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        objectAnimator.setInterpolator(interpolator);
        // A random delay of 0 to 999 ms keeps bubbles created at the same moment out of step with
        // each other.
        objectAnimator.setStartDelay((long) (Math.random() * 1000));
        objectAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

}
