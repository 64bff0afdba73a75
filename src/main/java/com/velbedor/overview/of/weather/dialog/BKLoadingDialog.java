/*
 * Shows the loading layout in a BKLoadingDialog-styled dialog that neither back nor an outside tap
 * can close, so it stays until code calls dismiss.
 */
package com.velbedor.overview.of.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.velbedor.overview.of.weather.R;

public final class BKLoadingDialog extends Dialog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.loading_layout);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    public BKLoadingDialog(Context context) {
        super(context, R.style.BKLoadingDialog);
    }
}
