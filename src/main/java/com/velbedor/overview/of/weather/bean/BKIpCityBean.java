/*
 * Holds three strings, cid, cip and cname, each null until set. There is no constructor beyond the
 * default and no validation in the setters.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKIpCityBean {
    private String cid;
    private String cip;
    private String cname;

    public final String getCid() {
        return this.cid;
    }

    public final String getCip() {
        return this.cip;
    }

    public final String getCname() {
        return this.cname;
    }

    public final void setCid(String cid) {
        this.cid = cid;
    }

    public final void setCip(String cip) {
        this.cip = cip;
    }

    public final void setCname(String cname) {
        this.cname = cname;
    }
}
