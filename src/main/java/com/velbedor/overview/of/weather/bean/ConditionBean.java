/*
 * Holds current conditions for one place: address, temperature, weather text and time as strings,
 * an icon id and an air-quality index as ints, and a location flag. The constructor fills every
 * string with "" and the flag with FALSE, so a fresh bean can be shown without null checks. After
 * that, only the setters change it.
 */
package com.velbedor.overview.of.weather.bean;

import app.text.util.TextUtils2;

public final class ConditionBean {
   private String address;
   private String temp;
   private String weatherText;
   private String time;
   /**
    * Boxed Boolean: setLocation(null) is accepted, and unboxing the result of isLocation() then
    * throws NullPointerException.
    */
   private Boolean isLocation;
   private int weatherIcon;
   /**
    * Defaults to 0, and the class cannot tell that default apart from a reported index of 0.
    */
   private int airQualityIndex;

   public final String getAddress() {
      return this.address;
   }

   public final int getAirQualityIndex() {
      return this.airQualityIndex;
   }

   public final String getTemp() {
      return this.temp;
   }

   public final String getTime() {
      return this.time;
   }

   public final int getWeatherIcon() {
      return this.weatherIcon;
   }

   public final String getWeatherText() {
      return this.weatherText;
   }

   public final Boolean isLocation() {
      return this.isLocation;
   }

   public final void setAddress(String address) {
      this.address = address;
   }

   public final void setAirQualityIndex(int airQualityIndex) {
      this.airQualityIndex = airQualityIndex;
   }

   public final void setLocation(Boolean isLocation) {
      this.isLocation = isLocation;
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

   public final void setWeatherText(String weatherText) {
      this.weatherText = weatherText;
   }

   @Override
   public String toString() {
      // Prints weatherIcon second, out of declaration order, and ends with airQualityIndex.
      return TextUtils2.appendIntChar(TextUtils2.newBuilder("ConditionBean(address=").append(this.address).append(", weatherIcon=").append(this.weatherIcon).append(", temp=").append(this.temp).append(", weatherText=").append(this.weatherText).append(", time=").append(this.time).append(", isLocation=").append(this.isLocation).append(", airQualityIndex="), this.airQualityIndex, ')');
   }

   public ConditionBean() {
      this.address = "";
      this.temp = "";
      this.weatherText = "";
      this.time = "";
      this.isLocation = Boolean.FALSE;
   }
}
