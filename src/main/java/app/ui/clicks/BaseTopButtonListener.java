/*
 * Opens the base chooser for the upper row by calling showBaseChooser with "top".
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;

public final class BaseTopButtonListener implements View.OnClickListener {
    public final ZSBaseConversionActivity activity;

    public BaseTopButtonListener(ZSBaseConversionActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showBaseChooser("top");
    }
}
