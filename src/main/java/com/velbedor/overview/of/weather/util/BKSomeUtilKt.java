/*
 * Static lookups that map an air-quality label string to a drawable or a color, and an integer to
 * a level from 0 to 12; nothing is cached or shared between calls. Labels are matched exactly, so
 * any other string, including an empty one, takes the switch's default branch.
 */
package com.velbedor.overview.of.weather.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public final class BKSomeUtilKt {
    /**
     * The label must not be null, because switching on a null String throws NullPointerException.
     * Only two drawables are used: 优, 良 and unlisted labels share one, and the four 污染 labels
     * share the other.
     */
    public static final Drawable getAqiIndexDrawable(Context context, String label) {
        switch (label) {
            case "中度污染":
                return context.getResources().getDrawable(2131231001, null);
            case "优":
                return context.getResources().getDrawable(2131230994, null);
            case "良":
                return context.getResources().getDrawable(2131230994, null);
            case "重度污染":
                return context.getResources().getDrawable(2131231001, null);
            case "轻度污染":
                return context.getResources().getDrawable(2131231001, null);
            case "严重污染":
                return context.getResources().getDrawable(2131231001, null);
            default:
                return context.getResources().getDrawable(2131230994, null);
        }
    }

    /**
     * Each of the six labels gets its own color, and an unlisted label gets the same color as
     * 严重污染.
     */
    public static final int getAqiIndexIcon(String label) {
        switch (label) {
            case "中度污染":
                return Color.parseColor("#FF524F");
            case "优":
                return Color.parseColor("#11D593");
            case "良":
                return Color.parseColor("#FFD212");
            case "重度污染":
                return Color.parseColor("#A053B1");
            case "轻度污染":
                return Color.parseColor("#FF911E");
            case "严重污染":
                return Color.parseColor("#AF2F58");
            default:
                return Color.parseColor("#AF2F58");
        }
    }

    /**
     * 优 and 良 share one color and the four 污染 labels share another, while an unlisted label gets a
     * third color, #AF2F58.
     */
    public static final int getAqiIndexColor(String label) {
        switch (label) {
            case "中度污染":
                return Color.parseColor("#9A52A8");
            case "优":
                return Color.parseColor("#569CF6");
            case "良":
                return Color.parseColor("#569CF6");
            case "重度污染":
                return Color.parseColor("#9A52A8");
            case "轻度污染":
                return Color.parseColor("#9A52A8");
            case "严重污染":
                return Color.parseColor("#9A52A8");
            default:
                return Color.parseColor("#AF2F58");
        }
    }

    /**
     * Uses the same RGB values as getAqiIndexColor with an alpha byte of 0x15 in front, in
     * #AARRGGBB form, which is about 8% opacity (21/255); the default stays the opaque #AF2F58.
     */
    public static final int getAqiIndexColor2(String label) {
        switch (label) {
            case "中度污染":
                return Color.parseColor("#159A52A8");
            case "优":
                return Color.parseColor("#15569CF6");
            case "良":
                return Color.parseColor("#15569CF6");
            case "重度污染":
                return Color.parseColor("#159A52A8");
            case "轻度污染":
                return Color.parseColor("#159A52A8");
            case "严重污染":
                return Color.parseColor("#159A52A8");
            default:
                return Color.parseColor("#AF2F58");
        }
    }

    /**
     * The ranges meet with no gaps and exclusive upper bounds, except 117, which is inclusive, so
     * every int maps to 0–12: 0 gives 0, 5 gives 1, 30 gives 5, 117 gives 11 and 118 gives 12.
     */
    public static final int getWindLevel(int i) {
        if (i < 1) {
            return 0;
        }
        if (1 <= i && i < 6) {
            return 1;
        }
        if (6 <= i && i < 12) {
            return 2;
        }
        if (12 <= i && i < 20) {
            return 3;
        }
        if (20 <= i && i < 29) {
            return 4;
        }
        if (29 <= i && i < 39) {
            return 5;
        }
        if (39 <= i && i < 50) {
            return 6;
        }
        if (50 <= i && i < 62) {
            return 7;
        }
        if (62 <= i && i < 75) {
            return 8;
        }
        if (75 <= i && i < 89) {
            return 9;
        }
        if (89 <= i && i < 103) {
            return 10;
        }
        if (103 <= i && i <= 117) {
            return 11;
        }
        return i > 117 ? 12 : 3;
    }
}
