/*
 * Cancel handler for the base dialog: it only dismisses the dialog and never calls the base
 * listener, so no base is reported.
 */
package app.calendar.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * 描述：取消按钮点击事件，关闭弹窗
 */
public final class DismissClickListener implements View.OnClickListener {
    public final BaseConvertDialog dialog;
    public DismissClickListener(BaseConvertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
