/*
 * Holds one hourly forecast entry as a mutable data object that some other code fills through its
 * setters and then reads through its getters. The top-level class stores scalar readings directly.
 * Each measured quantity is a nested bean that keeps a numeric value next to its unit text and
 * unit code. Wind is nested two levels deep: direction plus speed. Wind gust wraps only a speed.
 * No method computes, converts or checks anything. The toString method is the only code that reads
 * every field at once.
 */
package com.velbedor.overview.of.weather.bean.weather;

import java.io.Serializable;

/**
 * There is no declared constructor, so a new instance has every int at 0, every boolean false and
 * every String or nested bean null until its setter runs. Because of this, a reading of 0 cannot
 * be told apart from a value that was never set. Nothing is synchronized, so sharing one instance
 * between threads needs outside coordination.
 */
public final class BKHFForecastsHourlyBean {
    /**
     * The rain, snow, ice and overall precipitation probabilities are independent ints. The class
     * never checks that they agree, so RainProbability 80 with PrecipitationProbability 10 is
     * accepted.
     */
    private int RainProbability;
    /**
     * Wind and WindGust use different nested types. WindBean carries both direction and speed,
     * while WindGustBean carries only a speed.
     */
    private BKHFForecastsHourlyBean.WindBean Wind;
    private BKHFForecastsHourlyBean.TemperatureBean Temperature;
    private int SnowProbability;
    private BKHFForecastsHourlyBean.SnowBean Snow;
    private BKHFForecastsHourlyBean.TotalLiquidBean TotalLiquid;
    private BKHFForecastsHourlyBean.CeilingBean Ceiling;
    /**
     * The timestamp is kept as unparsed text, and EpochDateTime holds a separate numeric form.
     * Setting one never updates the other, so a caller that changes the time must set both to keep
     * them consistent.
     */
    private String DateTime;
    private BKHFForecastsHourlyBean.RealFeelTemperatureBean RealFeelTemperature;
    private BKHFForecastsHourlyBean.RainBean Rain;
    private int PrecipitationProbability;
    /**
     * HasPrecipitation is stored independently of the probability fields. It can be false while
     * PrecipitationProbability is 90, since nothing derives one from the other.
     */
    private boolean HasPrecipitation;
    private int RelativeHumidity;
    /**
     * UVIndexText and UVIndex are separate fields with no link between them. Changing the number
     * leaves the text as it was.
     */
    private String UVIndexText;
    private String IconPhrase;
    private int CloudCover;
    private BKHFForecastsHourlyBean.WindGustBean WindGust;
    private int UVIndex;
    /**
     * WeatherIcon is an int code that this class never interprets. IconPhrase is the separate text
     * stored beside it.
     */
    private int WeatherIcon;
    private BKHFForecastsHourlyBean.IceBean Ice;
    private BKHFForecastsHourlyBean.DewPointBean DewPoint;
    private int IndoorRelativeHumidity;
    private int IceProbability;
    private int EpochDateTime;
    private BKHFForecastsHourlyBean.WetBulbTemperatureBean WetBulbTemperature;
    private BKHFForecastsHourlyBean.VisibilityBean Visibility;
    private boolean IsDaylight;
    /**
     * Both link fields are stored exactly as given, with no format check; null or an empty string
     * is accepted.
     */
    private String Link;
    private String MobileLink;


    /**
     * Every getter returns the field itself. For the nested bean getters this is the same object
     * this forecast holds, so calling a setter on the returned bean changes this forecast as well.
     */
    public final int getRainProbability() {
        return this.RainProbability;
    }

    public final BKHFForecastsHourlyBean.WindBean getWind() {
        return this.Wind;
    }

    public final BKHFForecastsHourlyBean.TemperatureBean getTemperature() {
        return this.Temperature;
    }

    public final int getSnowProbability() {
        return this.SnowProbability;
    }

    public final BKHFForecastsHourlyBean.SnowBean getSnow() {
        return this.Snow;
    }

    public final BKHFForecastsHourlyBean.TotalLiquidBean getTotalLiquid() {
        return this.TotalLiquid;
    }

    public final BKHFForecastsHourlyBean.CeilingBean getCeiling() {
        return this.Ceiling;
    }

    public final String getDateTime() {
        return this.DateTime;
    }

    public final BKHFForecastsHourlyBean.RealFeelTemperatureBean getRealFeelTemperature() {
        return this.RealFeelTemperature;
    }

    public final BKHFForecastsHourlyBean.RainBean getRain() {
        return this.Rain;
    }

    public final int getPrecipitationProbability() {
        return this.PrecipitationProbability;
    }

    /**
     * Boolean getters use the get prefix rather than is, giving the names getHasPrecipitation and
     * getIsDaylight.
     */
    public final boolean getHasPrecipitation() {
        return this.HasPrecipitation;
    }

    public final int getRelativeHumidity() {
        return this.RelativeHumidity;
    }

    public final String getUVIndexText() {
        return this.UVIndexText;
    }

    public final String getIconPhrase() {
        return this.IconPhrase;
    }

    public final int getCloudCover() {
        return this.CloudCover;
    }

    public final BKHFForecastsHourlyBean.WindGustBean getWindGust() {
        return this.WindGust;
    }

    public final int getUVIndex() {
        return this.UVIndex;
    }

    public final int getWeatherIcon() {
        return this.WeatherIcon;
    }

    public final BKHFForecastsHourlyBean.IceBean getIce() {
        return this.Ice;
    }

    public final BKHFForecastsHourlyBean.DewPointBean getDewPoint() {
        return this.DewPoint;
    }

    public final int getIndoorRelativeHumidity() {
        return this.IndoorRelativeHumidity;
    }

    public final int getIceProbability() {
        return this.IceProbability;
    }

    public final int getEpochDateTime() {
        return this.EpochDateTime;
    }

    public final BKHFForecastsHourlyBean.WetBulbTemperatureBean getWetBulbTemperature() {
        return this.WetBulbTemperature;
    }

    public final BKHFForecastsHourlyBean.VisibilityBean getVisibility() {
        return this.Visibility;
    }

    public final boolean getIsDaylight() {
        return this.IsDaylight;
    }

    public final String getLink() {
        return this.Link;
    }

    public final String getMobileLink() {
        return this.MobileLink;
    }

    /**
     * Setters assign without range checks. For example, setRainProbability(150) or
     * setCloudCover(-5) stores the number unchanged.
     */
    public final void setRainProbability(int rainProbability) {
        this.RainProbability = rainProbability;
    }

    /**
     * The passed bean is stored by reference, not copied, so later changes to the caller's
     * WindBean show up here. Passing null clears the wind data.
     */
    public final void setWind(BKHFForecastsHourlyBean.WindBean wind) {
        this.Wind = wind;
    }

    public final void setTemperature(BKHFForecastsHourlyBean.TemperatureBean temperature) {
        this.Temperature = temperature;
    }

    public final void setSnowProbability(int snowProbability) {
        this.SnowProbability = snowProbability;
    }

    public final void setSnow(BKHFForecastsHourlyBean.SnowBean snow) {
        this.Snow = snow;
    }

    public final void setTotalLiquid(BKHFForecastsHourlyBean.TotalLiquidBean totalLiquid) {
        this.TotalLiquid = totalLiquid;
    }

    public final void setCeiling(BKHFForecastsHourlyBean.CeilingBean ceiling) {
        this.Ceiling = ceiling;
    }

    /**
     * The string is not parsed or validated, so a malformed time is only detected by whatever code
     * reads it later.
     */
    public final void setDateTime(String dateTime) {
        this.DateTime = dateTime;
    }

    public final void setRealFeelTemperature(BKHFForecastsHourlyBean.RealFeelTemperatureBean realFeelTemperature) {
        this.RealFeelTemperature = realFeelTemperature;
    }

    public final void setRain(BKHFForecastsHourlyBean.RainBean rain) {
        this.Rain = rain;
    }

    public final void setPrecipitationProbability(int precipitationProbability) {
        this.PrecipitationProbability = precipitationProbability;
    }

    public final void setHasPrecipitation(boolean hasPrecipitation) {
        this.HasPrecipitation = hasPrecipitation;
    }

    public final void setRelativeHumidity(int relativeHumidity) {
        this.RelativeHumidity = relativeHumidity;
    }

    public final void setUVIndexText(String uvIndexText) {
        this.UVIndexText = uvIndexText;
    }

    public final void setIconPhrase(String iconPhrase) {
        this.IconPhrase = iconPhrase;
    }

    public final void setCloudCover(int cloudCover) {
        this.CloudCover = cloudCover;
    }

    public final void setWindGust(BKHFForecastsHourlyBean.WindGustBean windGust) {
        this.WindGust = windGust;
    }

    public final void setUVIndex(int uvIndex) {
        this.UVIndex = uvIndex;
    }

    public final void setWeatherIcon(int weatherIcon) {
        this.WeatherIcon = weatherIcon;
    }

    public final void setIce(BKHFForecastsHourlyBean.IceBean ice) {
        this.Ice = ice;
    }

    public final void setDewPoint(BKHFForecastsHourlyBean.DewPointBean dewPoint) {
        this.DewPoint = dewPoint;
    }

    public final void setIndoorRelativeHumidity(int indoorRelativeHumidity) {
        this.IndoorRelativeHumidity = indoorRelativeHumidity;
    }

    public final void setIceProbability(int iceProbability) {
        this.IceProbability = iceProbability;
    }

    /**
     * This setter does not touch DateTime. See the field note on keeping the two time forms
     * consistent.
     */
    public final void setEpochDateTime(int epochDateTime) {
        this.EpochDateTime = epochDateTime;
    }

    public final void setWetBulbTemperature(BKHFForecastsHourlyBean.WetBulbTemperatureBean wetBulbTemperature) {
        this.WetBulbTemperature = wetBulbTemperature;
    }

    public final void setVisibility(BKHFForecastsHourlyBean.VisibilityBean visibility) {
        this.Visibility = visibility;
    }

    public final void setIsDaylight(boolean isDaylight) {
        this.IsDaylight = isDaylight;
    }

    public final void setLink(String link) {
        this.Link = link;
    }

    public final void setMobileLink(String mobileLink) {
        this.MobileLink = mobileLink;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating every field in declaration order, and the result starts
        // with the label "HFForecastsHourlyBean(". Null fields print as "null". Nested beans do
        // not override toString, so they print as the default class-name-and-hash form rather than
        // their values.
        return "HFForecastsHourlyBean(RainProbability=" + this.RainProbability + ", Wind=" + this.Wind + ", Temperature=" + this.Temperature + ", SnowProbability=" + this.SnowProbability + ", Snow=" + this.Snow + ", TotalLiquid=" + this.TotalLiquid + ", Ceiling=" + this.Ceiling + ", DateTime=" + this.DateTime + ", RealFeelTemperature=" + this.RealFeelTemperature + ", Rain=" + this.Rain + ", PrecipitationProbability=" + this.PrecipitationProbability + ", HasPrecipitation=" + this.HasPrecipitation + ", RelativeHumidity=" + this.RelativeHumidity + ", UVIndexText=" + this.UVIndexText + ", IconPhrase=" + this.IconPhrase + ", CloudCover=" + this.CloudCover + ", WindGust=" + this.WindGust + ", UVIndex=" + this.UVIndex + ", WeatherIcon=" + this.WeatherIcon + ", Ice=" + this.Ice + ", DewPoint=" + this.DewPoint + ", IndoorRelativeHumidity=" + this.IndoorRelativeHumidity + ", IceProbability=" + this.IceProbability + ", EpochDateTime=" + this.EpochDateTime + ", WetBulbTemperature=" + this.WetBulbTemperature + ", Visibility=" + this.Visibility + ", IsDaylight=" + this.IsDaylight + ", Link=" + this.Link + ", MobileLink=" + this.MobileLink + ')';
    }

    /**
     * Groups the wind direction and speed. Either part may be null if its setter was never called,
     * so readers should check both before dereferencing.
     */
    public static final class WindBean implements Serializable {
        private BKHFForecastsHourlyBean.WindBean.DirectionBean Direction;
        private BKHFForecastsHourlyBean.WindBean.SpeedBean Speed;

        public final BKHFForecastsHourlyBean.WindBean.DirectionBean getDirection() {
            return this.Direction;
        }

        public final BKHFForecastsHourlyBean.WindBean.SpeedBean getSpeed() {
            return this.Speed;
        }

        public final void setDirection(BKHFForecastsHourlyBean.WindBean.DirectionBean direction) {
            this.Direction = direction;
        }

        public final void setSpeed(BKHFForecastsHourlyBean.WindBean.SpeedBean speed) {
            this.Speed = speed;
        }


        /**
         * Speed is a value with its unit. Value is a double, so fractional speeds such as 7.4 keep
         * their fraction.
         */
        public static final class SpeedBean implements Serializable {
            private String Unit;
            private int UnitType;
            private double Value;

            public final String getUnit() {
                return this.Unit;
            }

            public final int getUnitType() {
                return this.UnitType;
            }

            public final double getValue() {
                return this.Value;
            }

            public final void setUnit(String unit) {
                this.Unit = unit;
            }

            public final void setUnitType(int unitType) {
                this.UnitType = unitType;
            }

            public final void setValue(double value) {
                this.Value = value;
            }


        }

        /**
         * Direction is kept in two forms: a numeric degree value and two text labels. Nothing
         * keeps the forms in agreement, so Degrees 90 with English "W" is stored as given.
         */
        public static final class DirectionBean implements Serializable {
            private int Degrees;
            private String English;
            private String Localized;

            public final int getDegrees() {
                return this.Degrees;
            }

            public final String getEnglish() {
                return this.English;
            }

            public final String getLocalized() {
                return this.Localized;
            }

            /**
             * The angle is not normalized, so 370 or -10 is stored unchanged rather than wrapped
             * into 0 to 359.
             */
            public final void setDegrees(int degrees) {
                this.Degrees = degrees;
            }

            public final void setEnglish(String english) {
                this.English = english;
            }

            public final void setLocalized(String localized) {
                this.Localized = localized;
            }


        }
    }

    /**
     * Every unit-carrying nested bean has this same Unit, UnitType and Value shape. No method
     * converts between units, so comparing Value across two beans is only meaningful when their
     * Unit or UnitType match, for example 20 against 68 in different temperature units.
     */
    public static final class TemperatureBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        /**
         * Any double is accepted, including negative numbers and NaN.
         */
        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Snow amount as a value with its unit. A Value of 0.0 is also what an unset bean reports.
     */
    public static final class SnowBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Total liquid amount with its unit. It is stored separately from Rain, Snow and Ice, and is
     * never summed from them here.
     */
    public static final class TotalLiquidBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Ceiling height as a value and unit, with the same layout as the other measurement beans.
     */
    public static final class CeilingBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Perceived temperature held separately from Temperature. Its Unit is not forced to match the
     * actual temperature's Unit.
     */
    public static final class RealFeelTemperatureBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Rain amount as a value with its unit. It is independent of RainProbability, which is a plain
     * int on the outer class.
     */
    public static final class RainBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Wraps the gust speed in a single Speed field. There is no direction here, unlike WindBean.
     */
    public static final class WindGustBean implements Serializable {
        private BKHFForecastsHourlyBean.WindGustBean.SpeedBeanX Speed;

        public final BKHFForecastsHourlyBean.WindGustBean.SpeedBeanX getSpeed() {
            return this.Speed;
        }

        public final void setSpeed(BKHFForecastsHourlyBean.WindGustBean.SpeedBeanX speed) {
            this.Speed = speed;
        }


        /**
         * Has the same shape as WindBean.SpeedBean but is a distinct type, so one cannot be
         * assigned where the other is expected.
         */
        public static final class SpeedBeanX implements Serializable {
            private String Unit;
            private int UnitType;
            private double Value;

            public final String getUnit() {
                return this.Unit;
            }

            public final int getUnitType() {
                return this.UnitType;
            }

            public final double getValue() {
                return this.Value;
            }

            public final void setUnit(String unit) {
                this.Unit = unit;
            }

            public final void setUnitType(int unitType) {
                this.UnitType = unitType;
            }

            public final void setValue(double value) {
                this.Value = value;
            }


        }
    }

    /**
     * Ice amount as a value with its unit. It is independent of IceProbability on the outer class.
     */
    public static final class IceBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Dew point as a value with its unit. Nothing compares it with Temperature.
     */
    public static final class DewPointBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Wet-bulb temperature as a value with its unit, with the same layout as TemperatureBean.
     */
    public static final class WetBulbTemperatureBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }

    /**
     * Visibility distance as a value with its unit. The Unit string is stored as given.
     */
    public static final class VisibilityBean implements Serializable {
        private String Unit;
        private int UnitType;
        private double Value;

        public final String getUnit() {
            return this.Unit;
        }

        public final int getUnitType() {
            return this.UnitType;
        }

        public final double getValue() {
            return this.Value;
        }

        public final void setUnit(String unit) {
            this.Unit = unit;
        }

        public final void setUnitType(int unitType) {
            this.UnitType = unitType;
        }

        public final void setValue(double value) {
            this.Value = value;
        }


    }
}
