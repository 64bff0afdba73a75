/*
 * Closes the base-conversion screen: each click finishes the activity it was built with.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSBaseConversionActivity;

public final class BaseCloseListener implements View.OnClickListener {
    public final ZSBaseConversionActivity activity;

    public BaseCloseListener(ZSBaseConversionActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
