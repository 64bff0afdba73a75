/*
 * A shared dismiss listener with an empty onDismiss, so closing a dialog that uses it triggers
 * nothing.
 */
package app.almanac.listener;

import android.content.DialogInterface;

public final class DetailDismissListener implements DialogInterface.OnDismissListener {
    public static final DetailDismissListener INSTANCE = new DetailDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
