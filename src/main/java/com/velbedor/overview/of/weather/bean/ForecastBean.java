/*
 * Holds one forecast point: time and temperature as strings and an int icon id. The constructor
 * sets both strings to "", so they are never null unless a setter stores null. The icon defaults
 * to 0.
 */
package com.velbedor.overview.of.weather.bean;

import app.text.util.TextUtils2;

public final class ForecastBean {
   private String time;
   private String temp;
   private int weatherIcon;

   public final String getTemp() {
      return this.temp;
   }

   public final String getTime() {
      return this.time;
   }

   public final int getWeatherIcon() {
      return this.weatherIcon;
   }

   public final void setTemp(String temp) {
      this.temp = temp;
   }

   public final void setTime(String time) {
      this.time = time;
   }

   public final void setWeatherIcon(int weatherIcon) {
      this.weatherIcon = weatherIcon;
   }

   @Override
   public String toString() {
      // Temperature is appended last, after weatherIcon and time, out of declaration order.
      return TextUtils2.appendStringChar(TextUtils2.newBuilder("ForecastBean(weatherIcon=").append(this.weatherIcon).append(", time=").append(this.time).append(", temp="), this.temp, ')');
   }

   public ForecastBean() {
      this.time = "";
      this.temp = "";
   }
}
