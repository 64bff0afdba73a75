/*
 * Holds one city record: a numeric id plus name, region and time-zone strings. Setters store each
 * value unchanged and getters return it, with no lookups or checks between the fields.
 */
package com.velbedor.overview.of.weather.bean.weather;

public final class BKMojiCityBean {
    /**
     * cityId is an int that defaults to 0, so an instance whose setter never ran reports id 0.
     */
    private int cityId;
    private String name;
    /**
     * ianatimezone and timezone are separate strings. Neither is parsed or derived from the other,
     * so they can disagree.
     */
    private String ianatimezone;
    private String counname;
    private String secondaryname;
    private String pname;
    private String timezone;


    public final int getCityId() {
        return this.cityId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getIanatimezone() {
        return this.ianatimezone;
    }

    public final String getCounname() {
        return this.counname;
    }

    public final String getSecondaryname() {
        return this.secondaryname;
    }

    public final String getPname() {
        return this.pname;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setIanatimezone(String ianatimezone) {
        this.ianatimezone = ianatimezone;
    }

    public final void setCounname(String counname) {
        this.counname = counname;
    }

    public final void setSecondaryname(String secondaryname) {
        this.secondaryname = secondaryname;
    }

    public final void setPname(String pname) {
        this.pname = pname;
    }

    public final void setTimezone(String timezone) {
        this.timezone = timezone;
    }


}
