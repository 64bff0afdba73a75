/*
 * Pairs a title and a category string with an int resource, settable through the constructor or
 * through the setters afterwards.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKHealthBean {
    private String category;
    private int resource;
    private String title;

    /**
     * Arguments run title, category, resource, which differs from the field declaration order
     * above.
     */
    public BKHealthBean(String title, String category, int resource) {
        this.title = title;
        this.category = category;
        this.resource = resource;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getResource() {
        return this.resource;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setResource(int resource) {
        this.resource = resource;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Yields null strings and resource 0.
     */
    public BKHealthBean() {
        this(null, null, 0);
    }
}
