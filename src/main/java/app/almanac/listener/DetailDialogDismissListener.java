/*
 * A single shared dismiss listener whose onDismiss does nothing, so dismissing its dialog starts
 * no further action.
 */
package app.almanac.listener;

import android.content.DialogInterface;

public final class DetailDialogDismissListener implements DialogInterface.OnDismissListener {

    public static final DetailDialogDismissListener INSTANCE = new DetailDialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
