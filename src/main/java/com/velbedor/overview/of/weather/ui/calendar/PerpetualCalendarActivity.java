package com.velbedor.overview.of.weather.ui.calendar;

import android.os.Bundle;

import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.ui.home.BKCalendarFragment;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PerpetualCalendarActivity extends BaseActivity {

    private final Lazy calendarFragment$delegate = LazyKt.lazy(PerpetualCalendarActivity$calendarFragment$2.INSTANCE);

    private final BKCalendarFragment getCalendarFragment() {
        return (BKCalendarFragment) calendarFragment$delegate.getValue();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Repeats the bar setup that initImmersionBar already did in onCreate, but without the
        // statusBarColor call.
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true, 0.2f);
        with.init();
        // initView runs after setContentView, so the layout from setLayoutId is in place when this
        // transaction runs.
        transaction.add(2131296542, getCalendarFragment());
        transaction.commit();
    }


    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return 2131493075;
    }

}
