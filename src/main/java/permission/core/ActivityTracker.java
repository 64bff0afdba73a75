/*
 * Keeps the activities reported through Application lifecycle callbacks, adding each one on create
 * and removing it on destroy. The list is therefore in creation order, and getActivity scans it
 * from the newest end for the first activity that ActivityUtils reports alive. Callbacks other
 * than create and destroy are left empty because only those two change the list. The list fills
 * only through these callbacks, so before any Activity is created getActivity throws
 * AutoInitFailedException.
 */
package permission.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import permission.exception.ActivityMissingException;
import permission.exception.AutoInitFailedException;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = ActivityTracker.class.getSimpleName();
    /**
     * Public and mutable; the last element is the most recently created activity still held.
     */
    public List<Activity> activities = new ArrayList<>();

    public Activity getActivity() {
        List<Activity> list = this.activities;
        if (list == null || list.size() == 0) {
            throw new AutoInitFailedException();
        }
        this.activities.toString();
        // Scanning backwards prefers the newest activity. Example: with [A, B] where B is
        // finishing, B is skipped and A is returned; if both are dead, ActivityMissingException is
        // thrown.
        for (int size = this.activities.size() - 1; size >= 0; size--) {
            Activity activity = this.activities.get(size);
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.getClass().getSimpleName();
                return activity;
            }
        }
        throw new ActivityMissingException();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.activities.add(activity);
        activity.getClass().getSimpleName();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Activity does not override equals, so this removes by identity; dropping destroyed
        // activities stops the list from holding them.
        this.activities.remove(activity);
        activity.getClass().getSimpleName();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
}
