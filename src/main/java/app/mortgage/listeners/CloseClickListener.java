/*
 * Click handler that finishes the ZSMortgageActivity it was built with, closing that screen. The
 * Kotlin null check runs first and throws if the stored activity is null.
 */
package app.mortgage.listeners;

import android.app.Activity;
import android.view.View;

import com.dorvonix.ui.convert.ZSMortgageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final ZSMortgageActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }


    public CloseClickListener(ZSMortgageActivity activity) {
        this.activity = activity;
    }
}
