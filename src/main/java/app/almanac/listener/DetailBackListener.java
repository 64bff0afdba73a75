/*
 * Closes the detail activity when its view is clicked, by finishing the activity given to the
 * constructor; it keeps no other state.
 */
package app.almanac.listener;

import android.view.View;

import com.dorvonix.ui.activity.BKYJDetailActivity;

public final class DetailBackListener implements View.OnClickListener {

    public final BKYJDetailActivity detailActivity;

    @Override
    public final void onClick(View view) {
        BKYJDetailActivity activity = this.detailActivity;
        activity.finish();
    }

    public DetailBackListener(BKYJDetailActivity activity) {
        this.detailActivity = activity;
    }
}
