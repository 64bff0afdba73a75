/*
 * Shows a flat list of BKGridItem as a grid in which title items fill a whole row and content
 * items take one cell each. Each item's isTitle flag drives three decisions: the span size set in
 * onAttachedToRecyclerView, the view type from getItemViewType, and through that type the layout
 * inflated in onCreateViewHolder and the holder cast in onBindViewHolder. Clicks on content cells
 * report the item's text through the OnClickLisenter registered with setOnClickLisenter.
 */
package com.velbedor.overview.of.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKGridItem;

import java.util.List;

/**
 * @Description 分组网格标题RecyclerView适配器
 */

public class BKRcvGridTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BKGridItem> dataList;
    private OnClickLisenter onClickLisenter;
    /**
     * These are the view type values returned by getItemViewType and tested in onCreateViewHolder;
     * titles and content rows are told apart only by these two values.
     */
    public static final int TYPE_TITLE = 0;//两种类型： 标题viewType:0
    public static final int TYPE_CONTENT = 1;// 内容viewType:1

    public OnClickLisenter getOnClickLisenter() {
        return onClickLisenter;
    }

    public BKRcvGridTitleAdapter(Context context, List<BKGridItem> list) {
        mContext = context;
        dataList = list;
    }

    //该方法需要在setLayoutManager()方法之后使用才能生效
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast assumes a GridLayoutManager, and with no manager set the null fails at
        // setSpanSizeLookup, which is why the call order in the note above matters.
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 4, a title returns 4 and fills its row, while content
                // returns 1 so four cells share a row.
                if (isTitle(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_grid_title, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_grid, parent, false);
            viewHolder = new MyViewHolder(view);
        }
        return viewHolder;
    }

    //设置监听
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast below matches the holder because getItemViewType used this same isTitle check
        // to pick the holder class in onCreateViewHolder.
        if (isTitle(position)) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.tv.setText(dataList.get(position).getText());
            titleViewHolder.iv.setImageResource(dataList.get(position).getDrawableId());
        } else {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.tv.setText(dataList.get(position).getText());
            myHolder.myItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after binding still
                    // receives clicks, and with none set the click is ignored.
                    if (onClickLisenter != null) {
                        onClickLisenter.click(dataList.get(position).getText());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isTitle(position)) {
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }

    /**
     * Reads the item at the position directly, so a position outside dataList throws.
     */
    private boolean isTitle(int position) {
        return dataList.get(position).isTitle();
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    //内容的ViewHolder
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        /**
         * This is the row's root view, kept as the click target so a tap anywhere on the cell
         * counts.
         */
        public View myItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_grid_text);
            myItemView = itemView;
        }
    }

    //标题的ViewHolder
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView iv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            // The title layout must contain views with the ids tv and iv for these lookups to find
            // them.
            tv = itemView.findViewById(R.id.tv);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    //单击接口
    public interface OnClickLisenter {
        void click(String text);
    }
}
