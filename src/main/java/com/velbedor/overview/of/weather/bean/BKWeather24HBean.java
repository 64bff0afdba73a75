/*
 * Mutable holder for one entry of an hourly view: a time, a weather text, an icon id, wind level
 * and direction, a temperature and an int type. All are set through setters with no checks, and
 * they start at null, 0 or 0.0.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKWeather24HBean {

    private String time;

    private String weather;

    private int weatherIcon;

    private String windLevel;

    private String windDirection;

    /**
     * Stored as a double, unlike the int temperatures of the daily bean, so code formatting it
     * must pick its own rounding.
     */
    private double tem;

    private int type;

    public final double getTem() {
        return this.tem;
    }

    public final String getTime() {
        return this.time;
    }

    public final int getType() {
        return this.type;
    }

    public final String getWeather() {
        return this.weather;
    }

    public final int getWeatherIcon() {
        return this.weatherIcon;
    }

    public final String getWindDirection() {
        return this.windDirection;
    }

    public final String getWindLevel() {
        return this.windLevel;
    }

    public final void setTem(double tem) {
        this.tem = tem;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setWeather(String weather) {
        this.weather = weather;
    }

    public final void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public final void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public final void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }
}
