/*
 * Holds an air-quality snapshot in which every reading, the rank, the city name and the publish
 * time are kept as Strings. Each setter stores its argument unchanged and each getter returns it.
 * Nothing converts, validates or relates the paired fields that differ only by a trailing C.
 */
package com.velbedor.overview.of.weather.bean.weather;

public final class BKMojiAqiBean implements java.io.Serializable {
    /**
     * Because readings are text, callers must parse them before doing arithmetic. Comparing them
     * as strings gives "9" greater than "10".
     */
    private String pm10C;
    private String rank;
    private String so2C;
    private String so2;
    private String coC;
    private String pm25C;
    private String no2C;
    /**
     * value and rank are strings as well, so an unset field is null rather than 0.
     */
    private String value;
    private String cityName;
    private String o3C;
    private String co;
    private String o3;
    private String pm10;
    private String pm25;
    /**
     * pubtime is stored as unparsed text with no time-zone handling.
     */
    private String pubtime;
    private String no2;

    public final String getPm10C() {
        return this.pm10C;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String getSo2C() {
        return this.so2C;
    }

    public final String getSo2() {
        return this.so2;
    }

    public final String getCoC() {
        return this.coC;
    }

    public final String getPm25C() {
        return this.pm25C;
    }

    public final String getNo2C() {
        return this.no2C;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getO3C() {
        return this.o3C;
    }

    public final String getCo() {
        return this.co;
    }

    public final String getO3() {
        return this.o3;
    }

    public final String getPm10() {
        return this.pm10;
    }

    public final String getPm25() {
        return this.pm25;
    }

    public final String getPubtime() {
        return this.pubtime;
    }

    public final String getNo2() {
        return this.no2;
    }

    public final void setPm10C(String pm10C) {
        this.pm10C = pm10C;
    }

    public final void setRank(String rank) {
        this.rank = rank;
    }

    public final void setSo2C(String so2C) {
        this.so2C = so2C;
    }

    public final void setSo2(String so2) {
        this.so2 = so2;
    }

    public final void setCoC(String coC) {
        this.coC = coC;
    }

    public final void setPm25C(String pm25C) {
        this.pm25C = pm25C;
    }

    public final void setNo2C(String no2C) {
        this.no2C = no2C;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setO3C(String o3C) {
        this.o3C = o3C;
    }

    public final void setCo(String co) {
        this.co = co;
    }

    public final void setO3(String o3) {
        this.o3 = o3;
    }

    public final void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public final void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public final void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public final void setNo2(String no2) {
        this.no2 = no2;
    }


}
