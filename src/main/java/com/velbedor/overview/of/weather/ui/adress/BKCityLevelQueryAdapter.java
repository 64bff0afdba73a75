/*
 * Binds address rows, showing the nickname when it is present and otherwise a shortened place
 * name. A row is marked selected when the city manager already holds an entry for its code.
 */
package com.velbedor.overview.of.weather.ui.adress;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKAdressBean;
import com.velbedor.overview.of.weather.util.BKCityUtils;
import com.talrevo.base.ybuts.StringUtils;

public final class BKCityLevelQueryAdapter extends BaseQuickAdapter<BKAdressBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, BKAdressBean item) {
        if (StringUtils.isEmpty(item.getNickname())) {
            String name = item.getName();
            // A name longer than five characters keeps its first three characters and its last
            // one, so the seven-character ABCDEFG shows as ABC...G; a name of five or fewer
            // characters shows in full.
            if (name.length() > 5) {
                String firstStr = name.substring(0, 3);
                int startIndex = name.length() - 1;
                String end = name.substring(startIndex, name.length());
                holder.setText(R.id.tv_adress_name, firstStr + "..." + end);
            } else {
                holder.setText(R.id.tv_adress_name, item.getName());
            }
        } else {
            holder.setText(R.id.tv_adress_name, item.getNickname());
        }


        // A non-empty lookup result marks the name selected; a null or empty result leaves it
        // unselected.
        if (TextUtils.isEmpty(BKCityUtils.INSTANCE.findCityManagerById(item.getCode()))) {
            ((TextView) holder.getView(R.id.tv_adress_name)).setSelected(false);
        } else {
            ((TextView) holder.getView(R.id.tv_adress_name)).setSelected(true);
        }


    }

    public BKCityLevelQueryAdapter(int layoutResId) {
        super(layoutResId, null);
    }
}
