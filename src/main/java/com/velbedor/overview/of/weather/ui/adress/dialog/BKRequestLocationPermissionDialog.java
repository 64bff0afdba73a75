/*
 * Shows a dialog with a close icon and two text buttons, and reports the user's choice to an
 * optional listener. The start button calls onLocationDialogConfirm and then dismisses. The close
 * icon and the not-set button dismiss first and then call onLocationDialogCancel. Each handler
 * checks the listener for null, so with no listener every button only dismisses. onStart then
 * resizes the dialog window so its height wraps the content and its width is fixed.
 */
package com.velbedor.overview.of.weather.ui.adress.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velbedor.overview.of.weather.R;
import com.talrevo.base.ybuts.SizeUtils;

public final class BKRequestLocationPermissionDialog extends BKBaseDialogFragment {

    /**
     * Null until setOnLocationDialogClickListener is called. It is read at click time, so a
     * listener set after the dialog is shown still gets the callbacks.
     */
    private OnLocationDialogClickListener onLocationDialogClickListener;

    /**
     * Confirm comes only from the start button. Cancel comes from both the close icon and the
     * not-set button, so the listener cannot tell those two apart.
     */
    public interface OnLocationDialogClickListener {
        void onLocationDialogConfirm();

        void onLocationDialogCancel();
    }

    public final OnLocationDialogClickListener getOnLocationDialogClickListener() {
        return this.onLocationDialogClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_request_location_permission;
    }

    @Override
    public void initWidget() {
        // The base setup runs first. getView() must already return the inflated layout, because
        // each lookup below dereferences it directly.
        super.initWidget();
        getView().findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BKRequestLocationPermissionDialog.onCloseClicked(BKRequestLocationPermissionDialog.this, view);
            }
        });
        getView().findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BKRequestLocationPermissionDialog.onStartClicked(BKRequestLocationPermissionDialog.this, view);
            }
        });
        getView().findViewById(R.id.tv_not_sett).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BKRequestLocationPermissionDialog.onNotSetClicked(BKRequestLocationPermissionDialog.this, view);
            }
        });
    }

    private static final void onCloseClicked(BKRequestLocationPermissionDialog dialog, View view) {
        // Dismissing before notifying means the cancel callback runs after the dismissal request,
        // which is the reverse of the order in onStartClicked.
        dialog.dismissAllowingStateLoss();
        OnLocationDialogClickListener onLocationDialogClickListener = dialog.onLocationDialogClickListener;
        if (onLocationDialogClickListener != null) {
            onLocationDialogClickListener.onLocationDialogCancel();
        }
    }

    private static final void onStartClicked(BKRequestLocationPermissionDialog dialog, View view) {
        OnLocationDialogClickListener onLocationDialogClickListener = dialog.onLocationDialogClickListener;
        if (onLocationDialogClickListener != null) {
            onLocationDialogClickListener.onLocationDialogConfirm();
        }
        // Here the confirm callback runs first and the dialog is dismissed afterwards.
        dialog.dismissAllowingStateLoss();
    }

    private static final void onNotSetClicked(BKRequestLocationPermissionDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
        OnLocationDialogClickListener onLocationDialogClickListener = dialog.onLocationDialogClickListener;
        if (onLocationDialogClickListener != null) {
            onLocationDialogClickListener.onLocationDialogCancel();
        }
    }

    public final void setOnLocationDialogClickListener(OnLocationDialogClickListener onLocationDialogClickListener) {
        // Passing null detaches the listener, and the click handlers then only dismiss.
        this.onLocationDialogClickListener = onLocationDialogClickListener;
    }

    /**
     * Window size is set in onStart, when the dialog window can be reached. Height wraps the
     * content, and width is a fixed dp value.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        // getDialog() can return null, so each step is guarded. With no dialog or no window, the
        // attributes are left unchanged.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = SizeUtils.dp2px(285.0f);
            // This second assignment overwrites the 285 dp value, so the window ends up 300 dp
            // wide.
            layoutParams.width = SizeUtils.dp2px(300.0f);
            Window dialogWin = getDialog() == null ? null : getDialog().getWindow();
            if (dialogWin != null) {
                dialogWin.setAttributes(layoutParams);
            }
        }
    }
}
