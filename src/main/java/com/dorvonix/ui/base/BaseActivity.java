/*
 * Gives activities a shared startup sequence. It applies a theme id stored in the default MMKV
 * store, falling back to R.style.AppTheme, then inflates the layout the subclass returns, requests
 * portrait orientation and styles the status bar with ImmersionBar. Finally it hands off to
 * initActivity, which by default calls initView and then initData.
 */
package com.dorvonix.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talrevo.base.ybuts.LogUtils;
import com.dorvonix.ui.R;
import com.tencent.mmkv.MMKV;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is read and set before super.onCreate and setContentView, so the window and
        // inflated views pick it up.
        int themeId = MMKV.defaultMMKV().getInt("theme", R.style.AppTheme);
        setTheme(themeId);
        super.onCreate(savedInstanceState);
        LogUtils.e("当前activity路径:" + "====================================================================================================================== " + getClass().getName());
        int layout = setLayoutId();
        setContentView(layout);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        ImmersionBar statusBarStyler = ImmersionBar.with(this);
        statusBarStyler.statusBarDarkFont(true, 0.2f);
        statusBarStyler.statusBarColor(R.color.color000000);
        statusBarStyler.init();
        // This runs last, after setContentView, so initView can look up views from the inflated
        // layout.
        initActivity(savedInstanceState);
    }

    public void initActivity(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
    }

    public abstract int setLayoutId();

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
