/*
 * Adds a decimal point to the base-conversion input. The activity's mode field records whether a
 * point has already been entered, and the display is refreshed after every click.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;

import app.text.util.TextUtils2;

public final class BaseDecimalPointListener implements View.OnClickListener {
    public final ZSBaseConversionActivity activity;

    public BaseDecimalPointListener(ZSBaseConversionActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // only one decimal point is appended
        if (this.activity.mode == 0) {
            // The result of appending '.' through TextUtils2 replaces currentValue. Incrementing
            // mode from 0 blocks a second point until erasing resets it.
            this.activity.currentValue = TextUtils2.appendStringChar(new StringBuilder(), this.activity.currentValue, '.');
            this.activity.mode++;
        }

        // Runs even when no point was added, so the display is always redrawn.
        this.activity.refreshDisplayValues();
    }
}
