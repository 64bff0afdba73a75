/*
 * Creates an ItemTouchHelper with a fresh SimpleItemTouchCallback and keeps the same callback in a
 * public field, so callers can set its listeners and flags afterwards.
 */
package app.itemtouch;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Item touch helper driven by a {@link SimpleItemTouchCallback}.
 */

public class ItemTouchHelperHolder extends ItemTouchHelper {
    public SimpleItemTouchCallback callback;

    public ItemTouchHelperHolder() {
        this(new SimpleItemTouchCallback());
    }

    private ItemTouchHelperHolder(SimpleItemTouchCallback simpleItemTouchCallback) {
        super(simpleItemTouchCallback);
        this.callback = simpleItemTouchCallback;
    }

}
