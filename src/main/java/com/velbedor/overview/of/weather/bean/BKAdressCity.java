/*
 * Adds to the inherited fields a list of nested entries of this same type, so entries can form a
 * tree of any depth.
 */
package com.velbedor.overview.of.weather.bean;

import java.util.List;

public final class BKAdressCity extends BKAdressBean{
    private List<BKAdressCity> areaList;

    public final List<BKAdressCity> getAreaList() {
        return this.areaList;
    }

    public final void setAreaList(List<BKAdressCity> areaList) {
        this.areaList = areaList;
    }
}
