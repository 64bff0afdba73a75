/*
 * A dialog template. onCreate makes a window with no title and a transparent background, inflates
 * the subclass layout, sets the width to a share of the screen and then calls init. onStart plays
 * the enter animation each time the dialog is shown. dismiss plays the exit animation first and
 * closes the dialog only when that animation ends.
 */
package com.talrevo.base.ybase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * A dialog whose subclass names its layout, its width as a share of the screen and, optionally, the
 * animations played when it opens and before it closes.
 */
public abstract class BaseDialog extends Dialog {
    /**
     * True while an exit animation runs, so repeated dismiss calls start it only once.
     */
    private boolean closing;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public abstract void init();

    public abstract int getContentViewId();

    public abstract float setWidthScale();

    public abstract AnimatorSet setEnterAnim();

    public abstract AnimatorSet setExitAnim();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features that are
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a screen 1080 pixels wide with a scale of 0.8 gives 864 pixels; the
            // cast drops any fraction.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * setWidthScale());
            window.setAttributes(params);
        }
        // Runs after the layout is set, so subclasses can look up their views here.
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnimatorSet enter = setEnterAnim();
        if (enter != null) {
            enter.start();
        }
    }

    @Override
    public void dismiss() {
        AnimatorSet exit = setExitAnim();
        if (exit == null) {
            super.dismiss();
            return;
        }
        if (closing) {
            return;
        }
        closing = true;
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closing = false;
                // Calls Dialog.dismiss directly, because calling this.dismiss would start the exit
                // animation again.
                BaseDialog.super.dismiss();
            }
        });
        exit.start();
    }
}
