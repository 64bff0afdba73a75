/*
 * Shows a dialog built from weather_dialog_bz_layout on top of BKBaseDialog. init wires both the
 * close icon and the know button to dismiss, and a tap outside also cancels it. No enter or exit
 * animation is supplied, and 0.8 is handed to the base dialog as the width scale.
 */
package com.velbedor.overview.of.weather.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;

public class BKBZDialog extends BKBaseDialog {
    private OnBZClickLisenter onBZClickLisenter;

    public BKBZDialog(Context mContext) {
        super(mContext);
    }

    @Override
    public int getContentViewId() {
        return R.layout.weather_dialog_bz_layout;
    }

    @Override
    public void init() {
        setCanceledOnTouchOutside(true);
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.know)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public AnimatorSet setEnterAnim() {
        // Returning null gives the dialog no enter animation of its own, and setExitAnim does the
        // same for leaving.
        return null;
    }

    @Override
    public AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    public float setWidthScale() {
        return 0.8f;
    }

    public interface OnBZClickLisenter {
        void onBzClick();
    }

    public void setOnBZClickLisenter(OnBZClickLisenter onBZClickLisenter) {
        this.onBZClickLisenter = onBZClickLisenter;
    }
}
