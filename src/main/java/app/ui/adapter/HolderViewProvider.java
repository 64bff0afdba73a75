package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

/**
 * Load-more footer for a BaseLoadMoreView adapter. getRootView inflates the footer layout, and
 * each override returns one child of that layout by id, so every id must exist in it.
 */
public final class HolderViewProvider extends BaseLoadMoreView {
   @Override
   public View getLoadEndView(BaseViewHolder holder) {
      View view = holder.getView(2131296750);
      return view;
   }

   @Override
   public View getLoadFailView(BaseViewHolder holder) {
      View view = holder.getView(2131296751);
      return view;
   }

   @Override
   public View getLoadComplete(BaseViewHolder holder) {
      View view = holder.getView(2131296749);
      return view;
   }

   @Override
   public View getLoadingView(BaseViewHolder holder) {
      View view = holder.getView(2131296752);
      return view;
   }

   @Override
   public View getRootView(ViewGroup parent) {
      return AdapterUtilsKt.getItemView(parent, 2131492921);
   }
}
