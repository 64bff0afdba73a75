package app.ui.permission.home;

import com.velbedor.overview.of.weather.ui.home.ApplyPermissionActivity;

import java.util.List;

import uaaa6.ua960.ua943.uaaa6_2;
import uaaa6.ua960.ua943.uac02;

/**
 * Differs from ApplyPermissionListener only in sending grants to relayNotifyPermissionResult.
 */
public final class ApplyPermissionRetryListener implements uac02 {
    public final ApplyPermissionActivity activity;

    public ApplyPermissionRetryListener(ApplyPermissionActivity applyPermissionActivity) {
        this.activity = applyPermissionActivity;
    }

    @Override // uaaa6.ua960.ua943.uac02
    public void onDenied(List list, boolean permanentlyDenied) {
        // Denials go to the shared handler with this listener, never to the activity.
        uaaa6_2.ꥃ(this, list, permanentlyDenied);
    }

    @Override // uaaa6.ua960.ua943.uac02
    public final void onGranted(List list, boolean allGranted) {
        ApplyPermissionActivity.relayNotifyPermissionResult(this.activity, list, allGranted);
    }
}
