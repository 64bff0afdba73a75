/*
 * Keeps a collapsed caret pinned to the end of the text, so typing always appends; a selected
 * range is left as the user made it.
 */
package com.velbedor.overview.of.weather.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

public class BKLastInputEditText extends AppCompatEditText {
    public BKLastInputEditText(Context context) {
        super(context);
    }

    public BKLastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BKLastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart == selEnd) {
            Editable text = getText();
            // With text "abc" and a tap between a and b, the caret moves from 1 to 3.
            setSelection(Objects.requireNonNull(text).length());
        }
    }
}
