/*
 * Click handler that clears the capitalized-amount activity's amountInput Calculator. The field is
 * read at click time, so a click while it is still null does nothing, and a null activity fails
 * the Kotlin null check first.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;

import uaaa6.uabc0.ua943.calc.Calculator;
import kotlin.jvm.internal.Intrinsics;

public final class CapitalClearListener implements View.OnClickListener {
    public final ZSCapitalizedAmountActivity activity;
    
    public CapitalClearListener(ZSCapitalizedAmountActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ZSCapitalizedAmountActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Calculator calculator = host.amountInput;
        if (calculator != null) {
            calculator.clear();
        }
    }
}
