/*
 * Reads RoundTextView attributes from the layout once, in the constructor, into public fields and
 * turns them into a rounded background for the given view. updateBackground chooses between a
 * solid fill and a left-to-right gradient, and between a ripple and a pressed/not-pressed
 * StateListDrawable, then sets the result as the view's background and, for a TextView with a
 * press text color, a pressed text color. applySolidDrawable and applyGradientDrawable write
 * colors, corners and stroke into the reused normalDrawable and pressDrawable. Fields may be
 * changed after construction, but nothing is redrawn until updateBackground runs; setCornerRadius
 * calls it itself.
 */
package uaaa6.uabc0.ua943.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dorvonix.ui.R;

/*
 * 圆角helper
 */
public class RoundBackgroundHelper {
    public Context context;
    public View view;

    public RoundBackgroundHelper(View view, Context context, AttributeSet attributeSet) {
        this.view = view;
        this.context = context;
        // All reads must stay between this call and recycle below, because the TypedArray cannot
        // be used once it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundTextView);
        backgroundColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0);
        backgroundStartColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundStartColor, 0);
        backgroundEndColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundEndColor, 0);
        // Press colors default to Integer.MAX_VALUE, which updateBackground treats as unset so it
        // can fall back to the normal color; plain colors default to 0 instead.
        backgroundPressColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        backgroundPressStartColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundPressStartColor, Integer.MAX_VALUE);
        backgroundPressEndColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundPressEndColor, Integer.MAX_VALUE);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokeColor, 0);
        strokePressColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        strokeDashGap = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeDashGap, 0);
        strokeDashWidth = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeDashWidth, 0);
        textPressColor = typedArray.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);
        isRadiusHalfHeight = typedArray.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        isWidthHeightEqual = typedArray.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        // Per-corner radii default to 0; if any one of them is positive, the apply methods use all
        // four and ignore cornerRadius.
        cornerRadiusTL = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        // Ripple is on unless the attribute is explicitly false.
        isRippleEnable = typedArray.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, true);
        typedArray.recycle();
    }

    public int backgroundColor;
    public int backgroundStartColor;
    public int backgroundEndColor;
    public int backgroundPressColor;
    public int backgroundPressStartColor;
    public int backgroundPressEndColor;
    public int cornerRadius;
    public int strokeWidth;
    public int strokeColor;
    public int strokePressColor;
    public int strokeDashGap;
    public int strokeDashWidth;
    public int textPressColor;
    public boolean isRadiusHalfHeight;
    public boolean isWidthHeightEqual;
    public int cornerRadiusTL;
    public int cornerRadiusTR;
    public int cornerRadiusBL;
    public int cornerRadiusBR;
    public boolean isRippleEnable;

    /*
     * 为View贴上圆角背景矩形
     */
    @SuppressLint("ObsoleteSdkInt")
    public void updateBackground() {
        // 创建背景
        StateListDrawable bg = new StateListDrawable();
        // With ripple on, only the solid case gets a RippleDrawable; the gradient case builds the
        // same pressed/not-pressed StateListDrawable as the path without ripple.
        if (isRippleEnable) {
            // 水波纹背景按下效果
            // 背景渐变色
            if (backgroundStartColor != 0 && backgroundEndColor != 0) {
                // The gradient case needs both start and end colors nonzero; for example, a set
                // start color with end left at 0 goes to the solid branch and paints
                // backgroundColor.
                applyGradientDrawable(normalDrawable, backgroundStartColor, backgroundEndColor, strokeColor);
                // 添加Normal
                bg.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
                // && binds tighter than ||, so a press layer is added when both press gradient
                // colors are set, or when a press stroke color is set.
                // Each unset press color falls back to its normal counterpart.
                if (backgroundPressStartColor != Integer.MAX_VALUE && backgroundPressEndColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                    // Example: with only strokePressColor set, the press layer keeps the normal
                    // start and end colors and changes just the stroke color.
                    applyGradientDrawable(pressDrawable, backgroundPressStartColor == Integer.MAX_VALUE ? backgroundStartColor : backgroundPressStartColor, backgroundPressEndColor == Integer.MAX_VALUE ? backgroundEndColor : backgroundPressEndColor, strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
                    // 添加Press
                    bg.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
                }
                view.setBackground(bg);
            } else {
                // The solid normal drawable becomes the ripple's content layer.
                applySolidDrawable(normalDrawable, backgroundColor, strokeColor);
                int pressedColor = backgroundPressColor;
                // ColorStateList takes the first state set that matches, and the empty last set
                // matches anything, so pressed, focused or activated gives backgroundPressColor
                // and every other state gives backgroundColor.
                int[][] states = new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {android.R.attr.state_activated}, {}};
                int[] colors = new int[]{pressedColor, pressedColor, pressedColor, backgroundColor};
                ColorStateList colorList = new ColorStateList(states, colors);
                // With a null mask, the ripple is masked against its content layer, so it follows
                // the same rounded corners.
                RippleDrawable ripple = new RippleDrawable(colorList, normalDrawable, null);
                view.setBackground(ripple);
            }
        } else {
            // 自定义按下颜色
            // 背景渐变色
            if (backgroundStartColor != 0 && backgroundEndColor != 0) {
                // Same gradient rules as the ripple branch above, including the fallback of each
                // unset press color.
                applyGradientDrawable(normalDrawable, backgroundStartColor, backgroundEndColor, strokeColor);
                // 添加Normal
                bg.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
                if (backgroundPressStartColor != Integer.MAX_VALUE && backgroundPressEndColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                    applyGradientDrawable(pressDrawable, backgroundPressStartColor == Integer.MAX_VALUE ? backgroundStartColor : backgroundPressStartColor, backgroundPressEndColor == Integer.MAX_VALUE ? backgroundEndColor : backgroundPressEndColor, strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
                    // 添加Press
                    bg.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
                }
            } else {
                // A press layer is added only if a press background or stroke color is set; for
                // example, with only backgroundPressColor set, the press layer keeps strokeColor.
                applySolidDrawable(normalDrawable, backgroundColor, strokeColor);
                // 添加Normal
                bg.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
                if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                    applySolidDrawable(pressDrawable, backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor, strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
                    // 添加Press
                    bg.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
                }
            }
            view.setBackground(bg);
        }
        // 自定义按下颜色
        if (this.view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            ColorStateList csl = ((TextView) this.view).getTextColors();
            int[][] states = new int[][]{{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
            int[] colors = new int[]{csl.getDefaultColor(), textPressColor};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            ((TextView) this.view).setTextColor(colorStateList);
        }
    }

    /**
     * Both drawables are reused and mutated in place on every updateBackground call instead of
     * being created anew.
     */
    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressDrawable = new GradientDrawable();
    /**
     * Shared scratch buffer holding an x and a y radius for each corner, in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    public float[] cornerRadii = new float[8];

    public final void applySolidDrawable(GradientDrawable drawable, int bgColor, int strokeColor) {
        drawable.setColor(bgColor);
        // Example: with TL 8 and the other corners 0, the radii become {8,8,0,0,0,0,0,0}, so only
        // the top-left corner is rounded.
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            cornerRadii[0] = cornerRadiusTL;
            cornerRadii[1] = cornerRadiusTL;
            cornerRadii[2] = cornerRadiusTR;
            cornerRadii[3] = cornerRadiusTR;
            cornerRadii[4] = cornerRadiusBR;
            cornerRadii[5] = cornerRadiusBR;
            cornerRadii[6] = cornerRadiusBL;
            cornerRadii[7] = cornerRadiusBL;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        // A dash width of 0 makes GradientDrawable draw a solid stroke.
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
    }

    /**
     * Fills from startColor on the left to endColor on the right; corner and stroke handling is
     * the same as in applySolidDrawable.
     */
    public final void applyGradientDrawable(GradientDrawable drawable, int startColor, int endColor, int strokeColor) {
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        int[] colors = new int[]{startColor, endColor};
        drawable.setColors(colors);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            cornerRadii[0] = cornerRadiusTL;
            cornerRadii[1] = cornerRadiusTL;
            cornerRadii[2] = cornerRadiusTR;
            cornerRadii[3] = cornerRadiusTR;
            cornerRadii[4] = cornerRadiusBR;
            cornerRadii[5] = cornerRadiusBR;
            cornerRadii[6] = cornerRadiusBL;
            cornerRadii[7] = cornerRadiusBL;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
    }

    public void setCornerRadius(int radius) {
        // dp 转 px
        cornerRadius = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        updateBackground();
    }
}
