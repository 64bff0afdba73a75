/*
 * Top-level weather data for one city, the result type of postWeatherInfo. A reader checks
 * weatherProvider, then uses one branch: MojiDataBean groups the moji current condition, air
 * quality, daily and hourly forecasts, life indices, alerts and city, while hfData holds the hf
 * data. The nested moji beans keep every value as text with getters only, so parsing numbers and
 * times is left to callers.
 */
package com.velbedor.overview.of.weather.bean.weather;

import java.util.List;
import java.util.Map;

/**
 * The weather of one city as the server sends it: weatherProvider ("moji" or "hf") says which of
 * mojiData and hfData is filled.
 */
public final class BKWeather {
    /**
     * Read this before choosing a data getter. The class itself does not enforce that only the
     * named branch is filled.
     */
    private String weatherProvider;
    private MojiDataBean mojiData;
    private BKHFDataBean hfData;

    public final String getWeatherProvider() {
        return this.weatherProvider;
    }

    public final MojiDataBean getMojiData() {
        return this.mojiData;
    }

    public final BKHFDataBean getHfData() {
        return this.hfData;
    }

    /**
     * toString prints only the provider; neither data branch appears in it.
     */
    @Override
    public String toString() {
        return "BKWeather(weatherProvider=" + weatherProvider + ")";
    }

    /**
     * Each getter returns the list or map as deserialized, so any of them can be null when the
     * server leaves that part out.
     */
    public static final class MojiDataBean {
        private MojiConditionBean condition;
        private BKMojiAqiBean aqi;
        private List<BKMojiAqiForecastBean> aqiForecast;
        /**
         * Index 0 is yesterday, index 1 today.
         */
        private List<BKMojiForecastBean> forecast;
        private List<MojiHourlyBean> hourly;
        /**
         * Keyed by day "yyyy-MM-dd".
         */
        private Map<String, List<BKMojiLiveIndexBean>> liveIndex;
        private List<BKMojiAlertsBean> alert;
        private BKMojiCityBean city;

        public final MojiConditionBean getCondition() {
            return this.condition;
        }

        public final BKMojiAqiBean getAqi() {
            return this.aqi;
        }

        public final List<BKMojiAqiForecastBean> getAqiForecast() {
            return this.aqiForecast;
        }

        /**
         * Because index 0 is yesterday, today's entry is get(1), and the list needs at least two
         * entries before today can be read.
         */
        public final List<BKMojiForecastBean> getForecast() {
            return this.forecast;
        }

        public final List<MojiHourlyBean> getHourly() {
            return this.hourly;
        }

        /**
         * Map.get returns null for a day with no key, not an empty list, so callers check for null
         * before iterating.
         */
        public final Map<String, List<BKMojiLiveIndexBean>> getLiveIndex() {
            return this.liveIndex;
        }

        public final List<BKMojiAlertsBean> getAlert() {
            return this.alert;
        }

        public final BKMojiCityBean getCity() {
            return this.city;
        }
    }

    /**
     * The moji current conditions; times are "yyyy-MM-dd HH:mm:ss", icon a moji code as text.
     */
    public static final class MojiConditionBean {
        private String condition;
        private String icon;
        /**
         * Temperature and humidity are strings, so callers must parse them before any arithmetic.
         */
        private String temp;
        private String humidity;
        private String windDir;
        private String windLevel;
        private String updatetime;
        private String sunRise;
        private String sunSet;

        public final String getCondition() {
            return this.condition;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getTemp() {
            return this.temp;
        }

        public final String getHumidity() {
            return this.humidity;
        }

        public final String getWindDir() {
            return this.windDir;
        }

        public final String getWindLevel() {
            return this.windLevel;
        }

        public final String getUpdatetime() {
            return this.updatetime;
        }

        public final String getSunRise() {
            return this.sunRise;
        }

        public final String getSunSet() {
            return this.sunSet;
        }
    }

    /**
     * One hour of the moji hourly forecast; hour is "HH", iconDay a moji code.
     */
    public static final class MojiHourlyBean {
        private String date;
        /**
         * The hour alone repeats every day, so date and hour together are needed to order slots
         * across midnight.
         */
        private String hour;
        private String condition;
        private String iconDay;
        private String temp;
        private String windDir;
        /**
         * Spelled windlevel with a lower-case l, unlike windLevel in MojiConditionBean. The getter
         * keeps that spelling.
         */
        private String windlevel;

        public final String getDate() {
            return this.date;
        }

        public final String getHour() {
            return this.hour;
        }

        public final String getCondition() {
            return this.condition;
        }

        public final String getIconDay() {
            return this.iconDay;
        }

        public final String getTemp() {
            return this.temp;
        }

        public final String getWindDir() {
            return this.windDir;
        }

        public final String getWindlevel() {
            return this.windlevel;
        }
    }
}
