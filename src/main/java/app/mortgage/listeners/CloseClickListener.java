package app.mortgage.listeners;

import android.app.Activity;
import android.view.View;

import com.dorvonix.ui.convert.ZSMortgageActivity;

import ua84e.uab3e.uaa9a.ua989_2;

/**
 * Close button handler: finishes the mortgage activity it was built with, and changes nothing
 * else.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final ZSMortgageActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = ZSMortgageActivity.START_TAB;
        ua989_2.ꮈ(activity, "this$0");
        activity.finish();
    }


    public CloseClickListener(ZSMortgageActivity activity) {
        this.activity = activity;
    }
}
