/*
 * Bundles nine strings and two string lists into one mutable record. It is filled either through
 * the eleven-argument constructor or field by field through the setters.
 */
package com.velbedor.overview.of.weather.bean;

import java.util.List;

public final class BKTimeParameterBean {
    private String chongType;
    private String cs;
    private String fs;
    private String gan;
    private String hour;
    private List<String> ji;
    private String time;
    private String type;
    private String xs;
    private String yg;
    private List<String> yi;

    /**
     * Arguments run gan, hour, type, time, chongType, cs, xs, fs, yg, yi, ji, which differs from
     * the alphabetical field order above. Several adjacent parameters are all String, so a swapped
     * pair compiles without error.
     */
    public BKTimeParameterBean(String gan, String hour, String type, String time, String chongType, String cs, String xs, String fs, String yg, List<String> yi, List<String> ji) {
        this.gan = gan;
        this.hour = hour;
        this.type = type;
        this.time = time;
        this.chongType = chongType;
        this.cs = cs;
        this.xs = xs;
        this.fs = fs;
        this.yg = yg;
        // Both lists are stored as the references passed in, so later changes to the caller's
        // lists show through getYi and getJi.
        this.yi = yi;
        this.ji = ji;
    }

    public final String getChongType() {
        return this.chongType;
    }

    public final String getCs() {
        return this.cs;
    }

    public final String getFs() {
        return this.fs;
    }

    public final String getGan() {
        return this.gan;
    }

    public final String getHour() {
        return this.hour;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's state.
     */
    public final List<String> getJi() {
        return this.ji;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    public final String getXs() {
        return this.xs;
    }

    public final String getYg() {
        return this.yg;
    }

    public final List<String> getYi() {
        return this.yi;
    }

    public final void setChongType(String chongType) {
        this.chongType = chongType;
    }

    public final void setCs(String cs) {
        this.cs = cs;
    }

    public final void setFs(String fs) {
        this.fs = fs;
    }

    public final void setGan(String gan) {
        this.gan = gan;
    }

    public final void setHour(String hour) {
        this.hour = hour;
    }

    public final void setJi(List<String> ji) {
        this.ji = ji;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setXs(String xs) {
        this.xs = xs;
    }

    public final void setYg(String yg) {
        this.yg = yg;
    }

    public final void setYi(List<String> yi) {
        this.yi = yi;
    }

    public BKTimeParameterBean() {
        // Every field starts null, including both lists, so callers must check before iterating.
        this(null, null, null, null, null, null, null, null, null, null, null);
    }
}
