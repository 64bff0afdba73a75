/*
 * Holds a name, a content string and an integer id as a mutable value object. Every field can be
 * given in the full constructor or changed later through its setter.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKAQIBean {
    private String name;
    private String content;
    private int id;

    public BKAQIBean(String name, String content, int id) {
        this.name = name;
        this.content = content;
        this.id = id;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves both strings null and the id at 0.
     */
    public BKAQIBean() {
        this(null, null, 0);
    }
}
