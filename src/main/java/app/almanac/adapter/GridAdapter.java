/*
 * Shows a mixed list of DateItem entries in a grid, where isTitle picks both the view type (0 for
 * a title, 1 for a cell) and the span, so titles fill a whole row and cells take one column.
 * Titles show text and an icon. Cells show text and, when tapped, open BKYJDetailActivity through
 * the search activity held by the click listener, passing that activity's type as "type" and the
 * cell's value as "content". The RecyclerView must already use a GridLayoutManager when this
 * adapter is attached.
 */
package app.almanac.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.activity.BKYJDetailActivity;
import com.dorvonix.ui.activity.BKYJSearchActivity;

import java.util.List;

import app.almanac.listener.SearchCallbackHolder;
import app.model.DateItem;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Kept by reference, not copied, and read on every count, view type, span and bind call.
     */
    public List<DateItem> items;
    /**
     * Stays null until set from outside, and while it is null taps on cells do nothing. Once set
     * it must be a SearchCallbackHolder, because the click handler casts it to one.
     */
    public OnGridItemClickListener clickListener;

    public GridAdapter(Context context, List<DateItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isTitle) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast fails unless the RecyclerView uses a GridLayoutManager, and a null manager
        // fails on the next line.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // Title items span the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position).isTitle) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (items.get(position).isTitle) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.titleView.setText(items.get(position).value);
            titleViewHolder.iconView.setImageResource(items.get(position).iconResId);
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.textView.setText(items.get(position).value);
            // A new listener is set on every bind, replacing the one a recycled cell carried from
            // its previous item.
            itemViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnGridItemClickListener listener = clickListener;
                    if (listener != null) {
                        String content = items.get(position).value;
                        BKYJSearchActivity activity = ((SearchCallbackHolder) listener).searchActivity;
                        // The detail intent is stored as the search activity's own intent before
                        // the extras are added, so the following getIntent calls on that activity
                        // return it.
                        activity.setIntent(new Intent(activity, BKYJDetailActivity.class));
                        activity.getIntent().putExtra("type", activity.type);
                        activity.getIntent().putExtra("content", content);
                        activity.startActivity(activity.getIntent());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.bk_item_grid_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.bk_item_grid, parent, false);
            return new ItemViewHolder(view);
        }
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        // 声明组件对象
        public TextView textView;
        public View rootView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // 获取组件实例
            textView = (TextView) itemView.findViewById(R.id.tv_text);
            // The whole cell view is kept so that a tap anywhere on the cell reaches the click
            // handler.
            rootView = itemView;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        // 声明组件对象

        public TextView titleView;
        public ImageView iconView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // 获取组件实例
            titleView = (TextView) itemView.findViewById(R.id.tv_grid_item_title);
            iconView = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * Declares no methods, and the click handler only uses a clickListener of this type after
     * casting it to SearchCallbackHolder.
     */
    public interface OnGridItemClickListener {
    }

}
