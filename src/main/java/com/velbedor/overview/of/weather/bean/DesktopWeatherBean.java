/*
 * Pairs one ConditionBean with a list of ForecastBean entries. Both start null until set, and
 * there is no constructor to fill them.
 */
package com.velbedor.overview.of.weather.bean;

import java.util.List;

import app.text.util.TextUtils2;

public final class DesktopWeatherBean {
   private ConditionBean condition;
   private List<ForecastBean> forecast;

   public final ConditionBean getCondition() {
      return this.condition;
   }

   public final List<ForecastBean> getForecast() {
      return this.forecast;
   }

   public final void setCondition(ConditionBean condition) {
      this.condition = condition;
   }

   /**
    * Keeps the caller's list reference, so later changes to that list also show through
    * getForecast.
    */
   public final void setForecast(List<ForecastBean> forecast) {
      this.forecast = forecast;
   }

   @Override
   public String toString() {
      return TextUtils2.newBuilder("DesktopWeatherBean(condition=").append(this.condition).append(", forecast=").append(this.forecast).append(')').toString();
   }
}
