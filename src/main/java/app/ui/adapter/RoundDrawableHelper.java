package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;

/**
 * Builds a view background from RoundTextView attributes: a ripple over a solid shape, or a
 * pressed/unpressed state list for gradients and disabled views.
 */
public class RoundDrawableHelper {

    public Context context;
    public View view;
    public int normalColor;
    public int selectedColor;
    public int pressedGradientStartColor;
    public int pressedGradientEndColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public int cornerRadius;
    public int strokeWidth;
    public int strokeColor;
    public int disabledStrokeColor;
    public int dashWidth;
    public int dashGap;
    public int textColorPressed;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public boolean enabled;
    public boolean hasGradient;
    public boolean hasDash;

    /**
     * Per-corner radii as x,y pairs in top-left, top-right, bottom-right, bottom-left order,
     * shared by both drawables.
     */
    public float[] cornerRadii = new float[8];

    /**
     * solidDrawable is the unpressed layer; gradientDrawable holds the pressed layer, whether
     * solid or gradient.
     */
    public GradientDrawable solidDrawable = new GradientDrawable();
    public GradientDrawable gradientDrawable = new GradientDrawable();

    public RoundDrawableHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // Indices are positions in R.styleable.RoundTextView. Base colours default to transparent
        // (0), so an unset gradient colour fails the != 0 check in applyBackground.
        normalColor = typedArray.getColor(0, Color.TRANSPARENT);
        gradientStartColor = typedArray.getColor(5, Color.TRANSPARENT);
        gradientEndColor = typedArray.getColor(1, Color.TRANSPARENT);
        // Integer.MAX_VALUE marks an optional colour as unset, and every later check compares
        // against it.
        selectedColor = typedArray.getColor(2, Integer.MAX_VALUE);
        pressedGradientStartColor = typedArray.getColor(4, Integer.MAX_VALUE);
        pressedGradientEndColor = typedArray.getColor(3, Integer.MAX_VALUE);
        cornerRadius = typedArray.getDimensionPixelSize(6, 0);
        strokeWidth = typedArray.getDimensionPixelSize(18, 0);
        strokeColor = typedArray.getColor(14, Color.TRANSPARENT);
        disabledStrokeColor = typedArray.getColor(17, Integer.MAX_VALUE);
        // 15 is rv_strokeDashGap and 16 rv_strokeDashWidth, so setStroke takes dashGap as the dash length.
        dashWidth = typedArray.getDimensionPixelSize(15, 0);
        dashGap = typedArray.getDimensionPixelSize(16, 0);
        textColorPressed = typedArray.getColor(19, Integer.MAX_VALUE);
        hasGradient = typedArray.getBoolean(11, false);
        hasDash = typedArray.getBoolean(13, false);
        topLeftRadius = typedArray.getDimensionPixelSize(9, 0);
        topRightRadius = typedArray.getDimensionPixelSize(10, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(7, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(8, 0);
        enabled = typedArray.getBoolean(12, true);
        // Every attribute must be read before recycle, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle();
    }

    @SuppressLint("ObsoleteSdkInt")
    public void applyBackground() {
        StateListDrawable background = new StateListDrawable();
        if (enabled) {

            // A gradient needs both colours non-zero; if either end is transparent, the solid
            // style is used.
            if (gradientStartColor != 0 && gradientEndColor != 0) {
                //渐变的背景
                setGradientStyle(solidDrawable, gradientStartColor, gradientEndColor, strokeColor);
                background.addState(new int[]{-android.R.attr.state_pressed}, solidDrawable);

                // && binds before ||, so the pressed layer is added when both pressed colours are
                // set, or whenever a disabled stroke colour is set.
                if (pressedGradientStartColor != Integer.MAX_VALUE && pressedGradientEndColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                    setGradientStyle(gradientDrawable, pressedGradientStartColor, pressedGradientEndColor, disabledStrokeColor);
                    background.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
                }

                view.setBackground(background);
            } else {
                //纯色的背景，波纹效果
                setSolidStyle(solidDrawable, this.normalColor, strokeColor);
                int normal = this.normalColor;
                int selected = this.selectedColor;

                // set highlight and ripplecolor
                int[][] state = new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {android.R.attr.state_activated}, new int[]{}};
                int[] color = new int[]{selected, selected, selected, normal};
                ColorStateList colorStateList = new ColorStateList(state, color);

                RippleDrawable ripple = new RippleDrawable(colorStateList, solidDrawable, null);
                view.setBackground(ripple);
            }
        } else {
            if (gradientStartColor != 0 && gradientEndColor != 0) {
                //渐变的背景
                setGradientStyle(solidDrawable, gradientStartColor, gradientEndColor, strokeColor);
                background.addState(new int[]{-android.R.attr.state_pressed}, solidDrawable);

                if (pressedGradientStartColor != Integer.MAX_VALUE && pressedGradientEndColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                    setGradientStyle(gradientDrawable, pressedGradientStartColor, pressedGradientEndColor, disabledStrokeColor);
                    background.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
                }
            } else {
                //纯色的背景,选择器
                setSolidStyle(solidDrawable, this.normalColor, strokeColor);
                background.addState(new int[]{-android.R.attr.state_pressed}, solidDrawable);

                if (selectedColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                    // An unset selected colour or disabled stroke colour falls back to the normal
                    // fill or stroke.
                    setSolidStyle(gradientDrawable, selectedColor == Integer.MAX_VALUE ? normalColor : selectedColor,
                            disabledStrokeColor == Integer.MAX_VALUE ? strokeColor : disabledStrokeColor);
                    background.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
                }
            }
            view.setBackground(background);
        }

        //给TextView设置相应的颜色选择器
        if (view instanceof TextView && textColorPressed != Integer.MAX_VALUE) {
            ColorStateList textColorStateList = ((TextView) view).getTextColors();
            int[][] zt_state = new int[][]{{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
            int[] textColor = new int[]{textColorStateList.getDefaultColor(), textColorPressed};
            ColorStateList colorStateList = new ColorStateList(zt_state, textColor);
            ((TextView) view).setTextColor(colorStateList);
        }
    }

    public final void setSolidStyle(GradientDrawable gradientDrawable, int solidColor, int strokeColor) {
        gradientDrawable.setColor(solidColor);
        // Per-corner radii win as soon as any corner is positive; otherwise the single
        // cornerRadius rounds all four corners.
        if (topLeftRadius <= 0 && topRightRadius <= 0 && bottomRightRadius <= 0 && bottomLeftRadius <= 0) {
            gradientDrawable.setCornerRadius(cornerRadius);
        } else {
            cornerRadii[0] = topLeftRadius;
            cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = topRightRadius;
            cornerRadii[3] = topRightRadius;
            cornerRadii[4] = bottomRightRadius;
            cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
            gradientDrawable.setCornerRadii(cornerRadii);
        }
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashGap, dashWidth);
    }

    public final void setGradientStyle(GradientDrawable gradientDrawable, int starColor, int endColor, int strokeColor) {
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{starColor, endColor});
        if (topLeftRadius <= 0 && topRightRadius <= 0 && bottomRightRadius <= 0 && bottomLeftRadius <= 0) {
            gradientDrawable.setCornerRadius(cornerRadius);
        } else {
            cornerRadii[0] = topLeftRadius;
            cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = topRightRadius;
            cornerRadii[3] = topRightRadius;
            cornerRadii[4] = bottomRightRadius;
            cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
            gradientDrawable.setCornerRadii(cornerRadii);
        }
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashGap, dashWidth);
    }

    //按dp设置圆角，换算成px
    public void setCornerRadiusDp(int cornerRadius) {
        // Rounds dp to px half up, e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5px. The background
        // is reapplied so the new radius shows at once.
        this.cornerRadius = (int) (cornerRadius * context.getResources().getDisplayMetrics().density + 0.5f);
        applyBackground();
    }

}
