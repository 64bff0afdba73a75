package com.talrevo.base.mode;

/**
 * The unit analytics is set up for (stored as analytice_unit).
 */
public class UnitType {
    private final int unit;

    public UnitType(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
