/*
 * Holds one life index entry with an int code, a name, a status and a description, readable
 * through getters only.
 */
package com.velbedor.overview.of.weather.bean.weather;

/**
 * One moji life index (clothes, sport, cold ...), told apart by code.
 */
public final class BKMojiLiveIndexBean implements java.io.Serializable {
    private int code;
    private String name;
    private String status;
    private String desc;

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getDesc() {
        return this.desc;
    }

    /**
     * toString leaves desc out, so it prints only code, name and status.
     */
    @Override
    public String toString() {
        return "BKMojiLiveIndexBean(code=" + code + ", name=" + name + ", status=" + status + ")";
    }
}
