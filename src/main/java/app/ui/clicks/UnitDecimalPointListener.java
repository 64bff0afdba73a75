/*
 * Click handler that asks the unit-conversion activity's numberInput Calculator to append a
 * decimal point. The field is read at each click, so clicks are ignored while it is still null,
 * and a null activity fails the Kotlin null check.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSUnitConversionActivity;

import uaaa6.uabc0.ua943.calc.Calculator;
import kotlin.jvm.internal.Intrinsics;

public final class UnitDecimalPointListener implements View.OnClickListener {
    public final ZSUnitConversionActivity activity;
    
    public UnitDecimalPointListener(ZSUnitConversionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ZSUnitConversionActivity uconvert = this.activity;
        Intrinsics.checkNotNullParameter(uconvert, "this$0");
        Calculator calculator = uconvert.numberInput;
        if (calculator != null) {
            calculator.appendDecimalPoint();
        }
    }
}
