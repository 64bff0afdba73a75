/*
 * Holds one forecast point with a date string, a publish-time string and an int value. Plain
 * getters and setters move the three fields in and out unchanged.
 */
package com.velbedor.overview.of.weather.bean.weather;

public final class BKMojiAqiForecastBean implements java.io.Serializable {
    private String date;
    private String publishTime;
    /**
     * Unlike the String readings in BKMojiAqiBean, this value is an int that defaults to 0 when
     * unset.
     */
    private int value;


    public final String getDate() {
        return this.date;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public final void setValue(int value) {
        this.value = value;
    }


}
