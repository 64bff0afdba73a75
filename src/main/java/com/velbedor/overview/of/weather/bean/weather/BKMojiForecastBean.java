/*
 * Holds one day of the moji forecast: date, day and night condition text and ids, day and night
 * temperatures, daytime wind and an update time. There are only getters, so a field the server
 * omits reads as null, and numbers such as temperatures must be parsed by the caller.
 */
package com.velbedor.overview.of.weather.bean.weather;

/**
 * One day of the moji forecast; the list starts at yesterday. Every field is text as the server
 * sends it.
 */
public final class BKMojiForecastBean {
    private String predictDate;
    private String conditionDay;
    private String conditionNight;
    private String conditionIdDay;
    private String conditionIdNight;
    /**
     * Day and night temperatures are separate strings. Nothing here checks their range or which is
     * higher.
     */
    private String tempDay;
    private String tempNight;
    private String windDirDay;
    /**
     * Wind is given for the day half only; there is no night wind field.
     */
    private String windLevelDay;
    private String updatetime;

    public final String getPredictDate() {
        return this.predictDate;
    }

    public final String getConditionDay() {
        return this.conditionDay;
    }

    public final String getConditionNight() {
        return this.conditionNight;
    }

    public final String getConditionIdDay() {
        return this.conditionIdDay;
    }

    public final String getConditionIdNight() {
        return this.conditionIdNight;
    }

    public final String getTempDay() {
        return this.tempDay;
    }

    public final String getTempNight() {
        return this.tempNight;
    }

    public final String getWindDirDay() {
        return this.windDirDay;
    }

    public final String getWindLevelDay() {
        return this.windLevelDay;
    }

    public final String getUpdatetime() {
        return this.updatetime;
    }
}
