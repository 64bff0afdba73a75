package com.velbedor.overview.of.weather.bean;

/** One unit of a conversion kind: its name (e.g. 米) and its symbol (e.g. m). */
public final class BKUnitBean {
    private final String name;
    private final String unit;

    public BKUnitBean(String name, String unit) {
        this.name = name;
        this.unit = unit;
    }

    public final String getName() {
        return name;
    }

    public final String getUnit() {
        return unit;
    }
}
