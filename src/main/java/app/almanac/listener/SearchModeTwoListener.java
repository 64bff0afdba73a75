/*
 * Switches the search activity to mode 2 on click: it sets type to 2, shows the ji marker view and
 * hides the yi marker view.
 */
package app.almanac.listener;

import android.view.View;

import com.dorvonix.ui.R;
import com.dorvonix.ui.activity.BKYJSearchActivity;

public final class SearchModeTwoListener implements View.OnClickListener {

    public final BKYJSearchActivity searchActivity;

    @Override
    public final void onClick(View view) {
        BKYJSearchActivity activity = this.searchActivity;
        activity.type = 2;
        View jiView = activity._$_findCachedViewById(R.id.view_ji);
        jiView.setVisibility(View.VISIBLE);
        View yiView = activity._$_findCachedViewById(R.id.view_yi);
        // INVISIBLE keeps the yi marker's layout space, so the markers swap places without the tab
        // row shifting.
        yiView.setVisibility(View.INVISIBLE);
    }

    public SearchModeTwoListener(BKYJSearchActivity activity) {
        this.searchActivity = activity;
    }
}
