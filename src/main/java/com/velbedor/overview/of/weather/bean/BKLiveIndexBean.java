/*
 * Holds name, status and infro strings, an int resource and an Integer sort. Three constructors
 * let callers omit the sort or every value.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKLiveIndexBean {
    private String infro;
    private String name;
    private int resource;
    private Integer sort;
    private String status;

    /**
     * Parameter order is name, status, resource, infro, sort, not the field order above, so
     * positional calls must follow this list.
     */
    public BKLiveIndexBean(String name, String status, int resource, String infro, Integer sort) {
        this.name = name;
        this.status = status;
        this.resource = resource;
        this.infro = infro;
        this.sort = sort;
    }

    public final String getInfro() {
        return this.infro;
    }

    public final String getName() {
        return this.name;
    }

    public final int getResource() {
        return this.resource;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setInfro(String infro) {
        this.infro = infro;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setResource(int resource) {
        this.resource = resource;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Delegates to the full constructor with sort fixed at 0.
     */
    public BKLiveIndexBean(String name, String status, int resource, String infro) {
        this(name, status, resource, infro, Integer.valueOf(0));
    }

    /**
     * Gives null strings, resource 0 and sort 0, so sort is only null after setSort(null).
     */
    public BKLiveIndexBean() {
        this(null, null, 0, null, Integer.valueOf(0));
    }
}
