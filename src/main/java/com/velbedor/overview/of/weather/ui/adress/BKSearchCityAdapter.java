/*
 * Binds each search result as one styled line that lists the non-empty place levels, from the most
 * specific to the broadest, joined by a middle dot. Each level is colored blue when it contains
 * the current search text and black otherwise. Changing the search text affects only rows bound
 * afterwards.
 */
package com.velbedor.overview.of.weather.ui.adress;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.talrevo.base.ybuts.SpanUtils;

import kotlin.text.StringsKt;

public final class BKSearchCityAdapter extends BaseQuickAdapter<BKAdressManagerBean, BaseViewHolder> {
    private final int layoutResId;
    /**
     * An empty search text is contained in every string, so all levels show blue until a query is
     * set.
     */
    private String searchText = "";

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void convert(BaseViewHolder holder, BKAdressManagerBean item) {
        TextView textView = (TextView) holder.getView(R.id.tv_adress_name);
        SpannableStringBuilder builder;
        // When district and city are both empty, only the province shows; when only the district
        // is empty, the line reads city·province; otherwise it reads district·city·province. For
        // search text ab, a city xabx and a province yz give xabx in blue, then the dot, then yz
        // in black.
        if (TextUtils.isEmpty(item.getDistrict()) && TextUtils.isEmpty(item.getCity())) {
            // Matching is case-sensitive because ignoreCase is passed as false.
            builder = SpanUtils.with(textView).append(item.getProvince()).setForegroundColor(StringsKt.contains(item.getProvince(), this.searchText, false) ? Color.parseColor("#4F9AFF") : Color.BLACK).create();
        } else if (TextUtils.isEmpty(item.getDistrict())) {
            builder = SpanUtils.with(textView).append(item.getCity()).setForegroundColor(StringsKt.contains(item.getCity(), this.searchText, false) ? Color.parseColor("#4F9AFF") : Color.BLACK).append("·").append(item.getProvince()).setForegroundColor(StringsKt.contains(item.getProvince(), this.searchText, false) ? Color.parseColor("#4F9AFF") : Color.BLACK).create();
        } else {
            builder = SpanUtils.with(textView).append(item.getDistrict()).setForegroundColor(StringsKt.contains(item.getDistrict(), this.searchText, false) ? Color.parseColor("#4F9AFF") : Color.BLACK).append("·").append(item.getCity()).setForegroundColor(StringsKt.contains(item.getCity(), this.searchText, false) ? Color.parseColor("#4F9AFF") : Color.BLACK).append("·").append(item.getProvince()).setForegroundColor(StringsKt.contains(item.getProvince(), this.searchText, false) ? Color.parseColor("#4F9AFF") : Color.BLACK).create();
        }

        textView.setText(builder);
    }

    public BKSearchCityAdapter(int layoutResId) {
        super(layoutResId, null);
        this.layoutResId = layoutResId;
    }
}
