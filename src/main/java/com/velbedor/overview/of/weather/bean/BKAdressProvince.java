/*
 * Extends the shared address base with a list of city entries, each of which may hold its own
 * nested area list.
 */
package com.velbedor.overview.of.weather.bean;

import java.util.List;

public final class BKAdressProvince extends BKAdressBean{
    private List<BKAdressCity> cityList;

    public final List<BKAdressCity> getCityList() {
        return this.cityList;
    }

    public final void setCityList(List<BKAdressCity> cityList) {
        this.cityList = cityList;
    }
}
