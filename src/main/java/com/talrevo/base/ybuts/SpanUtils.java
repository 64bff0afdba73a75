/*
 * Builds styled text in steps. append records where the new piece starts, and each style call
 * spans from there to the current end, so it styles the last appended piece. create then puts the
 * text on the TextView, if there is one, and returns the builder.
 */
package com.talrevo.base.ybuts;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last. create() puts the
 * text on the TextView and makes click spans tappable.
 */
public final class SpanUtils {
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start offset of the last appended piece. For example, after append("ab") and append("cd"),
     * start is 2 and a colour covers only "cd".
     */
    private int start;
    private boolean hasClick;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils appendLine() {
        return append(System.getProperty("line.separator"));
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        return span(new AbsoluteSizeSpan(size, isSp));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        hasClick = true;
        return span(clickSpan);
    }

    private SpanUtils span(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this span.
        builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        if (textView != null) {
            if (hasClick) {
                // LinkMovementMethod lets ClickableSpans receive taps, and the transparent
                // highlight hides the pressed colour.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.TRANSPARENT);
            }
            textView.setText(builder);
        }
        return builder;
    }
}
