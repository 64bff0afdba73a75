/*
 * Acts as a back button for the search activity: a click finishes the activity passed to the
 * constructor.
 */
package app.almanac.listener;

import android.view.View;

import com.dorvonix.ui.activity.BKYJSearchActivity;

public final class SearchBackListener implements View.OnClickListener {

    public final BKYJSearchActivity searchActivity;

    @Override
    public final void onClick(View view) {
        BKYJSearchActivity activity = this.searchActivity;
        activity.finish();
    }


    public SearchBackListener(BKYJSearchActivity activity) {
        this.searchActivity = activity;
    }
}
