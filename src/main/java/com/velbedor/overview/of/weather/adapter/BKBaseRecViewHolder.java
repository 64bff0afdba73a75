/*
 * Base RecyclerView holder that rejects a null item view with a NullPointerException before the
 * superclass sees it.
 */
package com.velbedor.overview.of.weather.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class BKBaseRecViewHolder extends RecyclerView.ViewHolder {

    /**
     * 构造函数
     *
     * @param itemView 项目视图
     */
    public BKBaseRecViewHolder(View itemView) {
        super(Objects.requireNonNull(itemView));
    }
}
