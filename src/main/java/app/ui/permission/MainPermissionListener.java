/*
 * Receives permission results for MainActivity. On any grant it makes the activity recheck
 * permissions, and only a full grant is also announced on the default EventBus. Denials are left
 * entirely to the interface's default handling.
 */
package app.ui.permission;

import com.velbedor.overview.of.weather.bean.BKNotifyMessageEvent;
import com.velbedor.overview.of.weather.bean.CheckPermissionEvent;
import com.velbedor.overview.of.weather.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public final class MainPermissionListener implements OnPermissionCallback {
    public final MainActivity activity;

    public MainPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean permanentlyDenied) {
        // Nothing of this class runs on denial, so a partial or permanent denial triggers no
        // recheck here.
        OnPermissionCallback.super.onDenied(list, permanentlyDenied);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        // The work of MainActivity.xxNotifyPermissions' callback: recheck permissions, then announce a full grant.
        this.activity.onEvent(new CheckPermissionEvent());
        // A partial grant still reached the recheck above but posts no event.
        if (allGranted) EventBus.getDefault().post(new BKNotifyMessageEvent());
    }
}
