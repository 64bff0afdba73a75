/*
 * Handles permission results for ApplyPermissionActivity by refreshing the activity's permission
 * data once every requested permission is granted. Partial grants change nothing, and denials go
 * to the interface default.
 */
package app.ui.permission.home;

import com.velbedor.overview.of.weather.ui.home.ApplyPermissionActivity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Same as ApplyPermissionRetryListener, except that a full grant only refreshes the buttons (as xxPositionPermissions).
 */
public final class ApplyPermissionListener implements OnPermissionCallback {
    public final ApplyPermissionActivity activity;

    public ApplyPermissionListener(ApplyPermissionActivity applyPermissionActivity) {
        this.activity = applyPermissionActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean permanentlyDenied) {
        OnPermissionCallback.super.onDenied(list, permanentlyDenied);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        // A partial grant leaves the activity unchanged until a later request ends in a full
        // grant.
        if (allGranted) this.activity.setPermissionData();
    }
}
