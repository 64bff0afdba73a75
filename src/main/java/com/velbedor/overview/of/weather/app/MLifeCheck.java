/*
 * Process-wide lifecycle observer, registered from BKMyApplication.onCreate in the main process,
 * that closes a reward screen when the app leaves the foreground. Pause, stop and destroy events
 * each call closeRewardActivity, which finds that activity in XIActivityUtil by class and finishes
 * it; start and resume do nothing.
 */
package com.velbedor.overview.of.weather.app;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talrevo.base.YSky;
import com.talrevo.base.ybuts.LogUtils;
import com.velbedor.overview.of.weather.util.XIActivityUtil;

public final class MLifeCheck implements LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onAppForeground() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onAppResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onAppBackground() {
        LogUtils.e("ON_STOPON_STOPON_STOPON_STOP");
        closeRewardActivity();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onAppDestroy() {
        LogUtils.e("ON_STOPON_STOPON_STOPON_STOPON_DESTROYON_DESTROY");
        closeRewardActivity();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private final void onAppPause() {
        LogUtils.e("ON_STOPON_STOPON_STOPON_STOPON_DESTROYON_DESTROYON_PAUSEON_PAUSE");
        closeRewardActivity();

    }

    /**
     * The class name is YSky.getPkg() followed by ".ui.RewardActivity"; if no such class exists,
     * Class.forName throws and the catch only prints the trace. A null lookup result skips
     * finishing, so a call made while no reward screen is tracked finishes nothing.
     */
    public final void closeRewardActivity() {
        try {
            Activity activity = XIActivityUtil.Companion.getINSTANCE().getActivity(Class.forName(YSky.getPkg() + ".ui.RewardActivity"));
            LogUtils.e("ON_STOPON_1");
            if (activity != null) {
                LogUtils.e("ON_STOPON_2");
                XIActivityUtil.Companion.getINSTANCE().finishActivity(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
