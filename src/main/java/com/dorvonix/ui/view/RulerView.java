/*
 * Draws a horizontal ruler on a SurfaceView with a draggable vertical indicator line and a round
 * readout knob at the screen centre that shows the selected tick. initialize sizes everything from
 * the display metrics and registers the view as its own surface callback, so surfaceCreated can
 * draw the first frame on a new thread. Touches go through beginDrag, dragTo and endDrag, which
 * move lineX, derive kedu from it and redraw. drawRuler and drawIndicator share the size fields.
 * drawRuler also sets maxLineX, the right-hand limit dragTo clamps to, so a frame must be drawn
 * before that limit is real.
 */
package com.dorvonix.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

public class RulerView extends SurfaceView implements SurfaceHolder.Callback {
        public Paint linePaint;
        public Paint tickPaint;
        public Paint labelPaint;

        /**
         * Tick index under the line: the tens go in the knob centre and the units digit in the
         * small circle.
         */
        public int kedu; // 刻度值

        public float textSize;
        public float tickSpacing; // 刻度之间的间隔
        public float tickHeight; // 刻度线高度
        public float rulerStart; // 刻度尺起始位置
        public float lineX; // 线的位置
        /**
         * Overwritten for every tick inside drawRuler; it carries nothing from one frame to the
         * next.
         */
        public float tickLengthRatio; // 刻度线长度系数
        // 刻度尺为零的刻度值
        public final static int ZERO_VALUE = 0 ;
        public SurfaceHolder holder; // 绘制用的 SurfaceHolder
        /**
         * Taken from the display metrics, not from the view's measured size, so the ruler width
         * and the knob position follow the whole screen.
         */
        public int screenWidth;
        public int screenHeight;
        public float knobRadius;//外圆半径
        public float largeCircleRadius;//大圆半径
        public float smallCircleRadius;//小圆半径
        public float strokeWidth;//描边粗细
        public float valueTextSize;//值字体大小
        public float digitTextSize;//数字字体大小

        // 拖拽相关变量
        public boolean dragging = false;
        public float touchDownX;
        public float touchDistance;
        /**
         * Pixel x of the last tick drawn, set by drawRuler and used by dragTo as the right clamp;
         * it is 0 until a frame has been drawn.
         */
        public float maxLineX;

        public RulerView(Context context) {
            super(context);
            initialize(context);
        }

        public RulerView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initialize(context);
        }

        public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initialize(context);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The first frame is drawn on a new thread; later redraws run on whichever thread
            // calls drawRuler, such as touch handling.
            new Thread() {
                @Override
                public void run() {
                    drawRuler(); // 创建时绘制刻度尺
                }
            }.start();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            //宿主被销毁时触发
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the four listed actions are handled. Returning true for every event keeps MOVE
            // and UP arriving after DOWN.
            final int action = event.getAction();
            final float x = event.getX();
            final float y = event.getY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // 按下时
                    beginDrag(x);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 移动时
                    dragTo(x);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 抬起时
                    endDrag();
                    break;
            }
            return true;
        }

    /***
     *  绘制刻度尺
     */
    public final void drawRuler() {
        Canvas canvas = null;
        try {
                // If lockCanvas returns null, the next draw call throws and the catch swallows it.
                // The null check in finally then skips the unlock, so no frame is posted.
                canvas = holder.lockCanvas();
                // 设置背景色
                canvas.drawColor(Color.WHITE);
                // 从起始位置开始绘制
                float x = rulerStart;
                int i = 0;
                // Ticks are placed while x < screenWidth - rulerStart, which leaves a margin of
                // rulerStart on each side.
                while ((screenWidth - rulerStart) - x > 0) {
                    // 根据刻度条设置长度 画不同高度的刻度线
                    tickLengthRatio = 0.5f;
                    // A multiple of five that is also even is every tenth tick: it gets full
                    // length and the label i / 10. Odd multiples of five get 0.75, and all other
                    // ticks get 0.5. For example, i = 20 draws a full tick labelled 2, and i = 15
                    // draws a three-quarter tick.
                    if (i % 5 == 0) {
                        if ((i & 1) == 0) {
                            tickLengthRatio = 1.0f;
                            String text = String.valueOf(i / 10);
                            Rect bounds = new Rect();
                            // 这里计算并绘制文本
                            float length = labelPaint.measureText(text);
                            labelPaint.getTextBounds(text, 0, text.length(), bounds);
                            float textX = x - length / 2;
                            // The baseline sits below the longest tick: the tick height plus half
                            // the text size plus the glyph height.
                            float height = tickHeight + textSize / 2 + bounds.height();
                            canvas.drawText(text, textX, height, labelPaint);
                        } else {
                            tickLengthRatio = 0.75f;
                        }
                    }
                    // 计算刻度线的高度
                    RectF rectF = new RectF();
                    // Each tick is a 2-pixel-wide bar hanging from the top edge and centred on x.
                    rectF.left = x - 1;
                    rectF.top = 0;
                    rectF.right = x + 1;
                    rectF.bottom = 0 + tickHeight * tickLengthRatio;
                    // 绘制刻度线
                    canvas.drawRect(rectF, tickPaint);
                    // 增加x 设置下一个位置
                    x += tickSpacing;
                    i += 1;
                }
                // After the loop x is one step past the last tick, so subtracting tickSpacing
                // gives that tick's position.
                maxLineX = x - tickSpacing;
                // 绘制指示器
                drawIndicator(canvas);
            } catch (Exception e) {

            } finally {
                if (canvas != null) {
                        // 解锁画布显示
                        holder.unlockCanvasAndPost(canvas);
                }
            }
    }
        /**
         * Converts fixed dip sizes to pixels and places the line on tick 0. rulerStart is half the
         * label text size, so the first label has room left of tick 0.
         */
        public final void initialize(Context context) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            knobRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, metrics);
            largeCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
            smallCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
            valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
            digitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
            // 设置默认值
            tickSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, metrics);
            tickHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics);
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
            // 刻度尺左右留白空间
            rulerStart = textSize / 2;
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            // 准备画笔
            holder = getHolder();
            // This registration is what makes surfaceCreated draw the first frame.
            holder.addCallback(this);
            tickPaint = new Paint();
            tickPaint.setColor(0xFF1EB8F8);
            linePaint = new Paint();
            linePaint.setColor(0xFF1EB8F8);
            linePaint.setStrokeWidth(4);

            labelPaint = new Paint();
            labelPaint.setTextSize(textSize);
            // 设置抗锯齿以使文本更平滑
            labelPaint.setAntiAlias(true);
            // 设置文本颜色
            labelPaint.setColor(0xFF1EB8F8);

            lineX = rulerStart;
            kedu = ZERO_VALUE;
        }

        /**
         * A drag starts only for a press within rulerStart * 2 of the line horizontally; the
         * vertical position is ignored. A press elsewhere leaves dragging false, so the moves that
         * follow are ignored.
         */
        public final void beginDrag(float x) {
            touchDistance = Math.abs(x - lineX);
            // 当触摸距离小于左右留白距离 允许拖拽指示器
            if (touchDistance <= rulerStart * 2) {
                dragging = true;
                touchDownX = x;
            }
        }

        public final void drawIndicator(Canvas canvas){
            // For example, kedu 37 puts "3" in the knob centre and "7" in the small circle.
            String text = String.valueOf(kedu/10);
            String text1 = String.valueOf(kedu%10);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xFF1EB8F8);
            paint.setTextSize(valueTextSize);
            // 计算文字大小
            float length = paint.measureText(text);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);

            // 余数文字
            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setColor(0xFF666666);
            paint1.setTextSize(digitTextSize);
            // 计算文字大小
            float length1 = paint1.measureText(text1);
            Rect bounds1 = new Rect();
            paint1.getTextBounds(text1, 0, text1.length(), bounds1);

            // 绘制指示线
            canvas.drawLine(lineX, 0, lineX, screenHeight, linePaint);

            Paint paint2 = new Paint();
            paint2.setColor(Color.WHITE);
            paint2.setAntiAlias(true);
            paint2.setStyle(Paint.Style.FILL);

            Paint paint3 = new Paint();
            paint3.setAntiAlias(true);
            paint3.setColor(0xFF999999);
            paint3.setStyle(Paint.Style.STROKE);
            paint3.setStrokeWidth(strokeWidth);

            // 绘制大圆形
            canvas.drawCircle(screenWidth/2, screenHeight/2, knobRadius, paint2);
            canvas.drawCircle(screenWidth/2, screenHeight/2, largeCircleRadius, paint2);
            // 绘制带灰描边的空心圆
            canvas.drawCircle(screenWidth/2, screenHeight/2, knobRadius, paint3);
            paint3.setColor(0xFF666666);
            canvas.drawCircle(screenWidth/2, screenHeight/2, largeCircleRadius, paint3);
            paint3.setColor(0xFF999999);
            // 绘制小圆形
            canvas.drawCircle(screenWidth/2 + knobRadius, screenHeight/2, smallCircleRadius, paint2);
            canvas.drawCircle(screenWidth/2 + knobRadius, screenHeight/2, smallCircleRadius, paint3);
            // 绘制刻度数值
            float height = bounds.height() / 2;
            canvas.drawText(text, screenWidth/2 - length / 2, screenHeight/2 + height, paint);
            // 以右小圆中心为中心 竖直居中和水平居中绘制
            canvas.drawText(text1, screenWidth/2 + knobRadius - length1 / 2, screenHeight/2 + bounds1.height() / 2, paint1);
        }

        public final void dragTo(float x) {
            if (dragging) {
                // The line moves by the finger's change in x since the previous event, not to the
                // finger position, so grabbing it off-centre does not make it jump.
                float newLineX = x - touchDownX + lineX;
                // 更新线的位置
                lineX = newLineX;
                // The line is held between the first tick and maxLineX from the last draw.
                if (lineX < rulerStart) {
                    lineX = rulerStart;
                } else if(lineX > maxLineX){
                    lineX = maxLineX;
                }
                // Snaps the value to the nearest tick index: with lineX at rulerStart + 3.6 tick
                // spacings, kedu becomes 4. lineX itself is not snapped.
                kedu = Math.round((lineX-rulerStart) / tickSpacing);
                // Storing x makes the next move a step from this one.
                touchDownX = x;
                drawRuler();
            }
        }

        public final void endDrag() {
            dragging = false;
            // -1 marks no active touch; beginDrag sets the value again on the next press that
            // starts a drag.
            touchDownX = -1;
            // 重绘刻度尺
            drawRuler();
        }

        public int getKedu() {
            return kedu;
        }

        /**
         * Only the readout changes; lineX is not moved to match.
         */
        public void setKedu(int kedu) {
            this.kedu = kedu;
            drawRuler();
        }

        public float getLineX() {
            return lineX;
        }

        /**
         * kedu is not recomputed, and the new position is not clamped.
         */
        public void setLineX(float lineX) {
            this.lineX = lineX;
            drawRuler();
        }
    }
