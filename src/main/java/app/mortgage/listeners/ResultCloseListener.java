/*
 * Click handler that closes ZSMortgageResultActivity by calling finish on the activity given to
 * the constructor, after Kotlin's null check on that reference.
 */
package app.mortgage.listeners;

import android.app.Activity;
import android.view.View;

import com.dorvonix.ui.convert.ZSMortgageResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCloseListener implements View.OnClickListener {
    public final ZSMortgageResultActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public ResultCloseListener(ZSMortgageResultActivity activity) {
        this.activity = activity;
    }
}
