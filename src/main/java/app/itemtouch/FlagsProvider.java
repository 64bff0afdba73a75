package app.itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Flags defining supported drag or swipe directions
 */

public interface FlagsProvider {

    /**
     * Defines supported drag directions for the item
     *
     * @param recyclerView as the parent recyclerview
     * @param viewHolder The ViewHolder for which the movement information is necessary.
     * @return flags specifying the allowed directions
     */
    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * Defines supported swipe directions for the item
     *
     * @param recyclerView as the parent recyclerview
     * @param viewHolder The ViewHolder for which the swipe information is necessary.
     * @return flags specifying the allowed directions
     */
    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
