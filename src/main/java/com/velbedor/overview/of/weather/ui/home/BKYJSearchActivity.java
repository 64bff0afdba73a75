/*
 * Shows a three-column grid of selectable terms grouped under six titled sections, with two tabs
 * that choose between type 1 and type 2. initView wires the back button and the tabs, flattens
 * every category list into one item list with each section's title item first, and hands that list
 * to the grid adapter. Tapping a term opens BKYJDetailActivity with the current tab's type and the
 * tapped text, so the tab must be chosen before the tap.
 */
package com.velbedor.overview.of.weather.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.adapter.BKRcvGridTitleAdapter;
import com.velbedor.overview.of.weather.bean.BKGridItem;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import app.view.StatusBarUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BKYJSearchActivity extends BaseActivity {
    /**
     * Tab selection sent as the "type" extra: 1 after the ll_title_yi tab is tapped, 2 after
     * ll_title_ji; it starts at 1, so a tap made before any tab choice sends 1.
     */
    private int chosenType = 1;
    private List<BKGridItem> dataList;
    /**
     * Term lists for the sections, each read once in initView in the order shown, so reordering a
     * list reorders its grid cells.
     */
    private List<String> hotList = CollectionsKt.mutableListOf(new String[]{"嫁娶", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福"});
    private List<String> marriageList = CollectionsKt.mutableListOf(new String[]{"嫁娶", "纳采", "纳婿", "安床", "问名", "合帐"});
    private List<String> lifeList = CollectionsKt.mutableListOf(new String[]{"会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"});
    private List<String> businessList = CollectionsKt.mutableListOf(new String[]{"开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产"});
    private List<String> architectureList = CollectionsKt.mutableListOf(new String[]{"盖屋", "入宅", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"});
    private List<String> sacrificeList = CollectionsKt.mutableListOf(new String[]{"祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧"});


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtilsKt.addStatusBarPadding(this, (RelativeLayout) findViewById(R.id.rl_top));
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        // Switching tabs only changes chosenType and which indicator view shows; the grid content
        // is the same for both tabs.
        findViewById(R.id.ll_title_ji).setOnClickListener(view -> {
            chosenType = 2;
            findViewById(R.id.view_ji).setVisibility(View.VISIBLE);
            findViewById(R.id.view_yi).setVisibility(View.INVISIBLE);
        });
        findViewById(R.id.ll_title_yi).setOnClickListener(view -> {
            chosenType = 1;
            findViewById(R.id.view_ji).setVisibility(View.INVISIBLE);
            findViewById(R.id.view_yi).setVisibility(View.VISIBLE);
        });
        // Flat list read by the adapter: for each section, one title item (setTitle(true), with an
        // icon) followed by one plain item per term.
        dataList = new ArrayList<>();
        GridLayoutManager gridLayoutManage = new GridLayoutManager(this, 3);
        ((RecyclerView) findViewById(R.id.rv_yj)).setLayoutManager(gridLayoutManage);
        // The first section yields 1 title plus 9 terms, so 10 entries.
        BKGridItem bkGridItem = new BKGridItem();
        bkGridItem.setText("热门");
        bkGridItem.setDrawableId(R.mipmap.icon_hot);
        bkGridItem.setTitle(true);
        dataList.add(bkGridItem);
        for (String str : hotList) {
            BKGridItem gridItem = new BKGridItem();
            gridItem.setText(str);
            dataList.add(gridItem);
        }
        // The same title-then-terms pattern repeats for the other five sections; this one adds 1 +
        // 6 items.
        BKGridItem marriageItem = new BKGridItem();
        marriageItem.setText("婚姻");
        marriageItem.setDrawableId(R.mipmap.icon_marriage);
        marriageItem.setTitle(true);
        dataList.add(marriageItem);
        for (String str : marriageList) {
            BKGridItem gridItem = new BKGridItem();
            gridItem.setText(str);
            dataList.add(gridItem);
        }
        BKGridItem lifeItem = new BKGridItem();
        lifeItem.setText("生活");
        lifeItem.setDrawableId(R.mipmap.icon_life);
        lifeItem.setTitle(true);
        dataList.add(lifeItem);
        for (String str : lifeList) {
            BKGridItem gridItem = new BKGridItem();
            gridItem.setText(str);
            dataList.add(gridItem);
        }
        BKGridItem businessItem = new BKGridItem();
        businessItem.setText("工商");
        businessItem.setDrawableId(R.mipmap.icon_business);
        businessItem.setTitle(true);
        dataList.add(businessItem);
        for (String str : businessList) {
            BKGridItem gridItem = new BKGridItem();
            gridItem.setText(str);
            dataList.add(gridItem);
        }
        BKGridItem architectureItem = new BKGridItem();
        architectureItem.setText("建筑");
        architectureItem.setDrawableId(R.mipmap.icon_architecture);
        architectureItem.setTitle(true);
        dataList.add(architectureItem);
        for (String str : architectureList) {
            BKGridItem gridItem = new BKGridItem();
            gridItem.setText(str);
            dataList.add(gridItem);
        }
        BKGridItem sacrificeItem = new BKGridItem();
        sacrificeItem.setText("祭祀");
        sacrificeItem.setDrawableId(R.mipmap.icon_sacrifice);
        sacrificeItem.setTitle(true);
        dataList.add(sacrificeItem);
        for (String str : sacrificeList) {
            BKGridItem gridItem = new BKGridItem();
            gridItem.setText(str);
            dataList.add(gridItem);
        }
        // After all six sections the list holds 6 titles plus 9+6+12+9+9+9 = 54 terms, 60 items in
        // all.
        BKRcvGridTitleAdapter bkRcvGridTitleAdapter = new BKRcvGridTitleAdapter(this, dataList);
        // The listener receives the tapped term's text. setIntent makes the new Intent this
        // activity's own, so each getIntent call below returns it for the extras and the launch.
        // chosenType is read at tap time, so it reflects the latest tab.
        bkRcvGridTitleAdapter.setOnClickLisenter(name -> {
            setIntent(new Intent(this, BKYJDetailActivity.class));
            getIntent().putExtra("type", chosenType);
            getIntent().putExtra("content", name);
            startActivity(getIntent());
        });
        ((RecyclerView) findViewById(R.id.rv_yj)).setAdapter(bkRcvGridTitleAdapter);
    }

    /**
     * Empty because all setup happens in initView.
     */
    @Override
    public void initData() {
    }

    /**
     * Layout holding rl_top, iv_back, the tab views and rv_yj that initView looks up.
     */
    @Override
    public int setLayoutId() {
        return R.layout.bk_activity_search_yj;
    }
}
