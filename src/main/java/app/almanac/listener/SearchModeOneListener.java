/*
 * Switches the search activity to mode 1 on click: it sets type to 1, shows the yi marker view and
 * hides the ji marker view.
 */
package app.almanac.listener;

import android.view.View;

import com.dorvonix.ui.R;
import com.dorvonix.ui.activity.BKYJSearchActivity;

public final class SearchModeOneListener implements View.OnClickListener {

    public final BKYJSearchActivity searchActivity;

    @Override
    public final void onClick(View view) {
        BKYJSearchActivity activity = this.searchActivity;
        activity.type = 1;
        View jiView = activity._$_findCachedViewById(R.id.view_ji);
        // INVISIBLE, unlike GONE, keeps the marker's space in the layout, so switching modes does
        // not shift the surrounding views.
        jiView.setVisibility(View.INVISIBLE);
        View yiView = activity._$_findCachedViewById(R.id.view_yi);
        yiView.setVisibility(View.VISIBLE);
    }

    public SearchModeOneListener(BKYJSearchActivity activity) {
        this.searchActivity = activity;
    }
}
