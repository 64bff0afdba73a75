/*
 * Describes one grid cell by an int drawableId, a text string and a title flag. Unlike most beans
 * here, the class and its accessors are not final.
 */
package com.velbedor.overview.of.weather.bean;

public class BKGridItem {
    private int drawableId;
    private String text;
    private boolean isTitle;
    public int getDrawableId() {
        return drawableId;
    }

    public String getText() {
        return text;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
