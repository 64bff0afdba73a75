/*
 * Click handler that closes the unit-conversion screen by calling finish on the held activity,
 * after the Kotlin null check rejects a null activity reference.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSUnitConversionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnitConversionCloseListener implements View.OnClickListener {
    public final ZSUnitConversionActivity activity;
    
    public UnitConversionCloseListener(ZSUnitConversionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ZSUnitConversionActivity uconvert = this.activity;
        Intrinsics.checkNotNullParameter(uconvert, "this$0");
        uconvert.finish();
    }
}
