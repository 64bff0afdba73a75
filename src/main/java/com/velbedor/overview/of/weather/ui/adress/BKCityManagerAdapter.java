/*
 * Binds city-management rows and switches every row between a normal view, showing a weather icon
 * and temperature range, and an edit view, showing a delete mask and a set-default label. The row
 * title falls back from district to city, then to province, then to an empty string. The weather
 * icon comes from one of two icon tables chosen by the item's type. The constructor registers
 * three child views as clickable, so the adapter's child-click listener can handle the delete,
 * set-default and city-container taps.
 */
package com.velbedor.overview.of.weather.ui.adress;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.velbedor.overview.of.weather.util.BKWeatherTools;
import com.talrevo.base.ybuts.LogUtils;

public final class BKCityManagerAdapter extends BaseQuickAdapter<BKAdressManagerBean, BaseViewHolder> {
    private boolean isEdit;

    public final boolean getEdit() {
        return this.isEdit;
    }

    /**
     * Only stores the flag; rows already on screen keep their old mode until the caller refreshes
     * the adapter.
     */
    public final void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public void convert(BaseViewHolder holder, BKAdressManagerBean item) {
        // In edit mode the city container is disabled, and the weather icon and range are hidden
        // while the delete mask and set-default label are shown. The else branch reverses each of
        // these changes, which recycled row views need.
        if (this.isEdit) {
            ((ImageButton) holder.getView(R.id.Mask_Btn)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_set)).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.tv_city_temper)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tv_city_range)).setVisibility(View.GONE);
            ((LinearLayout) holder.getView(R.id.ll_city)).setEnabled(false);
        } else {
            ((ImageButton) holder.getView(R.id.Mask_Btn)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tv_set)).setVisibility(View.GONE);
            ((ImageView) holder.getView(R.id.tv_city_temper)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_city_range)).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView(R.id.ll_city)).setEnabled(true);
        }
        ((TextView) holder.getView(R.id.tv_city_name)).setText(!TextUtils.isEmpty(item.getDistrict()) ? item.getDistrict() :
                (!TextUtils.isEmpty(item.getCity()) ? item.getCity() :
                        (item.getProvince() != null ? item.getProvince() : "") != null ? (!TextUtils.isEmpty(item.getProvince()) ? item.getProvince() : "") : null));
        ((ImageView) holder.getView(R.id.iv_city_location)).setVisibility(item.isLocation() ? View.VISIBLE : View.GONE);


        LogUtils.e("city mangaer " + item.getIconId());
        LogUtils.e("city mangaer type " + item.getType());
        //类型(1和风天气 2墨迹天气)
        switch (item.getType()) {
            // Type 1 uses the HF icon table and type 2 the Moji table; any other type makes no
            // call, so the image view keeps whatever it showed before.
            case 1:
                holder.setImageResource(R.id.tv_city_temper, BKWeatherTools.getHFWeatherIcon(item.getIconId()));
                break;
            case 2:
                holder.setImageResource(R.id.tv_city_temper, BKWeatherTools.getMojiWeatherIcon(item.getIconId()));
                break;
        }

        ((TextView) holder.getView(R.id.tv_city_range)).setText(item.getWeatherRange() != null ? item.getWeatherRange() : "");
        ((RelativeLayout) holder.getView(R.id.rl_city)).setSelected(item.isCurrentShow());
        ((TextView) holder.getView(R.id.tv_set)).setSelected(item.isDefault());
        ((TextView) holder.getView(R.id.tv_set)).setText(item.isDefault() ? "已为默认城市" : "设为默认城市");
    }


    public BKCityManagerAdapter() {
        super(R.layout.item_city_manager, null);
        // Taps on each registered view are reported through the adapter's child-click listener
        // together with that view's id.
        this.addChildClickViewIds(new int[]{R.id.Mask_Btn});
        this.addChildClickViewIds(new int[]{R.id.tv_set});
        this.addChildClickViewIds(new int[]{R.id.ll_city});
    }
}
