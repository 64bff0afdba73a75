/*
 * Runnable that SoulPermission posts to the main thread, holding the action callback and the
 * target activity; the constructor does not keep its SoulPermission argument.
 */
package permission.core;

import android.app.Activity;

import java.util.Objects;

import permission.callback.ActionCallback;

public class PermissionRunnable implements Runnable {
    public final ActionCallback callback;
    public final Activity activity;

    public PermissionRunnable(SoulPermission soulPermission, ActionCallback actionCallback, Activity activity) {
        this.callback = actionCallback;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Objects.requireNonNull throws NullPointerException when no callback was given.
        Objects.requireNonNull(this.callback);
        throw null;
    }
}
