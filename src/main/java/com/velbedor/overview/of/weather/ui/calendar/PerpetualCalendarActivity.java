package com.velbedor.overview.of.weather.ui.calendar;

import android.os.Bundle;

import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.ui.home.BKCalendarFragment;

import ua84e.uaaa6_2;

import uaaa6.uabc4.ua943.ua968_2;

import uab88.ua960.ua943.ua943;

public final class PerpetualCalendarActivity extends BaseActivity {

    private final uaaa6_2 calendarFragment$delegate = uaaa6.uaa42.ua943.ua943.uab7b.ua943.uab7b.ua943.ꯓ(PerpetualCalendarActivity$calendarFragment$2.INSTANCE);

    private final BKCalendarFragment getCalendarFragment() {
        return (BKCalendarFragment) calendarFragment$delegate.getValue();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        ua943 transaction = new ua943(getSupportFragmentManager());
        // Repeats the bar setup that initImmersionBar already did in onCreate, but without the ꦉ
        // call.
        ua968_2 with = ua968_2.ꩂ(this);
        with.ꯄ(true, 0.2f);
        with.ꮈ();
        // initView runs after setContentView, so the layout from setLayoutId is in place when this
        // transaction runs.
        transaction.ꭻ(2131296542, getCalendarFragment());
        transaction.ꪦ();
    }


    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return 2131493075;
    }

}
