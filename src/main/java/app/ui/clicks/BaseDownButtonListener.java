/*
 * Opens the base chooser for the lower row by calling showBaseChooser with "down".
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;

public final class BaseDownButtonListener implements View.OnClickListener {
    public final ZSBaseConversionActivity activity;

    public BaseDownButtonListener(ZSBaseConversionActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showBaseChooser("down");
    }
}
