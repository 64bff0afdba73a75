/*
 * Click handler for the binary option: it hands the label 二进制 to the owning dialog's listener when
 * one is set, then always dismisses that dialog.
 */
package app.calendar.dialog;

import android.view.View;

/**
 * 描述：二进制按钮点击事件
 */
public final class BinaryClickListener implements View.OnClickListener {
    public final BaseConvertDialog dialog;
    public BinaryClickListener(BaseConvertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        BaseConvertDialog dialog = this.dialog;
        BaseConvertDialog.OnBaseSelectedListener listener = dialog.listener;
        if (listener != null) {
            listener.onBaseSelected("二进制");
        }
        dialog.dismiss();
    }
}
