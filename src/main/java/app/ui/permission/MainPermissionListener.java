package app.ui.permission;

import com.velbedor.overview.of.weather.ui.MainActivity;

import java.util.List;

import uaaa6.ua960.ua943.uaaa6_2;
import uaaa6.ua960.ua943.uac02;

/**
 * Relays permission results to the MainActivity it was built with.
 */
public final class MainPermissionListener implements uac02 {
    public final MainActivity activity;

    public MainPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // uaaa6.ua960.ua943.uac02
    public void onDenied(List list, boolean permanentlyDenied) {
        // Denials go to the shared handler along with this listener, never to the activity.
        uaaa6_2.ꥃ(this, list, permanentlyDenied);
    }

    @Override // uaaa6.ua960.ua943.uac02
    public final void onGranted(List list, boolean allGranted) {
        MainActivity.notifyPermissionsResult(this.activity, list, allGranted);
    }
}
