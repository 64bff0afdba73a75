package app.itemtouch;

import uab88.ua933.ua943.ua970_2;

/**
 * Item touch helper driven by a {@link SimpleItemTouchCallback}.
 */

public class ItemTouchHelperHolder extends ua970_2 {
    public SimpleItemTouchCallback callback;

    /**
     * Builds its own callback and keeps it in callback, so listeners, flags and switches can be
     * set after construction.
     */
    public ItemTouchHelperHolder() {
        this(new SimpleItemTouchCallback());
    }

    private ItemTouchHelperHolder(SimpleItemTouchCallback simpleItemTouchCallback) {
        super(simpleItemTouchCallback);
        this.callback = simpleItemTouchCallback;
    }

}
