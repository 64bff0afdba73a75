/*
 * Lays out visible children in rows from left to right, starting a new row when the next child
 * would not fit the width inside the padding. onMeasure measures each child, groups the children
 * into rows, and records each row's tallest height in the shared lines and lineHeights lists.
 * onLayout then walks those lists to place each child. It rebuilds nothing itself, so it depends
 * on the lists from the most recent onMeasure.
 */
package com.dorvonix.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BKFlowLayout extends ViewGroup {

    /**
     * Uses the system display metrics rather than this view's context, and the cast truncates; for
     * example, 8dp at density 2.0 gives 16px.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public int horizontalSpacing = dpToPx(8);

    public int verticalSpacing = dpToPx(4);

    /**
     * Row i here pairs with height i in lineHeights; both lists are refilled on every measure
     * pass.
     */
    public List<List<View>> lines = new ArrayList<>();

    public List<Integer> lineHeights = new ArrayList<>();

    public BKFlowLayout(Context context) {
        super(context);
    }

    public BKFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BKFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r and b bounds are ignored; positions come only from padding, spacing and
        // measured sizes.
        int lineCount = lines.size();

        int curl = getPaddingLeft();
        int curt = getPaddingTop();

        for (int i = 0; i < lineCount; i++) {
            List<View> line = lines.get(i);
            int lineHeight = lineHeights.get(i);

            for (int j = 0; j < line.size(); j++) {
                View view = line.get(j);
                int vr = curl + view.getMeasuredWidth();
                int vb = curt + view.getMeasuredHeight();

                // Children are top-aligned, so a shorter child leaves empty space below it in its
                // row.
                view.layout(curl, curt, vr, vb);
                curl = vr + horizontalSpacing;
            }

            curl = getPaddingLeft();
            // For example, a row at top 10 with height 40 and spacing 4 puts the next row at 58.
            curt = curt + lineHeight + verticalSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure can run more than once before layout, so without clearing, rows would pile up.
        lines.clear();
        lineHeights.clear();

        int count = getChildCount();

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int totalHeight = MeasureSpec.getSize(heightMeasureSpec);

        int selfWidth = 0;
        int selfHeight = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = child.getLayoutParams();
            // A GONE child is never measured or added to a row, so onLayout never positions it.
            if (child.getVisibility() == GONE) {
                continue;
            }

            // The parent spec minus the padding is passed down, so a match_parent child gets only
            // the inner width.
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, layoutParams.width);
            int heightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, layoutParams.height);

            child.measure(widthSpec, heightSpec);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();


            // Wrap to a new line when the child no longer fits inside the padding; a first child
            // never wraps, nor does any child when the width is unspecified
            if (!lineViews.isEmpty() && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                    && lineWidth + width > totalWidth - paddingLeft - paddingRight) {
                lines.add(lineViews);
                lineHeights.add(lineHeight);

                selfHeight += lineHeight + verticalSpacing;
                // lineWidth already ends with one spacing, so this counts two; two 100px children
                // with 8px spacing give 216 and then 224.
                selfWidth = Math.max(selfWidth, lineWidth + horizontalSpacing);

                lineViews = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineViews.add(child);
            // Every child adds its width plus one spacing, so with 8px spacing and 300px
            // available inside the padding, two 100px children give 216, and a third
            // (216+100=316) wraps; no spacing is counted after the child being placed.
            lineWidth += (width + horizontalSpacing);
            lineHeight = Math.max(lineHeight, height);
        }

        // Flush the last line
        if (!lineViews.isEmpty()) {
            lines.add(lineViews);
            lineHeights.add(lineHeight);

            // The last row also adds a vertical spacing below it; with no visible children, both
            // sizes stay 0 and only the padding is reported.
            selfHeight += lineHeight + verticalSpacing;
            selfWidth = Math.max(selfWidth, lineWidth + horizontalSpacing);
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // EXACTLY uses the parent's size; AT_MOST reports the content size plus the padding, no
        // more than the parent's size, and UNSPECIFIED the content size plus the padding.
        int realWidth = widthMode == MeasureSpec.EXACTLY ? totalWidth : selfWidth + paddingLeft + paddingRight;
        int realHeight = heightMode == MeasureSpec.EXACTLY ? totalHeight : selfHeight + paddingTop + paddingBottom;
        if (widthMode == MeasureSpec.AT_MOST) realWidth = Math.min(realWidth, totalWidth);
        if (heightMode == MeasureSpec.AT_MOST) realHeight = Math.min(realHeight, totalHeight);

        // onMeasure must end with this call, or the framework throws IllegalStateException.
        setMeasuredDimension(realWidth, realHeight);
    }
}
