/*
 * Holds a set of air-quality readings with the same fields as the one-day bean, except that
 * SulfurDioxide is an int here rather than an Object. Values come only through setters and start
 * at null or 0. It is Serializable, so Java serialization stores each field under its capitalized
 * name.
 */
package com.velbedor.overview.of.weather.bean.weather;

import app.text.util.TextUtils2;

public final class BKHFAirqualityBean implements java.io.Serializable {
   private String Source;
   private int EpochDate;
   /**
    * As an int, a missing value reads as 0 and cannot be told apart from a measured zero. Code
    * copying values between this bean and the one-day bean must convert from that bean's Object
    * field.
    */
   private int SulfurDioxide;
   private int Index;
   private int Ozone;
   private int CarbonMonoxide;
   /**
    * NitrogenMonoxide and Lead stay Object-typed. When the bean is serialized their values must be
    * Serializable, or writing throws NotSerializableException.
    */
   private Object NitrogenMonoxide;
   private Object Lead;
   private int NitrogenDioxide;
   private int ParticulateMatter2_5;
   private String Date;
   /**
    * Renaming any of these fields changes the key Java serialization uses, so data written earlier
    * would come back with that field at its default.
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

   public final int getSulfurDioxide() {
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

   public final void setSulfurDioxide(int sulfurDioxide) {
      this.SulfurDioxide = sulfurDioxide;
   }

   @Override
   public String toString() {
      // The label is "HFAirqualityBean" without the class prefix. Field order matches the one-day
      // bean, so both print alike apart from the label.
      return TextUtils2.appendStringChar(TextUtils2.newBuilder("HFAirqualityBean(CarbonMonoxide=").append(this.CarbonMonoxide).append(", ParticulateMatter2_5=").append(this.ParticulateMatter2_5).append(", NitrogenMonoxide=").append(this.NitrogenMonoxide).append(", EpochDate=").append(this.EpochDate).append(", Lead=").append(this.Lead).append(", Ozone=").append(this.Ozone).append(", Index=").append(this.Index).append(", ParticulateMatter10=").append(this.ParticulateMatter10).append(", SulfurDioxide=").append(this.SulfurDioxide).append(", Date=").append(this.Date).append(", NitrogenDioxide=").append(this.NitrogenDioxide).append(", Source="), this.Source, ')');
   }
}
