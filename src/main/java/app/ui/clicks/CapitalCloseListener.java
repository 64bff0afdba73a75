/*
 * Closes the capitalized-amount screen: each click finishes the activity it was built with.
 */
package app.ui.clicks;

import android.view.View;

import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;

public final class CapitalCloseListener implements View.OnClickListener {
    /** 关闭按钮监听，退出页面。*/
    public final ZSCapitalizedAmountActivity activity;

    public CapitalCloseListener(ZSCapitalizedAmountActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
