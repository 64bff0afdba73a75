/*
 * Deletes one character from the base-conversion input. A value of exactly "0" is left as is, and
 * mode is reset. Otherwise the last character is removed.
 */
package app.ui.clicks;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;
import com.dorvonix.ui.view.CalcEraseButton;

public final class BaseEraseListener implements CalcEraseButton.OnEraseListener {
    public final ZSBaseConversionActivity activity;

    public BaseEraseListener(ZSBaseConversionActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onErase() {
        if ("0".equals(this.activity.currentValue)) {
            this.activity.mode = 0;
            this.activity.refreshDisplayValues();
        } else {
            // Mode returns to 0 only when the dropped character is the point.
            if (this.activity.currentValue.endsWith(".")) {
                this.activity.mode = 0;
            }

            // drop the last character
            String value = this.activity.currentValue;
            this.activity.currentValue = value.substring(0, value.length() - 1);
            this.activity.refreshDisplayValues();
        }
    }
}
