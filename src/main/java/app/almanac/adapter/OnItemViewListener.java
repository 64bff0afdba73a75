/*
 * Callback that receives a clicked View together with its ItemInfo item.
 */
package app.almanac.adapter;

import android.view.View;

import app.model.ItemInfo;

public interface OnItemViewListener {
    void onItemClick(View view, ItemInfo item);
}
