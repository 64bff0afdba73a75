/*
 * Holds one set of air-quality readings: an overall index, pollutant values, a date string with
 * its epoch form, and a source. Fields start at null or 0 and change only through setters. Because
 * the class is Serializable, Java object serialization can write it, storing each value under its
 * field name.
 */
package com.velbedor.overview.of.weather.bean.weather;

import app.text.util.TextUtils2;

public final class BKHFAirquality1dayBean implements java.io.Serializable {
   private int EpochDate;
   private String Source;
   /**
    * Typed Object, unlike the int pollutant fields, so it can hold a number, a string or null.
    * When the bean is serialized, the value here must itself be Serializable, or writing throws
    * NotSerializableException.
    */
   private Object SulfurDioxide;
   private int Index;
   private int Ozone;
   private int CarbonMonoxide;
   /**
    * NitrogenMonoxide and Lead follow the same Object typing and serialization rule as
    * SulfurDioxide.
    */
   private Object NitrogenMonoxide;
   private Object Lead;
   private int NitrogenDioxide;
   private int ParticulateMatter2_5;
   private String Date;
   /**
    * These capitalized names are the names Java serialization records. Renaming a field means data
    * written before the rename comes back with that field at its default.
    */
   private int ParticulateMatter10;

   public final int getCarbonMonoxide() {
      return this.CarbonMonoxide;
   }

   public final String getDate() {
      return this.Date;
   }

   public final int getEpochDate() {
      return this.EpochDate;
   }

   public final int getIndex() {
      return this.Index;
   }

   public final Object getLead() {
      return this.Lead;
   }

   public final int getNitrogenDioxide() {
      return this.NitrogenDioxide;
   }

   public final Object getNitrogenMonoxide() {
      return this.NitrogenMonoxide;
   }

   public final int getOzone() {
      return this.Ozone;
   }

   public final int getParticulateMatter10() {
      return this.ParticulateMatter10;
   }

   public final int getParticulateMatter2_5() {
      return this.ParticulateMatter2_5;
   }

   public final String getSource() {
      return this.Source;
   }

   public final Object getSulfurDioxide() {
      return this.SulfurDioxide;
   }

   public final void setCarbonMonoxide(int carbonMonoxide) {
      this.CarbonMonoxide = carbonMonoxide;
   }

   public final void setDate(String date) {
      this.Date = date;
   }

   public final void setEpochDate(int epochDate) {
      this.EpochDate = epochDate;
   }

   public final void setIndex(int index) {
      this.Index = index;
   }

   public final void setLead(Object lead) {
      this.Lead = lead;
   }

   public final void setNitrogenDioxide(int nitrogenDioxide) {
      this.NitrogenDioxide = nitrogenDioxide;
   }

   public final void setNitrogenMonoxide(Object nitrogenMonoxide) {
      this.NitrogenMonoxide = nitrogenMonoxide;
   }

   public final void setOzone(int ozone) {
      this.Ozone = ozone;
   }

   public final void setParticulateMatter10(int particulateMatter10) {
      this.ParticulateMatter10 = particulateMatter10;
   }

   public final void setParticulateMatter2_5(int particulateMatter2_5) {
      this.ParticulateMatter2_5 = particulateMatter2_5;
   }

   public final void setSource(String source) {
      this.Source = source;
   }

   public final void setSulfurDioxide(Object sulfurDioxide) {
      this.SulfurDioxide = sulfurDioxide;
   }

   @Override
   public String toString() {
      // The label is "HFAirquality1dayBean" without the class prefix, and fields print in a fixed
      // order unrelated to their declaration.
      return TextUtils2.appendStringChar(TextUtils2.newBuilder("HFAirquality1dayBean(CarbonMonoxide=").append(this.CarbonMonoxide).append(", ParticulateMatter2_5=").append(this.ParticulateMatter2_5).append(", NitrogenMonoxide=").append(this.NitrogenMonoxide).append(", EpochDate=").append(this.EpochDate).append(", Lead=").append(this.Lead).append(", Ozone=").append(this.Ozone).append(", Index=").append(this.Index).append(", ParticulateMatter10=").append(this.ParticulateMatter10).append(", SulfurDioxide=").append(this.SulfurDioxide).append(", Date=").append(this.Date).append(", NitrogenDioxide=").append(this.NitrogenDioxide).append(", Source="), this.Source, ')');
   }
}
