/*
 * Decides whether an Activity is usable: false for null, finishing or destroyed, otherwise true.
 */
package permission.core;

import android.app.Activity;

public class ActivityUtils {
    public static final int NONE = 0;

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        // An activity that is finishing but not yet destroyed already counts as not alive.
        if (activity.isFinishing()) {
            activity.getClass().getSimpleName();
            return false;
        } else if (activity.isDestroyed()) {
            activity.getClass().getSimpleName();
            return false;
        } else {
            return true;
        }
    }
}
