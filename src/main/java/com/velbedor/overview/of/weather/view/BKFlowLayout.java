package com.velbedor.overview.of.weather.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Places children left to right and wraps when the next one would not fit. onMeasure fills lines
 * and lineHeights, and onLayout only reads them, so layout depends on a prior measure.
 */
public class BKFlowLayout extends ViewGroup {

    /**
     * Converted once at construction with system display metrics.
     */
    public int horizontalSpacing = dpToPx(8);
    public int verticalSpacing = dpToPx(4);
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

    /**
     * Uses system display metrics, not this view's resources; the result is truncated toward zero.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Each child sits at the top of its line; the next line starts below the tallest child plus
     * verticalSpacing.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        int linesSize = lines.size();
        for (int i = 0; i < linesSize; i++) {
            List<View> lineViews = lines.get(i);
            int lineHeight = lineHeights.get(i);

            int lineViewsSize = lineViews.size();
            for (int j = 0; j < lineViewsSize; j++) {
                View child = lineViews.get(j);

                int childRight = childLeft + child.getMeasuredWidth();
                int childBottom = childTop + child.getMeasuredHeight();

                child.layout(childLeft, childTop, childRight, childBottom);

                childLeft += child.getMeasuredWidth() + horizontalSpacing;
            }

            childLeft = getPaddingLeft();
            childTop += lineHeight + verticalSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cleared every pass so repeated measures do not add to earlier lines.
        lines.clear();
        lineHeights.clear();

        int childCount = getChildCount();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int maxWidth = 0;
        int totalHeight = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = child.getLayoutParams();

            // 跳过隐藏的视图
            if (child.getVisibility() == GONE) {
                continue;
            }

            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                    paddingLeft + paddingRight, layoutParams.width);
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                    paddingTop + paddingBottom, layoutParams.height);

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // A child fits when the line, without a spacing after this child, stays within the
            // width inside the padding. With widthSize 300, no padding, spacing 8 and children
            // 140 wide, the first two fit (140, then 288) and the third wraps (436). A child wider
            // than the layout starts its own line; it never leaves an empty line before it. An
            // unspecified width wraps nothing.
            if (!lineViews.isEmpty() && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                    && lineWidth + childWidth > widthSize - paddingLeft - paddingRight) {
                lines.add(lineViews);
                lineHeights.add(lineHeight);
                totalHeight += lineHeight + verticalSpacing;
                maxWidth = Math.max(maxWidth, lineWidth + horizontalSpacing);
                lineViews = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }

            lineViews.add(child);
            lineWidth += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }

        // 最后一行
        if (!lineViews.isEmpty()) {
            lines.add(lineViews);
            lineHeights.add(lineHeight);
            // totalHeight also counts verticalSpacing after the last line, and maxWidth counts a
            // trailing spacing; the padding is added below.
            totalHeight += lineHeight + verticalSpacing;
            maxWidth = Math.max(maxWidth, lineWidth + horizontalSpacing);
        }

        // EXACTLY keeps the size offered, AT_MOST reports the content size with padding but no
        // more than the size offered, and UNSPECIFIED reports the content size with padding.
        int width = resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec);
        int height = resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }
}
