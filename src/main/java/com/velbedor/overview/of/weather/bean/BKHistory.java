/*
 * Records one history entry: an int id, expression and result strings, a boxed Long time and a
 * boxed Boolean selection flag. toString gives a readable dump of all five.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKHistory {
    private int id;
    private String expression;
    private String result;
    /**
     * Boxed, so it may be null; toString then prints "null" rather than failing.
     */
    private Long time;
    private Boolean isSelected;

    public BKHistory(int id, String expression, String result, Long time, Boolean isSelected) {
        this.id = id;
        this.expression = expression;
        this.result = result;
        this.time = time;
        this.isSelected = isSelected;
    }

    public final String getExpression() {
        return this.expression;
    }

    public final int getId() {
        return this.id;
    }

    public final String getResult() {
        return this.result;
    }

    public final Long getTime() {
        return this.time;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it gets a NullPointerException if null was
     * passed to the full constructor or to setSelected.
     */
    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final void setExpression(String expression) {
        this.expression = expression;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTime(Long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("History(id=");
        sb.append(this.id);
        sb.append(", expression=");
        sb.append(this.expression);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }

    public BKHistory() {
        // Uses Boolean.FALSE for the flag, so the default instance never holds a null selection.
        this(0, null, null, null, Boolean.FALSE);
    }
}
