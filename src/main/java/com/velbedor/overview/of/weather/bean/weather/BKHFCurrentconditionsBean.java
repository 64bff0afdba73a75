/*
 * Read-only holder for one current-conditions reading: observation time and weather text as
 * strings, icon and relative humidity as ints, and a temperature nested two levels deep. Nothing
 * in the class assigns the fields, and there are no setters.
 */
package com.velbedor.overview.of.weather.bean.weather;

/**
 * The hf current conditions; the field names are the server's, capitalised.
 */
public final class BKHFCurrentconditionsBean {
    private String LocalObservationDateTime;
    private String WeatherText;
    /**
     * Int fields stay 0 when never assigned, so a missing icon or humidity reads as 0 rather than
     * as absent.
     */
    private int WeatherIcon;
    private int RelativeHumidity;
    private TemperatureBean Temperature;

    public final String getLocalObservationDateTime() {
        return this.LocalObservationDateTime;
    }

    public final String getWeatherText() {
        return this.WeatherText;
    }

    public final int getWeatherIcon() {
        return this.WeatherIcon;
    }

    public final int getRelativeHumidity() {
        return this.RelativeHumidity;
    }

    public final TemperatureBean getTemperature() {
        return this.Temperature;
    }

    /**
     * Carries only the metric reading, so the value is reached as
     * getTemperature().getMetric().getValue(), and either level can be null.
     */
    public static final class TemperatureBean {
        private MetricBean Metric;

        public final MetricBean getMetric() {
            return this.Metric;
        }

        public static final class MetricBean {
            private double Value;
            private String Unit;

            public final double getValue() {
                return this.Value;
            }

            public final String getUnit() {
                return this.Unit;
            }
        }
    }
}
