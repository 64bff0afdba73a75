/*
 * Finishes the tools activity given at construction whenever its view is clicked, acting as a back
 * button for that screen with no other effect.
 */
package app.almanac.listener;

import android.view.View;

import com.dorvonix.ui.activity.MoreToolsActivity;

public final class MoreToolsBackListener implements View.OnClickListener {

    public final MoreToolsActivity moreToolsActivity;

    @Override
    public final void onClick(View view) {
        MoreToolsActivity moreToolsActivity = this.moreToolsActivity;
        moreToolsActivity.finish();
    }


    public MoreToolsBackListener(MoreToolsActivity moreToolsActivity) {
        this.moreToolsActivity = moreToolsActivity;
    }
}
