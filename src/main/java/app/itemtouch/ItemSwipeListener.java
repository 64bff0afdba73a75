package app.itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Triggered events on item Swiped.
 * {@link #onItemDismiss(RecyclerView.ViewHolder)}
 * and triggered events on item moved.
 * {@link #onItemMove(RecyclerView.ViewHolder, RecyclerView.ViewHolder)}
 */

public interface ItemSwipeListener {

    /**
     * Called when an item has been dismissed by a swipe.
     *
     * @param viewHolder The ViewHolder which has been dismissed by a
     *                   swipe.
     */
    void onItemDismiss(RecyclerView.ViewHolder viewHolder);


    /**
     * Called when an item has been moved, triggered by a drag, drop.
     *
     * @param source The view holder being moved by the user.
     * @param target The view holder the user is currently dragging the <code>source
     *               </code> over.
     * @return <code>true</code> if the item is moved, <code>false</code> otherwise.
     */
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
