/*
 * Draws a full-screen translucent mask with guide images placed around up to three target views,
 * one step at a time. setView stores the targets by step key 0, 1 or 2, and the field next picks
 * which step onDraw paints. Each click advances to the next step if that step's target is visible;
 * otherwise the mask removes itself from its parent and calls the dismiss listener. Image bounds
 * come from the target's window location plus fixed dp offsets converted by toPx.
 */
package com.velbedor.overview.of.weather.ui.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbedor.overview.of.weather.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 引导遮罩View
 * 先出现的是第一张图片,点击则出现第二张图片,再点击则出现第三张
 */

public class BKGuideView extends FrameLayout implements View.OnClickListener {

    /**
     * Targets keyed by step; a step whose key is absent paints only the mask.
     */
    private Map<Integer, View> map;
    private Paint rectPaint;
    private Paint rPaint;
    private Paint textPaint;
    private int maskColor;
    private Path mPath;
    /**
     * Current step, 0 to 2; only onClick changes it, and it calls invalidate each time so onDraw
     * repaints.
     */
    private int next = 0;
    private Bitmap mBitmap11;
    private Bitmap mBitmap12;
    private Bitmap mBitmap21;
    private Bitmap mBitmap22;
    private Bitmap mBitmap31;
    private Bitmap mBitmap32;
    private OnDismissListener listener;

    public BKGuideView(Context context) {
        this(context, null);
    }

    public BKGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //矩形
        rectPaint = new Paint();
        // The step images, loaded once: 11/12 for step 0, 21/22 for step 1, 31/32 for step 2.
        mBitmap11 = BitmapFactory.decodeResource(getResources(), R.drawable.bk_guide_11);
        mBitmap12 = BitmapFactory.decodeResource(getResources(), R.drawable.bk_guide_12);
        mBitmap21 = BitmapFactory.decodeResource(getResources(), R.drawable.bk_guide_21);
        mBitmap22 = BitmapFactory.decodeResource(getResources(), R.drawable.bk_guide_22);
        mBitmap31 = BitmapFactory.decodeResource(getResources(), R.drawable.bk_guide_31);
        mBitmap32 = BitmapFactory.decodeResource(getResources(), R.drawable.bk_guide_32);



        // Black at alpha 170 of 255, about two-thirds opaque; setAlpha replaces it.
        maskColor = Color.argb(170,0,0,0);
        map = new HashMap<>();
        //画笔
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(70);
        textPaint.setTextAlign(Paint.Align.CENTER);

        rPaint = new Paint();
        rPaint.setStyle(Paint.Style.FILL);
        rPaint.setColor(0xff3c7bff);
        rPaint.setAntiAlias(true);

        //三角形
        mPath = new Path();
        // A FrameLayout skips onDraw by default, so this is needed for anything to be painted;
        // being clickable makes the mask take taps instead of the views beneath it.
        setWillNotDraw(false);
        setClickable(true);
    }

    /**
     * Fills a triangle with its tip at (x2, y2) and its base centred d pixels back along the line
     * from (x1, y1), half-width h. Example: (0,0) to (0,100) with d 20 and h 10 gives h_l 100, r
     * 0.2, base centre (0,80) and corners (10,80) and (-10,80).
     */
    private void drawTrangle(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2, int d, int h) {

        float h0 = x2 - x1;
        float l0 = y2 - y1;
        double h2_l2 = h0 * h0 + l0 * l0;
        try {
            float h_l = (float) Math.sqrt(h2_l2);
            float r = d / h_l;
            float x11 = x2 - r * h0;
            float y11 = y2 - r * l0;
            mPath.reset(); // 清除path中的内容，达到重复使用的效果
            mPath.moveTo(x2, y2);
            mPath.lineTo(x11 + h / h_l * l0, y11 - h / h_l * h0);
            mPath.lineTo(x11 - h / h_l * l0, y11 + h / h_l * h0);
            mPath.close(); // 封闭
            canvas.drawPath(mPath, paint);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds the bounds' bottom, the part below the baseline, to the full bounds height.
     */
    public int  getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.bottom + rect.height();
    }

    /**
     * Expects the view to be attached to a ViewGroup, as the helper does with the decor view.
     */
    private void remove() {
        ((ViewGroup) getParent()).removeView(this);
    }




    /**
     * 在整个屏幕上绘制出来
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(maskColor);

        // Step 0 reads key 0, step 1 key 1 and step 2 key 2.
        Integer key0 = 0;
        Integer key2 = 2;
        Integer key1 = 1;
        if (next == 0 && map.get(key0) != null){
            int[] location = new int[2];
            map.get(key0).getLocationInWindow(location);
            // meH, the target width scaled by mBitmap11's aspect ratio, is used only in the log
            // line.
            int meH = map.get(key0).getMeasuredWidth() * mBitmap11.getHeight() / mBitmap11.getWidth();

            Log.i("GuideView" ,"meH:" + meH + "=" + ((meH - map.get(key0).getMeasuredHeight()) / 2)+ "" +getMeasuredHeight() + "" + location[1]);
            // Step 0 image is inset 94.5dp from the left and from the target's width on the right,
            // spanning 74.5dp to 263dp below the target's top.
            RectF rectF = new RectF(toPx(94.5f), location[1] + toPx(74.5f), map.get(key0).getMeasuredWidth() - toPx(94.5f), location[1] + toPx(263f));
            Log.i("GuideView2" ,rectF.toString());

            canvas.drawBitmap(mBitmap12, null, rectF, rectPaint);
        }else if (next == 1 && map.get(key1) != null){
            int[] location = new int[2];
            map.get(key1).getLocationInWindow(location);
            // Step 1 has fixed horizontal bounds of 186dp to 322.5dp and takes only its vertical
            // position from the target.
            RectF rectF = new RectF(toPx(186f), location[1] + toPx(92f), toPx(322.5f), location[1] + toPx(270f));
            Log.i("GuideView3" ,rectF.toString());
            canvas.drawBitmap(mBitmap22, null, rectF, rectPaint);
        }else if (next == 2 && map.get(key2) != null && map.get(key2).getVisibility() == VISIBLE ){
            int[] location = new int[2];
            map.get(key2).getLocationInWindow(location);
            // Window coordinates serve as canvas coordinates because the helper adds this view
            // filling the decor view.
            RectF rectF = new RectF(location[0], location[1], location[0] + map.get(key2).getMeasuredWidth() , location[1] + map.get(key2).getMeasuredHeight());
            // mBitmap31 covers the target exactly; mBitmap32 fills a band from 131.5dp to 8dp
            // above it, inset 58dp from both sides of this view.
            RectF rectF2 = new RectF(toPx(58f), location[1] - toPx(131.5f), getMeasuredWidth() - toPx(58f), location[1] - toPx(8f));
            canvas.drawBitmap(mBitmap31, null, rectF, rectPaint);
            canvas.drawBitmap(mBitmap32, null, rectF2, rectPaint);

        }
    }

    /**
     * An int overload distinct from View.setAlpha(float): it changes only the mask colour, not the
     * images, and shows at the next redraw.
     */
    public void setAlpha(int alpha){
        maskColor = Color.argb(alpha,0,0,0);
    }

    @Override
    public void onClick(View v) {
        // Step 0 advances only if the key 1 target is visible, and step 1 only if the key 2 target
        // is; otherwise, and on any click at step 2, the mask is removed and the listener
        // notified.
        if (next == 0){
            //判断下一个View是否是VISIBLE
            if (map.get(1).getVisibility() == VISIBLE){
                next = 1;
                invalidate();
            }else {
                remove();
                if (listener != null)
                    listener.dismiss();
            }
        }else if (next == 1){

            if (map.get(2).getVisibility() == VISIBLE){
                next = 2;
                invalidate();
            }else {
                remove();
                if (listener != null)
                    listener.dismiss();
            }

        }else {
            remove();
            if (listener != null)
                listener.dismiss();
        }

    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /**
     * desc : 要高亮的哪个View
     * key : 顺序（0、1、2）
     */
    public void setView(View view, int key) {
        // A later view with the same key replaces the earlier one.
        map.put(key, view);
    }


    public interface OnDismissListener {
        void dismiss();
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 94.5dp gives 259.875 + 0.5, truncated to 260.
     */
    public int toPx(float dpi){
        float scale = getContext().getResources().getDisplayMetrics().density;
        return   (int) (dpi*scale+0.5f);
    }
}
