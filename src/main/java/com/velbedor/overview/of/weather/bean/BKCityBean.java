/*
 * Carries province, city, district and code strings plus an Integer state, each exposed through a
 * getter and setter with no validation.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKCityBean {
    private String city;
    private String code;
    private String district;
    private String province;
    /**
     * Starts at 0 rather than null, so it reads null only after setState(null); the strings above
     * start null.
     */
    private Integer state = 0;

    public final String getCity() {
        return this.city;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getProvince() {
        return this.province;
    }

    public final Integer getState() {
        return this.state;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    /**
     * Accepts any Integer, including null, without range checks.
     */
    public final void setState(Integer state) {
        this.state = state;
    }
}
