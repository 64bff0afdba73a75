/*
 * Shows a fixed air-quality legend. initData builds six bands covering 0 to 500, each with a
 * label, a description from string resources and a legend image, and hands them to a
 * BKAQIIndexAdapter attached to the list. initView pads the top bar below the status bar, makes
 * the back icon finish the activity and gives the list a vertical layout manager.
 */
package com.velbedor.overview.of.weather.ui.air;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.adapter.BKAQIIndexAdapter;
import com.velbedor.overview.of.weather.bean.BKAQIBean;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import app.view.StatusBarUtilsKt;

import java.util.ArrayList;

public final class BKAQIIndexActivity extends BaseActivity {
    /**
     * Filled only by appending in initData, so running initData twice would show every band twice.
     */
    private final ArrayList<BKAQIBean> mData = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.bk_activity_aqi_index;
    }

    @Override
    public void initData() {
        // Labels are literal text that joins the numeric range and its grade, and only the
        // descriptions come from resources. The six ranges meet end to end, for example 0-50
        // followed by 51-100.
        this.mData.add(new BKAQIBean("0-50优", getResources().getString(R.string.aqi_desc_0_50), R.mipmap.bk_aqi_legend_1));
        this.mData.add(new BKAQIBean("51-100良", getResources().getString(R.string.aqi_desc_51_100), R.mipmap.bk_aqi_legend_2));
        this.mData.add(new BKAQIBean("101-150轻度污染", getResources().getString(R.string.aqi_desc_101_150), R.mipmap.bk_aqi_legend_3));
        this.mData.add(new BKAQIBean("151-200中度污染", getResources().getString(R.string.aqi_desc_151_200), R.mipmap.bk_aqi_legend_4));
        this.mData.add(new BKAQIBean("201-300重度污染", getResources().getString(R.string.aqi_desc_201_300), R.mipmap.bk_aqi_legend_5));
        this.mData.add(new BKAQIBean("301-500严重污染", getResources().getString(R.string.aqi_desc_301_500), R.mipmap.bk_aqi_legend_6));
        BKAQIIndexAdapter adapter = new BKAQIIndexAdapter();
        ((RecyclerView) findViewById(R.id.rcv_aqi_index)).setAdapter(adapter);
        // The adapter is attached to the RecyclerView before it receives the list, and it is given
        // mData itself.
        adapter.setData$com_github_CymChad_brvah(this.mData);
    }

    @Override
    public void initView(Bundle bundle) {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_aqi_index_top);
        StatusBarUtilsKt.addStatusBarPadding(this, relativeLayout);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BKAQIIndexActivity.onBackClicked(BKAQIIndexActivity.this, view);
            }
        });
        ((RecyclerView) findViewById(R.id.rcv_aqi_index)).setLayoutManager(new LinearLayoutManager(this, 1, false));
    }

    private static final void onBackClicked(BKAQIIndexActivity activity, View view) {
        activity.finish();
    }
}
