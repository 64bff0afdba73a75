package com.velbedor.overview.of.weather.dialog;

import android.content.Context;

import com.talrevo.base.ybase.BaseDialog;

/**
 * The app's name for the SDK's BaseDialog (its twin): getContentViewId() at setWidthScale() of the
 * screen width on a transparent window; init() sets up its views.
 */
public abstract class BKBaseDialog extends BaseDialog {

    public BKBaseDialog(Context context) {
        super(context);
    }
}
