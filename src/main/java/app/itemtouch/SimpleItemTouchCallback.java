/*
 * Adapts ItemTouchHelper.Callback to pluggable parts. Moves and swipes go to an ItemSwipeListener.
 * Non-idle selection changes, and the idle state after clearView, go to a SelectionStateListener.
 * Movement directions come from a FlagsProvider or, without one, from the layout manager's
 * orientation. The two public booleans are returned directly whenever ItemTouchHelper asks whether
 * long-press drag or swipe is enabled, so changing them takes effect without rebuilding the
 * helper. While swiping, onChildDraw fades the item before the default drawing runs.
 */
package app.itemtouch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

public class SimpleItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * When null, onMove returns false and onSwiped does nothing.
     */
    public ItemSwipeListener itemTouchListener;
    /**
     * When null, no state changes are reported from either onSelectedChanged or clearView.
     */
    public SelectionStateListener selectionListener;
    /**
     * When non-null, it replaces the orientation-based defaults in getMovementFlags completely.
     */
    public FlagsProvider flagsProvider;
    /**
     * Both booleans default to false, so swipe and long-press drag stay off until a caller sets
     * them.
     */
    public boolean swipeEnabled;
    public boolean longPressDragEnabled;

    /**
     * Returning false tells ItemTouchHelper the item was not moved, which happens when no listener
     * is set or the listener declines the move.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // dispatch the move to the swipe listener
        return itemTouchListener != null && itemTouchListener.onItemMove(source, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // dispatch the dismissal to the swipe listener
        if (itemTouchListener != null) {
            itemTouchListener.onItemDismiss(viewHolder);
        }
    }

    /**
     * Alpha is 1 minus the offset across the scroll axis divided by the item size. For a vertical
     * list with item width 400 and dX 100, alpha is 1 - 100/400 = 0.75. GridLayoutManager also
     * passes the LinearLayoutManager check. Any other manager keeps alpha at 1.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                         RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                         int actionState, boolean isCurrentlyActive) {
        // while swiping the item fades out with the distance it has been moved
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    alpha = 1 - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                    alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // Runs for every action state, so the default translation is still applied after the alpha
        // is set.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * The idle state is skipped here because clearView reports it once the view has been restored.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // report every state except 0 to the selection listener
        if (selectionListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            selectionListener.onStateChanged(viewHolder, actionState);
        }
    }


    /**
     * Defines supported flags for the item, select between drag and swipe.
     *
     * @param recyclerView The RecyclerView the callback is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specifying the movement directions
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A value of 0 allows no direction; both stay 0 unless a branch below sets them.
        int dragFlags = 0;
        int swipeFlags = 0;
        // a flags provider, when set, decides the drag and swipe directions
        if (flagsProvider != null) {
            dragFlags = flagsProvider.getDragFlags(recyclerView, viewHolder);
            swipeFlags = flagsProvider.getSwipeFlags(recyclerView, viewHolder);
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // otherwise drag and swipe directions follow the layout manager's orientation
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // GridLayoutManager is tested first because it is a subclass of LinearLayoutManager and
        // would otherwise fall into the list branch.
        if (manager instanceof GridLayoutManager) {
            if (((GridLayoutManager) manager).getOrientation() == GridLayoutManager.HORIZONTAL) {
                // Grids allow drag in all four directions, and swipe runs across the scroll axis.
                // A horizontal grid therefore swipes up and down.
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (manager instanceof LinearLayoutManager) {
            // Lists drag only along the scroll axis and swipe across it. A vertical list drags up
            // and down and swipes left and right.
            if (((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // A missing layout manager, or one of any other kind, gets neither drag nor swipe.
            return makeMovementFlags(0, 0);
        }
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * The superclass call runs first, so the view is reset before the listener sees the idle state
     * 0.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (selectionListener != null) {
            selectionListener.onStateChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }

}
