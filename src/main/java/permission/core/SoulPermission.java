/*
 * Permission entry point holding a static Application, a volatile singleton field and an
 * ActivityTracker. requestPermissions looks up the current activity through the tracker and, when
 * called off the main thread, posts a PermissionRunnable to the main looper.
 */
package permission.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import permission.callback.ActionCallback;
import permission.callback.RequestCallback;
import permission.request.PermissionRequest;

public class SoulPermission {
    public static Application application;
    /**
     * Volatile so a write to the singleton reference is visible to every thread.
     */
    public static volatile SoulPermission instance;
    public ActivityTracker activityTracker;

    private void requestPermissions(PermissionRequest permissionRequest, RequestCallback requestCallback) {
        Activity activity;
        ActionCallback actionCallback = new ActionCallback() {
        };
        // Any failure here, including a null activityTracker, is caught and the request returns
        // without doing anything.
        try {
            activity = this.activityTracker.getActivity();
        } catch (Exception e) {
            return;
        }
        boolean onMainThread = true;
        // Compares the main looper's thread id with the caller's to tell whether this runs on the
        // UI thread.
        if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
            onMainThread = false;
        }
        if (onMainThread) {
            throw null;
        }
        // A Handler on the main looper runs the posted runnable on the UI thread.
        new Handler(Looper.getMainLooper()).post(new PermissionRunnable(this, actionCallback, activity));
    }

    /**
     * Returns the static application, which is null until it is assigned.
     */
    public Context getContext() {
        return application;
    }
}
