/*
 * Turns RoundTextView XML attributes into a view background and, for TextViews, a pressed text
 * colour. The constructor reads every attribute into fields once. applyBackground then fills the
 * two reusable GradientDrawable fields through setSolidStyle or setGradientStyle, which share the
 * corner and stroke fields, and sets the result on the view. setCornerRadiusDp changes the radius
 * and calls applyBackground again, so the background can be rebuilt at any time after
 * construction.
 */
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
 * pressed/unpressed state list for gradients or when the ripple is off.
 */
public class RoundDrawableHelper {

    public Context context;
    public View view;
    public int normalColor;
    /**
     * Pressed colours use Integer.MAX_VALUE as the unset marker, so a pressed colour attribute set
     * to exactly that value behaves as if it were absent.
     */
    public int pressedColor;
    public int pressedGradientStartColor;
    public int pressedGradientEndColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public int cornerRadius;
    public int strokeWidth;
    public int strokeColor;
    public int pressedStrokeColor;
    public int dashGap;
    public int dashWidth;
    public int textColorPressed;
    /**
     * Per-corner radii in pixels; if any of them is positive they replace cornerRadius for every
     * corner.
     */
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    /**
     * Defaults to true when the attribute is missing, so the ripple path is taken unless it is
     * turned off in XML.
     */
    public boolean rippleEnabled;
    public boolean radiusHalfHeight;
    public boolean widthHeightEqual;

    /**
     * Eight floats as x/y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left; both style methods refill this same array.
     */
    public float[] cornerRadii = new float[8];

    /**
     * Holds the normal state in every path, and is the ripple content in the solid ripple path.
     */
    public GradientDrawable solidDrawable = new GradientDrawable();
    /**
     * Holds the pressed state; despite its name it gets a solid fill in the non-ripple solid path.
     */
    public GradientDrawable gradientDrawable = new GradientDrawable();

    public RoundDrawableHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;

        // All attribute reads must come before recycle() at the end of the constructor, since the
        // TypedArray cannot be used after it is returned.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // Base colours default to transparent (0), so an unset gradient colour fails the != 0
        // check in applyBackground.
        normalColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        gradientStartColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundStartColor, Color.TRANSPARENT);
        gradientEndColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundEndColor, Color.TRANSPARENT);
        pressedColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        pressedGradientStartColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundPressStartColor, Integer.MAX_VALUE);
        pressedGradientEndColor = typedArray.getColor(R.styleable.RoundTextView_rv_backgroundPressEndColor, Integer.MAX_VALUE);
        // Dimension attributes are converted to whole pixels here, so cornerRadius, the stroke
        // width and the dash values are pixel counts.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        pressedStrokeColor = typedArray.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        dashGap = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeDashGap, 0);
        dashWidth = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeDashWidth, 0);
        textColorPressed = typedArray.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);
        radiusHalfHeight = typedArray.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        widthHeightEqual = typedArray.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        rippleEnabled = typedArray.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, true);
        typedArray.recycle();
    }

    @SuppressLint("ObsoleteSdkInt")
    public void applyBackground() {
        // Created on every call but used only by the gradient paths and the non-ripple solid path;
        // the solid ripple path sets a RippleDrawable instead.
        StateListDrawable background = new StateListDrawable();
        if (rippleEnabled) {

            // Both gradient ends must be non-zero; if either is 0 the solid branch runs and
            // normalColor is used.
            if (gradientStartColor != 0 && gradientEndColor != 0) {
                //渐变的背景
                setGradientStyle(solidDrawable, gradientStartColor, gradientEndColor, strokeColor);
                background.addState(new int[]{-android.R.attr.state_pressed}, solidDrawable);

                // && binds before ||, so the pressed layer is added when both pressed colours are
                // set, or whenever a pressed stroke colour is set.
                if (pressedGradientStartColor != Integer.MAX_VALUE && pressedGradientEndColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    setGradientStyle(gradientDrawable, pressedGradientStartColor, pressedGradientEndColor, pressedStrokeColor);
                    background.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
                }

                // With a gradient, rippleEnabled still ends in a state list and no ripple is
                // drawn.
                view.setBackground(background);
            } else {
                //纯色的背景，波纹效果
                setSolidStyle(solidDrawable, this.normalColor, strokeColor);
                int normal = this.normalColor;
                int pressed = this.pressedColor;

                // set highlight and ripplecolor
                int[][] state = new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {android.R.attr.state_activated}, new int[]{}};
                int[] color = new int[]{pressed, pressed, pressed, normal};
                ColorStateList colorStateList = new ColorStateList(state, color);

                // With a null mask the ripple is masked against the content layer, here the
                // rounded solidDrawable, so it keeps the same corners.
                RippleDrawable ripple = new RippleDrawable(colorStateList, solidDrawable, null);
                view.setBackground(ripple);
            }
        } else {
            if (gradientStartColor != 0 && gradientEndColor != 0) {
                //渐变的背景
                setGradientStyle(solidDrawable, gradientStartColor, gradientEndColor, strokeColor);
                background.addState(new int[]{-android.R.attr.state_pressed}, solidDrawable);

                if (pressedGradientStartColor != Integer.MAX_VALUE && pressedGradientEndColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    setGradientStyle(gradientDrawable, pressedGradientStartColor, pressedGradientEndColor, pressedStrokeColor);
                    background.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
                }
            } else {
                //纯色的背景,选择器
                setSolidStyle(solidDrawable, this.normalColor, strokeColor);
                background.addState(new int[]{-android.R.attr.state_pressed}, solidDrawable);

                // The pressed entry is added only when at least one pressed colour was set in XML.
                if (pressedColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    // An unset pressed colour or pressed stroke colour falls back to the normal
                    // fill or stroke.
                    setSolidStyle(gradientDrawable, pressedColor == Integer.MAX_VALUE ? normalColor : pressedColor,
                            pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                    background.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
                }
            }
            // Sets the state list built by either non-ripple branch.
            view.setBackground(background);
        }

        //给TextView设置相应的颜色选择器
        if (view instanceof TextView && textColorPressed != Integer.MAX_VALUE) {
            ColorStateList textColorStateList = ((TextView) view).getTextColors();
            int[][] zt_state = new int[][]{{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
            // The non-pressed entry keeps the TextView's current default text colour, read at call
            // time; only the pressed entry takes textColorPressed.
            int[] textColor = new int[]{textColorStateList.getDefaultColor(), textColorPressed};
            ColorStateList colorStateList = new ColorStateList(zt_state, textColor);
            ((TextView) view).setTextColor(colorStateList);
        }
    }

    /**
     * Fills with one colour, then applies the shared corner and stroke rules that setGradientStyle
     * repeats after setting its colours.
     */
    public final void setSolidStyle(GradientDrawable gradientDrawable, int solidColor, int strokeColor) {
        gradientDrawable.setColor(solidColor);
        // Example: cornerRadius 12 with all per-corner radii 0 gives 12 on every corner;
        // topLeftRadius 8 alone gives radii {8,8,0,0,0,0,0,0}, so the other three corners are
        // square and cornerRadius is ignored.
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
        // A dashWidth of 0 draws a solid stroke rather than a dashed one.
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    public final void setGradientStyle(GradientDrawable gradientDrawable, int startColor, int endColor, int strokeColor) {
        // Gradients always run left to right from startColor to endColor.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{startColor, endColor});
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
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    //按dp设置圆角，换算成px
    public void setCornerRadiusDp(int cornerRadius) {
        // Converts dp to pixels with +0.5 rounding: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
        // Any positive per-corner radius still overrides this value.
        this.cornerRadius = (int) (cornerRadius * context.getResources().getDisplayMetrics().density + 0.5f);
        // Rebuilds the whole background, reusing the two GradientDrawable fields, so the new
        // radius shows at once.
        applyBackground();
    }

}
