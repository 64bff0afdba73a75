/*
 * Holds one address entry as mutable state: location strings, integer ids, three boolean flags and
 * a type code. All of it is read and written through plain getters and setters with no checks.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKAdressManagerBean {
    private String address;
    private String city;
    private int cityId;
    private String code;
    private String district;
    private int iconId;
    /**
     * These three flags are independent booleans; nothing here stops several of them, or none,
     * from being true at once.
     */
    private boolean isCurrentShow;
    private boolean isDefault;
    private boolean isLocation;
    private String province;
    private int type;
    private String weatherRange;

    /**
     * Only city and code come from the arguments. Province, district and weatherRange start as
     * empty strings, while address stays null, the ints 0 and the flags false.
     */
    public BKAdressManagerBean(String city, String code) {
        this.province = "";
        this.city = "";
        this.district = "";
        // The empty defaults given to city and code are replaced two lines below by the arguments,
        // so passing null for either leaves that field null.
        this.code = "";
        this.weatherRange = "";
        this.city = city;
        this.code = code;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getProvince() {
        return this.province;
    }

    public final int getType() {
        return this.type;
    }

    public final String getWeatherRange() {
        return this.weatherRange;
    }

    public final boolean isCurrentShow() {
        return this.isCurrentShow;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isLocation() {
        return this.isLocation;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * The setter names drop the "is" prefix of their fields, so setCurrentShow, setDefault and
     * setLocation write isCurrentShow, isDefault and isLocation.
     */
    public final void setCurrentShow(boolean isCurrentShow) {
        this.isCurrentShow = isCurrentShow;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public final void setLocation(boolean isLocation) {
        this.isLocation = isLocation;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setWeatherRange(String weatherRange) {
        this.weatherRange = weatherRange;
    }
}
