/*
 * Activity with no view setup or data loading; it only hands BaseActivity a layout given as a raw
 * resource id.
 */
package com.velbedor.overview.of.weather.ui;

import android.os.Bundle;

import com.velbedor.overview.of.weather.ui.base.BaseActivity;

/**
 * 管理空间
 */
public final class BKManageSpaceActivity extends BaseActivity {

    @Override
    public int setLayoutId() {
        return 2131492912;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }
}
