package io.common.ui.dialog.widget;

import android.app.Dialog;
import android.view.View;

/**
 * A tap on one of CommonDialog's buttons: the button and the dialog it belongs to.
 */
public interface OnDialogClickListener {
    void onClick(View view, Dialog dialog);
}
