package com.velbedor.overview.of.weather.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog showing getContentViewId() at setWidthScale() of the screen width on a transparent
 * window; init() sets up its views. The enter animation, if any, runs on the content when shown.
 */
public abstract class BKBaseDialog extends Dialog {

    public BKBaseDialog(Context context) {
        super(context);
    }

    public abstract int getContentViewId();

    public abstract void init();

    public abstract AnimatorSet setEnterAnim();

    public abstract AnimatorSet setExitAnim();

    public abstract float setWidthScale();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * setWidthScale());
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnimatorSet enter = setEnterAnim();
        View content = findViewById(android.R.id.content);
        if (enter != null && content != null) {
            enter.setTarget(content);
            enter.start();
        }
    }
}
