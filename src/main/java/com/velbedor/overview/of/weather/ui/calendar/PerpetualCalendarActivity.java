/*
 * Screen that hosts a BKCalendarFragment in the perpetual_container view of its layout. The
 * fragment comes from a lazy value whose initializer is CalendarFragmentFactory, so it is built on
 * first access inside initView and then added through a fragment transaction; initData does
 * nothing.
 */
package com.velbedor.overview.of.weather.ui.calendar;

import android.os.Bundle;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.ui.home.BKCalendarFragment;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PerpetualCalendarActivity extends BaseActivity {

    /**
     * Lazy keeps the first fragment created and returns that same one on every later getValue
     * call.
     */
    private final Lazy calendarFragment = LazyKt.lazy(CalendarFragmentFactory.INSTANCE);

    private final BKCalendarFragment getCalendarFragment() {
        return (BKCalendarFragment) calendarFragment.getValue();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Repeats the bar setup that initImmersionBar already did in onCreate, but without the
        // statusBarColor call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        transaction.add(R.id.perpetual_container, getCalendarFragment());
        // commit schedules the add rather than running it at once.
        transaction.commit();
    }


    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_perpetual_calendar;
    }

}
