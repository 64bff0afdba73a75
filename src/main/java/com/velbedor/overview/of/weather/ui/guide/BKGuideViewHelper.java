/*
 * Builds a BKGuideView for an activity and lays it over the whole window. Callers register targets
 * and listeners through chained calls, then call show, which waits for the next layout pass so the
 * targets have positions before the mask is added.
 */
package com.velbedor.overview.of.weather.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BKGuideViewHelper {

    private ViewGroup rootView;
    private Context context;
    private BKGuideView guideView;

    public BKGuideViewHelper(Activity context) {
        // The decor view is both the mask's parent and the tree that addView(int, int) searches.
        this.rootView = (ViewGroup) context.getWindow().getDecorView();
        this.context = context;
        guideView = new BKGuideView(this.context);
    }

    private void showAll() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        rootView.addView(guideView, params);
    }

    /**
     * 添加要高亮的View，key为显示顺序
     */
    public BKGuideViewHelper addView(View view, int key) {
        guideView.setView(view, key);
        return this;
    }

    public BKGuideViewHelper dismiss(BKGuideView.OnDismissListener listener) {
        guideView.setOnDismissListener(listener);
        return this;
    }

    public BKGuideViewHelper listenter() {
        // Without this, taps are consumed by the clickable mask but onClick never runs, so the
        // steps never advance.
        guideView.setOnClickListener(guideView);
        return this;
    }

    public void show() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the mask is added only once.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showAll();
            }
        });
    }

    public BKGuideViewHelper addView(int viewId, int key) {
        // findViewById returns null for an unknown id, and onDraw then paints no images for that
        // step.
        View view = rootView.findViewById(viewId);
        guideView.setView(view, key);
        return this;
    }
}
