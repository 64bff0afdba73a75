package app.itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives nonzero states from the state-change method, and 0 only after the superclass clearView call.
 */
public interface SelectionStateListener {
    /**
     * Called when the ViewHolder swiped or dragged changes state.
     *
     * @param viewHolder ViewHolder whose state changed.
     * @param actionState the new action state.
     */
    void onStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
