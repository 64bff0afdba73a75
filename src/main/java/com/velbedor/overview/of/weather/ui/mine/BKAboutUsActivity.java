/*
 * Builds the about screen. initData fills the header, and initView wires the back icon and writes
 * an encoded JSON array to the log. The layout comes from setLayoutId. Both init methods look
 * views up by id in bk_activity_about_us, so they only find them once that layout is the
 * activity's content view.
 */
package com.velbedor.overview.of.weather.ui.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.util.XAESEncrypt;
import com.talrevo.base.ybuts.AppUtils;
import com.talrevo.base.ybuts.LogUtils;

import app.view.StatusBarUtilsKt;

/**
 * 关于我们
 */
public final class BKAboutUsActivity extends BaseActivity {
    /**
     * Hands BaseActivity the layout resource for this screen. The other two methods expect the ids
     * rl_top, tv_title, tv_version and iv_back to exist in this layout. If one is missing,
     * findViewById returns null and the following call on it throws a NullPointerException.
     */
    @Override
    public int setLayoutId() {
        return R.layout.bk_activity_about_us;
    }

    /**
     * Sets up the status bar and fills the title and version texts. Nothing here reads saved
     * state, so each run gives the same screen. The version label is the character V followed by
     * AppUtils.getAppVersionName(), so a version name of 3.1.1 shows as V3.1.1.
     */
    @Override
    public void initData() {
        // rl_top is the only view handed to the status-bar padding helper. A new header view that
        // has to sit with the top bar must be placed inside rl_top.
        StatusBarUtilsKt.addStatusBarPadding(this,findViewById(R.id.rl_top));
        StatusBarUtilsKt.setLightStatusBar(this,true);
        ((TextView)findViewById(R.id.tv_title)).setText("关于我们");
        ((TextView)findViewById(R.id.tv_version)).setText(new StringBuilder().append('V').append(AppUtils.getAppVersionName()).toString());
    }

    /**
     * Only the back icon gets a listener, and its click calls finish(), which closes just this
     * activity. The JSON literal below is passed through XAESEncrypt.encode. The result goes to
     * LogUtils.e at error level and is not stored, shown or returned.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(v -> finish());
        // Logs the encrypted form of the ad placement configuration
        LogUtils.e(XAESEncrypt.encode("[{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_1\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":55,\"positionId\":0,\"positionName\":\"开屏广告\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_2\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":1,\"positionName\":\"首页内嵌信息流1\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":2,\"positionName\":\"首页内嵌信息流2\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_2\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":3,\"positionName\":\"城市底部信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_2\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":4,\"positionName\":\"空气质量信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_2\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":5,\"positionName\":\"日历页底部信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_2\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":6,\"positionName\":\"黄历页底部信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_4\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":7,\"positionName\":\"插电信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":8,\"positionName\":\"拔电信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":9,\"positionName\":\"WiFi连接信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":10,\"positionName\":\"主功能结果页信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":11,\"positionName\":\"WiFi断开信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":12,\"positionName\":\"安装信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":13,\"positionName\":\"卸载信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":57,\"positionId\":14,\"positionName\":\"Home键信息流\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":58,\"positionId\":15,\"positionName\":\"主要功能信息流1\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":58,\"positionId\":16,\"positionName\":\"主要功能信息流2\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":58,\"positionId\":17,\"positionName\":\"主要功能信息流3\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_3\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":58,\"positionId\":18,\"positionName\":\"主要功能信息流4\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_5\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":56,\"positionId\":19,\"positionName\":\"主功能全屏视频\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_1\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":55,\"positionId\":20,\"positionName\":\"主功能开屏\",\"weight\":100},{\"appVersion\":311,\"ext1\":\"\",\"ext2\":\"\",\"ext3\":\"\",\"luckId\":\"PLACEMENT_ID_6\",\"luckSize\":\"无\",\"luckSource\":6,\"luckTypeId\":56,\"positionId\":21,\"positionName\":\"主功能插屏\",\"weight\":100}]"));
    }
}
