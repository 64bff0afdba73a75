/*
 * Holds display values for one entry of a list whose rows can use different layouts: temperatures,
 * icons, wind, air level, texts, a week day and a time. getItemType feeds the adapter's view-type
 * choice from itemType, which is set apart from the plain type field. Values arrive only through
 * setters, and toString lists most of them for logging. The bean can be put in a Parcel, but a
 * round trip yields a bean with every field at its default.
 */
package com.velbedor.overview.of.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.text.util.TextUtils2;

public final class BKWeather15DayBean implements Parcelable, MultiItemEntity {
   /**
    * Android finds the Parcelable factory through a public static field with exactly this name, so
    * renaming it makes unparceling fail.
    */
   public static final Parcelable.Creator<BKWeather15DayBean> CREATOR = new BKWeather15DayBean.Creator();
   private int iconDay;
   private int iconNight;
   private String airLevel;
   private int type;
   private String windDirection;
   private String windLevel;
   private int tempNight;
   private String weatherText1;
   private String weatherText2;
   private String weekDay;
   private String time;
   private int tempDay;
   /**
    * Read through getItemType by the multi-item adapter to choose a layout. It stays 0 unless
    * setItemType is called, and it is independent of the type field.
    */
   private int itemType;

   @Override
   public int describeContents() {
      // Zero declares that the parceled form holds no file descriptors.
      return 0;
   }

   public final String getAirLevel() {
      return this.airLevel;
   }

   public final int getIconDay() {
      return this.iconDay;
   }

   public final int getIconNight() {
      return this.iconNight;
   }

   @Override
   public int getItemType() {
      return this.itemType;
   }

   public final int getTempDay() {
      return this.tempDay;
   }

   public final int getTempNight() {
      return this.tempNight;
   }

   public final String getTime() {
      return this.time;
   }

   public final int getType() {
      return this.type;
   }

   public final String getWeatherText1() {
      return this.weatherText1;
   }

   public final String getWeatherText2() {
      return this.weatherText2;
   }

   public final String getWeekDay() {
      return this.weekDay;
   }

   public final String getWindDirection() {
      return this.windDirection;
   }

   public final String getWindLevel() {
      return this.windLevel;
   }

   public final void setAirLevel(String airLevel) {
      this.airLevel = airLevel;
   }

   public final void setIconDay(int iconDay) {
      this.iconDay = iconDay;
   }

   public final void setIconNight(int iconNight) {
      this.iconNight = iconNight;
   }

   public void setItemType(int itemType) {
      this.itemType = itemType;
   }

   public final void setTempDay(int tempDay) {
      this.tempDay = tempDay;
   }

   public final void setTempNight(int tempNight) {
      this.tempNight = tempNight;
   }

   public final void setTime(String time) {
      this.time = time;
   }

   public final void setType(int type) {
      this.type = type;
   }

   public final void setWeatherText1(String weatherText1) {
      this.weatherText1 = weatherText1;
   }

   public final void setWeatherText2(String weatherText2) {
      this.weatherText2 = weatherText2;
   }

   public final void setWeekDay(String weekDay) {
      this.weekDay = weekDay;
   }

   public final void setWindDirection(String windDirection) {
      this.windDirection = windDirection;
   }

   public final void setWindLevel(String windLevel) {
      this.windLevel = windLevel;
   }

   @Override
   public String toString() {
      // Fields print in an order unrelated to their declaration, and the label reads
      // "Weather15DayBean" without the class prefix. itemType is left out of the output.
      return TextUtils2.appendIntChar(TextUtils2.newBuilder("Weather15DayBean(weekDay=").append(this.weekDay).append(", time=").append(this.time).append(", weatherText1=").append(this.weatherText1).append(", weatherText2=").append(this.weatherText2).append(", tempDay=").append(this.tempDay).append(", tempNight=").append(this.tempNight).append(", windDirection=").append(this.windDirection).append(", windLevel=").append(this.windLevel).append(", iconDay=").append(this.iconDay).append(", iconNight=").append(this.iconNight).append(", airLevel=").append(this.airLevel).append(", type="), this.type, ')');
   }

   // Only a marker value is parceled; the fields are not written.
   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeInt(1);
   }

   public static final class Creator implements Parcelable.Creator<BKWeather15DayBean> {
      @Override
      public final BKWeather15DayBean createFromParcel(Parcel parcel) {
         // Consumes the single int that writeToParcel wrote, so the parcel's read position matches
         // what was written. The value is not checked, and the returned bean has its ints at 0 and
         // its strings at null.
         parcel.readInt();
         return new BKWeather15DayBean();
      }

      @Override
      public final BKWeather15DayBean[] newArray(int size) {
         // Returns a sized array whose slots all start null, as the Parcelable contract expects.
         return new BKWeather15DayBean[size];
      }
   }
}
