/*
 * Shows a vertical list of hourly BKTimeParameterBean entries. Callers go through
 * Companion.actionStart, which stores the list in the static mData before starting the activity.
 * initData then hands that same list to BKHourYJAdapter. The list is not put in the Intent, so it
 * reaches the activity only through the static field.
 */
package com.velbedor.overview.of.weather.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.adapter.BKHourYJAdapter;
import com.velbedor.overview.of.weather.bean.BKTimeParameterBean;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import app.view.StatusBarUtilsKt;

import java.util.ArrayList;

public final class BKHourYJDetailActivity extends BaseActivity {

    /**
     * Shared by all instances; set by actionStart and read in initData, so it holds the last list
     * passed.
     */
    private static ArrayList<BKTimeParameterBean> mData;
    public static final Companion Companion = new Companion();

    @Override
    public void initData() {
        RecyclerView rcv_hour = findViewById(R.id.rcv_hour);
        if (rcv_hour == null) return;

        BKHourYJAdapter adapter = new BKHourYJAdapter();
        rcv_hour.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        rcv_hour.setAdapter(adapter);

        adapter.setNewInstance(mData);
    }

    @Override
    public int setLayoutId() {
        return R.layout.bk_activity_hour_yj_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtilsKt.addStatusBarPadding(this, (RelativeLayout) findViewById(R.id.rl_top));

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(view -> {
            finish();
        });

    }

    public static final class Companion {
        private Companion() {
        }

        public final void actionStart(Context context, ArrayList<BKTimeParameterBean> hourList) {
            Intent intent = new Intent(context, BKHourYJDetailActivity.class);
            // Assigned before startActivity so initData finds the list when the activity builds
            // its views.
            mData = hourList;
            context.startActivity(intent);
        }

    }
}
