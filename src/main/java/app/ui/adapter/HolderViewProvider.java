/*
 * Load-more footer for a BRVAH adapter. getRootView inflates the footer layout, and the adapter's
 * holder wraps that inflated view, so each state getter finds its child view by id inside it.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.overview.of.weather.R;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

public final class HolderViewProvider extends BaseLoadMoreView {
   @Override
   public View getLoadEndView(BaseViewHolder holder) {
      // Every id looked up by these getters must exist in brvah_quick_view_load_more, the layout
      // that getRootView inflates.
      return holder.getView(R.id.load_more_load_end_view);
   }

   @Override
   public View getLoadFailView(BaseViewHolder holder) {
      return holder.getView(R.id.load_more_load_fail_view);
   }

   @Override
   public View getLoadComplete(BaseViewHolder holder) {
      return holder.getView(R.id.load_more_load_complete_view);
   }

   @Override
   public View getLoadingView(BaseViewHolder holder) {
      return holder.getView(R.id.load_more_loading_view);
   }

   @Override
   public View getRootView(ViewGroup parent) {
      return AdapterUtilsKt.getItemView(parent, R.layout.brvah_quick_view_load_more);
   }
}
