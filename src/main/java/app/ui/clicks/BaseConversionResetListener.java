/*
 * Click handler that resets the base-conversion activity: it sets currentValue to "0" and mode to
 * 0, then calls refreshDisplayValues so the screen shows the reset state.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BaseConversionResetListener implements View.OnClickListener {
    public final ZSBaseConversionActivity activity;
    
    public BaseConversionResetListener(ZSBaseConversionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ZSBaseConversionActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.currentValue = "0";
        host.mode = 0;
        host.refreshDisplayValues();
    }
}
