/*
 * Handles permission results for ApplyPermissionActivity. When every requested permission is
 * granted, it refreshes the activity's permission data and broadcasts that on the default
 * EventBus. A partial grant does neither, and denials go to the interface default.
 */
package app.ui.permission.home;

import com.velbedor.overview.of.weather.bean.BKPermisssionMessageEvent;
import com.velbedor.overview.of.weather.ui.home.ApplyPermissionActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Differs from ApplyPermissionListener only in also posting the permission message on a full grant (as xxNotifyPermissions).
 */
public final class ApplyPermissionRetryListener implements OnPermissionCallback {
    public final ApplyPermissionActivity activity;

    public ApplyPermissionRetryListener(ApplyPermissionActivity applyPermissionActivity) {
        this.activity = applyPermissionActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean permanentlyDenied) {
        OnPermissionCallback.super.onDenied(list, permanentlyDenied);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        if (allGranted) {
            // The activity refreshes its own state before the event is even posted, so its data is
            // current by the time other subscribers are told.
            this.activity.setPermissionData();
            EventBus.getDefault().post(new BKPermisssionMessageEvent());
        }
    }
}
