/*
 * Builds a three-column grid of terms grouped into six headed sections, and wires the back button
 * and two title tabs. initView does all the work. It flattens the six string lists into one
 * DateItem list, in which each section is a title item with an icon followed by one plain item per
 * term. It then hands that list to GridAdapter, whose clicks go to a SearchCallbackHolder bound to
 * this activity. initData is empty.
 */
package com.dorvonix.ui.activity;

import com.dorvonix.ui.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.model.DateItem;
import app.view.StatusBarUtilsKt;
import app.almanac.adapter.GridAdapter;
import app.almanac.listener.SearchBackListener;
import app.almanac.listener.SearchModeTwoListener;
import app.almanac.listener.SearchModeOneListener;
import app.almanac.listener.SearchCallbackHolder;

public final class BKYJSearchActivity extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public int setLayoutId() {
        return R.layout.bk_activity_search_yj;
    }

    /**
     * Starts at 1. Nothing in this class changes it.
     */
    public int type = 1;

    /**
     * The lists overlap: every hot term also appears in a later list. For example, 嫁娶 appears
     * again under marriage and 祈福 again under sacrifice. Each occurrence becomes its own grid
     * item.
     */
    public List<String> hotItems = CollectionsKt.mutableListOf(new String[]{"嫁娶", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福"});
    public List<String> marriageItems = CollectionsKt.mutableListOf(new String[]{"嫁娶", "纳采", "纳婿", "安床", "问名", "合帐"});
    public List<String> lifeItems = CollectionsKt.mutableListOf(new String[]{"会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"});
    public List<String> businessItems = CollectionsKt.mutableListOf(new String[]{"开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产"});
    public List<String> constructionItems = CollectionsKt.mutableListOf(new String[]{"盖屋", "入宅", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"});
    public List<String> sacrificeItems = CollectionsKt.mutableListOf(new String[]{"祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧"});
    /**
     * Rebuilt in initView. Afterwards it holds 60 items: six titles plus 9+6+12+9+9+9 = 54 terms.
     */
    public List<DateItem> items;

    @Override
    public void initView(Bundle savedInstanceState) {
        RelativeLayout rlTop = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
        StatusBarUtilsKt.addStatusBarPadding(this, rlTop);
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new SearchBackListener(this));
        StatusBarUtilsKt.initStatusBar(BKYJSearchActivity.this);
        ((LinearLayout) _$_findCachedViewById(R.id.ll_title_ji)).setOnClickListener(new SearchModeTwoListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.ll_title_yi)).setOnClickListener(new SearchModeOneListener(this));

        items = new ArrayList<>();
        // Items are placed in list order across three columns. For example, the hot title is index
        // 0, its nine terms are 1–9, and the marriage title is index 10.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ((RecyclerView) _$_findCachedViewById(R.id.rv_yj)).setLayoutManager(layoutManager);

        // Every section follows the same pattern. First comes a title item with a label, an icon
        // and isTitle set to true. Then comes one item per term with only value set, so its other
        // fields keep DateItem's defaults.
        DateItem hotItem = new DateItem();
        hotItem.value = "热门";
        hotItem.iconResId = R.mipmap.icon_hot;
        hotItem.isTitle = true;
        items.add(hotItem);
        for (String s : hotItems) {
            DateItem entryItem = new DateItem();
            entryItem.value = s;
            items.add(entryItem);
        }

        DateItem marriageItem = new DateItem();
        marriageItem.value = "婚姻";
        marriageItem.iconResId = R.mipmap.icon_marriage;
        marriageItem.isTitle = true;
        items.add(marriageItem);
        // The marriage terms occupy indices 11–16.
        for (String s : marriageItems) {
            DateItem entryItem = new DateItem();
            entryItem.value = s;
            items.add(entryItem);
        }

        DateItem lifeItem = new DateItem();
        lifeItem.value = "生活";
        lifeItem.iconResId = R.mipmap.icon_life;
        lifeItem.isTitle = true;
        items.add(lifeItem);
        // The life section is the longest: its title is at 17 and its twelve terms are at 18–29.
        for (String s : lifeItems) {
            DateItem entryItem = new DateItem();
            entryItem.value = s;
            items.add(entryItem);
        }

        DateItem businessItem = new DateItem();
        businessItem.value = "工商";
        businessItem.iconResId = R.mipmap.icon_business;
        businessItem.isTitle = true;
        items.add(businessItem);
        // The business title is at 30, and its terms are at 31–39.
        for (String s : businessItems) {
            DateItem entryItem = new DateItem();
            entryItem.value = s;
            items.add(entryItem);
        }

        DateItem constructionItem = new DateItem();
        constructionItem.value = "建筑";
        constructionItem.iconResId = R.mipmap.icon_architecture;
        constructionItem.isTitle = true;
        items.add(constructionItem);
        // The construction title is at 40, and its terms are at 41–49.
        for (String s : constructionItems) {
            DateItem entryItem = new DateItem();
            entryItem.value = s;
            items.add(entryItem);
        }

        DateItem sacrificeItem = new DateItem();
        sacrificeItem.value = "祭祀";
        sacrificeItem.iconResId = R.mipmap.icon_sacrifice;
        sacrificeItem.isTitle = true;
        items.add(sacrificeItem);
        // The sacrifice title is at 50, and its terms are at 51–59, the last index.
        for (String s : sacrificeItems) {
            DateItem entryItem = new DateItem();
            entryItem.value = s;
            items.add(entryItem);
        }

        // clickListener is assigned before the adapter is attached to the RecyclerView, so it is
        // in place before the grid shows any item.
        GridAdapter gridAdapter = new GridAdapter(this, items);
        gridAdapter.clickListener = new SearchCallbackHolder(this);
        ((RecyclerView) _$_findCachedViewById(R.id.rv_yj)).setAdapter(gridAdapter);
    }

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void initData() {
    }

    /**
     * Returns the view from viewCache when it is present. On a miss it calls findViewById and
     * stores the result only when one is found, so an absent id returns null without being cached.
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
