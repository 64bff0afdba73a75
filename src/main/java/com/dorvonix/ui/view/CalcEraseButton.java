/*
 * A TextView that turns clicks and long presses into OnEraseListener.onErase calls. A long click
 * sets repeating and posts repeatErase, which erases and reposts itself while repeating stays
 * true. onTouchEvent clears the flag and removes the pending runnable on release or cancel.
 */
package com.dorvonix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Erase key of the keypads: a click erases one character, holding it down keeps erasing every
 * REPEAT_INTERVAL_MS until it is released.
 */
public class CalcEraseButton extends TextView {
    public static final long REPEAT_INTERVAL_MS = 100L;

    public interface OnEraseListener {
        void onErase();
    }

    private OnEraseListener onEraseListener;
    private boolean repeating;
    /**
     * Erases at once when first posted, so holding for 0.5 s after the long press is recognised
     * gives about 6 erasures.
     */
    private final Runnable repeatErase = new Runnable() {
        @Override
        public void run() {
            if (repeating) {
                erase();
                postDelayed(this, REPEAT_INTERVAL_MS);
            }
        }
    };

    public CalcEraseButton(Context context) {
        this(context, null);
    }

    public CalcEraseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalcEraseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> erase());
        setOnLongClickListener(v -> {
            repeating = true;
            post(repeatErase);
            // Returning true consumes the long click, so the release that ends it does not also
            // fire the click erase.
            return true;
        });
    }

    public void setOnEraseListener(OnEraseListener listener) {
        this.onEraseListener = listener;
    }

    private void erase() {
        if (onEraseListener != null) {
            onEraseListener.onErase();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            repeating = false;
            // Removing the callback, not just clearing the flag, keeps a run already queued from
            // starting at all.
            removeCallbacks(repeatErase);
        }
        return super.onTouchEvent(event);
    }
}
