/*
 * Shows a vertical list of ScheduleItem entries under a top bar that gets status-bar padding and a
 * back button. The list data comes from the static scheduleItems field, which a caller must fill
 * before initData runs. Views are looked up once and then kept in viewCache.
 */
package com.dorvonix.ui.activity;

import com.dorvonix.ui.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvonix.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.view.StatusBarUtilsKt;
import app.model.ScheduleItem;
import app.almanac.adapter.HourDetailProvider;
import app.almanac.listener.HourDetailBackListener;

public final class BKHourYJDetailActivity extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public int setLayoutId() {
        return R.layout.bk_activity_hour_yj_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RelativeLayout rlTop = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
        StatusBarUtilsKt.addStatusBarPadding(this, rlTop);
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new HourDetailBackListener(this));
        StatusBarUtilsKt.initStatusBar(BKHourYJDetailActivity.this);
    }

    @Override
    public void initData() {
        // Returns before any adapter is created when the layout has no rcv_hour view.
        if (_$_findCachedViewById(R.id.rcv_hour) == null) return;
        BaseQuickAdapter<ScheduleItem, BaseViewHolder> hourDetailProvider = new HourDetailProvider();
        ((RecyclerView) _$_findCachedViewById(R.id.rcv_hour)).setLayoutManager(new LinearLayoutManager(BKHourYJDetailActivity.this, RecyclerView.VERTICAL, false));
        ((RecyclerView) _$_findCachedViewById(R.id.rcv_hour)).setAdapter(hourDetailProvider);
        // Passes the shared static list to the adapter exactly as the caller last stored it.
        hourDetailProvider.setNewInstance(scheduleItems);
    }

    /**
     * This field is static, so it is shared across all instances of the activity and can outlive
     * any one of them. Nothing in this class assigns it.
     */
    public static ArrayList<ScheduleItem> scheduleItems;

    /**
     * Returns the cached view for viewId, or falls back to findViewById. Only non-null results are
     * stored, so an absent id is searched again on every call and returns null each time.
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
