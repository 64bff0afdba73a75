/*
 * Tracks Activity instances in a stack held by one shared, lazily built instance reached through
 * getINSTANCE. addActivity pushes, currentActivity reads the top, and the finish and pop methods
 * remove entries and call finish() on them. Lookups by class match the exact runtime class and
 * scan from the bottom, so the oldest match wins. Methods that run checkNotNull on the stack fail
 * if setMActivityStack stored null, while currentActivity and getActivity return null instead.
 */
package com.velbedor.overview.of.weather.util;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class XIActivityUtil {

    public static final Companion Companion = new Companion(null);

    // 线程安全的延迟初始化单例
    private static final Lazy<XIActivityUtil> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    private Stack<Activity> mActivityStack;

    private XIActivityUtil() {
        this.mActivityStack = new Stack<>();
    }

    /**
     * The marker argument is ignored; this public route to the private constructor lets
     * InstanceFactory build the shared instance.
     */
    public XIActivityUtil(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }

    /**
     * The first call runs InstanceFactory inside the synchronized lazy holder; later calls return
     * the same object.
     */
    public static final XIActivityUtil getINSTANCE() {
        return Companion.getINSTANCE();
    }

    public final void addActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Stack<Activity> mActivityStack = this.mActivityStack;
        Intrinsics.checkNotNull(mActivityStack);
        // Pushes on top with no duplicate check, so adding the same activity twice gives it two
        // entries.
        mActivityStack.add(activity);
    }

    /**
     * Returns the most recently added entry still present, or null when the stack is empty or
     * null.
     */
    public final Activity currentActivity() {
        if (this.mActivityStack != null) {
            Stack<Activity> mActivityStack = this.mActivityStack;
            Intrinsics.checkNotNull(mActivityStack);
            if (!mActivityStack.empty()) {
                Stack<Activity> mActivityStack2 = this.mActivityStack;
                Intrinsics.checkNotNull(mActivityStack2);
                return mActivityStack2.lastElement();
            }
        }
        return null;
    }

    public final void destoryActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Stack<Activity> mActivityStack = this.mActivityStack;
        Intrinsics.checkNotNull(mActivityStack);
        // contains and remove use equals, and remove drops the lowest matching entry; an activity
        // not in the stack is left unfinished.
        if (mActivityStack.contains(activity)) {
            Stack<Activity> mActivityStack2 = this.mActivityStack;
            Intrinsics.checkNotNull(mActivityStack2);
            mActivityStack2.remove(activity);
            activity.finish();
        }
    }

    /**
     * Behaves like destoryActivity: a null or unlisted activity is ignored.
     */
    public final void finishActivity(Activity activity) {
        if (activity != null) {
            Stack<Activity> mActivityStack = this.mActivityStack;
            Intrinsics.checkNotNull(mActivityStack);
            if (mActivityStack.contains(activity)) {
                Stack<Activity> mActivityStack2 = this.mActivityStack;
                Intrinsics.checkNotNull(mActivityStack2);
                mActivityStack2.remove(activity);
                activity.finish();
            }
        }
    }

    public final Activity getActivity(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        if (this.mActivityStack != null) {
            Stack<Activity> mActivityStack = this.mActivityStack;
            Intrinsics.checkNotNull(mActivityStack);
            for (Activity activity : mActivityStack) {
                // Class equality, not instanceof, so a subclass of cls does not match.
                if (Intrinsics.areEqual(activity.getClass(), cls)) {
                    return activity;
                }
            }
            return null;
        }
        return null;
    }

    public final Stack<Activity> getMActivityStack() {
        return this.mActivityStack;
    }

    public final void popAllActivity() {
        // A null class never equals an activity's class, so every entry is finished and the stack
        // ends empty.
        popAllActivityExceptOne(null);
    }

    /**
     * Each pass removes the top entry, so the loop ends once currentActivity() returns null; the
     * clear() leaves a stack holding only the kept activities of class cls, in their old order.
     */
    public final void popAllActivityExceptOne(Class<?> cls) {
        Stack<Activity> kept = new Stack<>();
        while (true) {
            Activity current = currentActivity();
            if (current == null) {
                Stack<Activity> mActivityStack = this.mActivityStack;
                Intrinsics.checkNotNull(mActivityStack);
                mActivityStack.clear();
                mActivityStack.addAll(kept);
                return;
            } else if (Intrinsics.areEqual(current.getClass(), cls)) {
                // Inserting at index 0 restores bottom-to-top order: popping A2 and then A1 gives
                // kept [A1, A2].
                kept.add(0, this.mActivityStack.pop());
            } else {
                Log.i("FloatWindownService", current.getLocalClassName());
                // Removes current and finishes it; if the same activity has two entries, the lower
                // one is removed first and the top one on the next pass.
                destoryActivity(current);
            }
        }
    }

    public final void setMActivityStack(Stack<Activity> stack) {
        this.mActivityStack = stack;
    }

    public final void finishActivity(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "clazz");
        Stack<Activity> mActivityStack = this.mActivityStack;
        Intrinsics.checkNotNull(mActivityStack);
        for (Activity activity : mActivityStack) {
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                finishActivity(activity);
                // Return right after the change: only the oldest match is finished, and the
                // for-each over the Vector-backed stack would throw
                // ConcurrentModificationException if it went on after a removal.
                return;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final XIActivityUtil getINSTANCE() {
            return XIActivityUtil.instanceHolder.getValue();
        }
    }
}
