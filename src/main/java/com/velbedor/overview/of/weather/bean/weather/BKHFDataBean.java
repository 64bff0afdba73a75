/*
 * Gathers each part of one weather response into one object. Current conditions, alerts, one-day
 * air quality, indices and hourly forecasts are lists, while the daily forecast and current air
 * quality are single beans. There is no constructor, so every field stays null until its setter
 * runs. Getters return the stored reference, and setters keep the caller's object without copying
 * it.
 */
package com.velbedor.overview.of.weather.bean.weather;

import java.util.List;

public final class BKHFDataBean {
   private List<BKHFCurrentconditionsBean> currentconditions;
   private List<BKHFAlertsBean> alerts;
   private List<BKHFAirquality1dayBean> airquality1day;
   private List<BKHFIndicesBean> indices;
   /**
    * A single object rather than a list, as airquality also is, so code walking the parts must
    * handle forecastsDaily and airquality separately from the lists.
    */
   private BKHFForecastsDailyBean forecastsDaily;
   private List<BKHFForecastsHourlyBean> forecastsHourly;
   private BKHFAirqualityBean airquality;

   public final BKHFAirqualityBean getAirquality() {
      return this.airquality;
   }

   public final List<BKHFAirquality1dayBean> getAirquality1day() {
      return this.airquality1day;
   }

   public final List<BKHFAlertsBean> getAlerts() {
      return this.alerts;
   }

   public final List<BKHFCurrentconditionsBean> getCurrentconditions() {
      return this.currentconditions;
   }

   public final BKHFForecastsDailyBean getForecastsDaily() {
      return this.forecastsDaily;
   }

   public final List<BKHFForecastsHourlyBean> getForecastsHourly() {
      return this.forecastsHourly;
   }

   public final List<BKHFIndicesBean> getIndices() {
      return this.indices;
   }

   public final void setAirquality(BKHFAirqualityBean airquality) {
      this.airquality = airquality;
   }

   public final void setAirquality1day(List<BKHFAirquality1dayBean> airquality1day) {
      this.airquality1day = airquality1day;
   }

   public final void setAlerts(List<BKHFAlertsBean> alerts) {
      this.alerts = alerts;
   }

   public final void setCurrentconditions(List<BKHFCurrentconditionsBean> currentconditions) {
      this.currentconditions = currentconditions;
   }

   public final void setForecastsDaily(BKHFForecastsDailyBean forecastsDaily) {
      this.forecastsDaily = forecastsDaily;
   }

   public final void setForecastsHourly(List<BKHFForecastsHourlyBean> forecastsHourly) {
      this.forecastsHourly = forecastsHourly;
   }

   public final void setIndices(List<BKHFIndicesBean> indices) {
      this.indices = indices;
   }
}
