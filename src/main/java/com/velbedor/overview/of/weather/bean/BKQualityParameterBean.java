/*
 * Holds name, type and status strings and an int value. It is serializable, so instances can be
 * passed whole wherever Java serialization is used.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKQualityParameterBean implements java.io.Serializable {
    private String name;
    private String status;
    private String type;
    private int value;

    /**
     * Parameter order is name, type, value, status, unlike the field declaration order.
     */
    public BKQualityParameterBean(String name, String type, int value, String status) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.status = status;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    /**
     * Gives null strings and value 0.
     */
    public BKQualityParameterBean() {
        this(null, null, 0, null);
    }
}
