/*
 * Base for the app's screens: onCreate applies a theme stored in MMKV, inflates the layout the
 * subclass returns from setLayoutId, requests portrait and styles the status bar, then calls
 * initView followed by initData. Subclasses can also show and dismiss one progress dialog fragment
 * kept in a field.
 */
package com.velbedor.overview.of.weather.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.ui.BKProgressDialogFragment;
import com.tencent.mmkv.MMKV;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.text.StringsKt;

public abstract class BaseActivity extends AppCompatActivity {
    private BKProgressDialogFragment progressDialogFragment;

    public abstract void initView(Bundle savedInstanceState);

    public abstract int setLayoutId();

    public abstract void initData();

    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.statusBarColor(R.color.color000000);
        immersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme saved under the "theme" key, with a default theme as fallback
        setTheme(MMKV.defaultMMKV().getInt("theme", R.style.AppTheme));
        // setTheme runs before super.onCreate and setContentView, so views inflated from the
        // layout already use the chosen theme.
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        // Any exception from the orientation request is swallowed so the rest of onCreate still
        // runs.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            // ignored
        }
        initImmersionBar();
        initActivity(savedInstanceState);
    }

    public void initActivity(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
        StringsKt.contains(getLocalClassName(), "splash", false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Creates the dialog fragment once and reuses it; the isAdded check keeps a second call from
     * adding the same fragment again while it is already attached.
     */
    public final void showProgressDialog(int stringRes) {
        if (progressDialogFragment == null) {
            progressDialogFragment = BKProgressDialogFragment.Companion.newInstance();
        }
        if (!progressDialogFragment.isAdded()) {
            progressDialogFragment.show(getSupportFragmentManager(), stringRes, false);
        }
    }

    public final void dismissProgressDialog() {
        // dismissAllowingStateLoss avoids the exception a normal dismiss raises once the activity
        // state has been saved.
        if (progressDialogFragment != null && progressDialogFragment.isVisible()) {
            progressDialogFragment.dismissAllowingStateLoss();
        }
    }


}
