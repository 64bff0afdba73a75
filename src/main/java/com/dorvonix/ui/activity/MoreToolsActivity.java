/*
 * Hosts a ToolsFragment under a top bar titled 计算器, with a back button and status-bar padding. All
 * setup happens in initView, and initData is empty.
 */
package com.dorvonix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.almanac.listener.MoreToolsBackListener;
import app.view.StatusBarUtilsKt;
import uaaa6.uabc0.ua943.tools.ToolsFragment;

public final class MoreToolsActivity extends BaseActivity {


    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public int setLayoutId() {
        return R.layout.activity_more_tools;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RelativeLayout rlTop = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
        StatusBarUtilsKt.addStatusBarPadding(this, rlTop);
        StatusBarUtilsKt.initStatusBar(MoreToolsActivity.this);
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new MoreToolsBackListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_title)).setText("计算器");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The transaction places a new ToolsFragment into R.id.fm, so activity_more_tools must
        // contain that container.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in R.id.fm before adding the new one, so running
        // initView again swaps the content instead of stacking a second copy.
        transaction.replace(R.id.fm, new ToolsFragment());
        // commit schedules the transaction on the main thread rather than running it immediately,
        // so the fragment is not yet attached when initView returns.
        transaction.commit();
    }
    public static final int DEFAULT_CODE = 0;

    /**
     * Returns a cached view when present; otherwise it looks the view up and caches it only if
     * found. Ids that are missing return null on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View found = findViewById(viewId);
            if (found != null) {
                map.put(Integer.valueOf(viewId), found);
                return found;
            }
            return null;
        }
        return view;
    }
}
