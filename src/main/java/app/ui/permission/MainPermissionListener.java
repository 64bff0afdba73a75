package app.ui.permission;

import com.velbedor.overview.of.weather.ui.MainActivity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Relays permission results to the MainActivity it was built with.
 */
public final class MainPermissionListener implements OnPermissionCallback {
    public final MainActivity activity;

    public MainPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean permanentlyDenied) {
        // Denials go to the shared handler along with this listener, never to the activity.
        OnPermissionCallback.super.onDenied(list, permanentlyDenied);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        MainActivity.notifyPermissionsResult(this.activity, list, allGranted);
    }
}
