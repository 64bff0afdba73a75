/*
 * Shows a list of saved history records, each with a formatted time, an expression, a result and a
 * selection checkbox. The caller owns the list passed in; the adapter reads it by position and
 * writes only each record's selected flag when its checkbox is clicked. setCanEdit toggles the
 * checkbox: true hides it and false shows it, for rows bound afterwards. Row taps and checkbox
 * taps go to two optional listeners. The row listener is checked when a row binds, and the
 * checkbox listener when the box is clicked.
 */
package com.velbedor.overview.of.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKHistory;
import com.velbedor.overview.of.weather.util.BKDateUtils;

import java.util.List;

public class BKHistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<BKHistory> mHistoryList;

    public BKHistoryAdapter(Context mContext, List<BKHistory> mHistoryList) {
        this.context = mContext;
        this.mHistoryList = mHistoryList;
    }

    /**
     * Starts true, so checkboxes stay hidden until setCanEdit(false) is called.
     */
    private boolean canEdit = true;

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HistorHolder historHolder = (HistorHolder) holder;
        final BKHistory historyBean = mHistoryList.get(position);
        // The row click handler is attached only if a listener is set at bind time, so
        // setOnItemClickListener should be called before rows bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        if (canEdit) {
            historHolder.cb_gouxuan_goods.setVisibility(View.GONE);
        } else {
            historHolder.cb_gouxuan_goods.setVisibility(View.VISIBLE);
        }
        historHolder.tv_time.setText(BKDateUtils.getStandardDate(historyBean.getTime()));
        historHolder.tv_expression.setText(historyBean.getExpression());
        historHolder.tv_result.setText(historyBean.getResult());
        // Checked state comes from the record, so a recycled checkbox never keeps another row's
        // tick.
        historHolder.cb_gouxuan_goods.setChecked(historyBean.isSelected());
        historHolder.cb_gouxuan_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's selected flag is updated first. The listener then gets the record
                // id and the checkbox, whose isChecked already shows the new state.
                historyBean.setSelected(historHolder.cb_gouxuan_goods.isChecked());
                if (mOnCheckBoxClickListener != null) {
                    mOnCheckBoxClickListener.onItemClick(historyBean.getId(), historHolder.cb_gouxuan_goods);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView adds the row itself
        // while the parent's layout params are kept.
        View inflate = LayoutInflater.from(context).inflate(R.layout.bk_item_history, parent, false);
        return new HistorHolder(inflate);
    }

    public class HistorHolder extends RecyclerView.ViewHolder {

        public CheckBox cb_gouxuan_goods;
        public TextView tv_time;
        public TextView tv_expression;
        public TextView tv_result;

        public HistorHolder(View inflate) {
            super(inflate);
            cb_gouxuan_goods = inflate.findViewById(R.id.cb_gouxuan_goods);
            tv_time = inflate.findViewById(R.id.tv_time);
            tv_expression = inflate.findViewById(R.id.tv_expression);
            tv_result = inflate.findViewById(R.id.tv_result);
        }
    }

    private OnCheckBoxClickListener mOnCheckBoxClickListener;

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener mOnCheckBoxClickListener) {
        this.mOnCheckBoxClickListener = mOnCheckBoxClickListener;
    }

    public interface OnCheckBoxClickListener {
        void onItemClick(int id, CheckBox cb);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
