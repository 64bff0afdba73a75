/*
 * Describes one weather alert with nested parts. DescriptionBean holds localized and English text,
 * ColorBean holds a display colour in both hex and RGB form, and a list of AreaBean entries each
 * carry a time window and LastActionBean text. The outer constructor sets its eight String fields
 * to "", but the nested beans, the area list, Disclaimer and Class start null, so callers walking
 * Color, Description or Area need null checks. Unlike the air-quality beans, none of these types
 * is Serializable.
 */
package com.velbedor.overview.of.weather.bean.weather;

import java.util.List;

public final class BKHFAlertsBean {
   private int SourceId;
   private String TypeID;
   private String Category;
   private int AlertID;
   private String Source;
   private boolean HaveReadyStatements;
   private String Type;
   private int Priority;
   /**
    * Disclaimer and Class are typed Object, so any value can be stored; both stay null unless set.
    */
   private Object Disclaimer;
   /**
    * A field may be named Class, but inside this class a bare Class in an expression such as
    * Class.forName refers to this field. java.lang.Class must therefore be written out in full
    * there.
    */
   private Object Class;
   private ColorBean Color;
   private String Level;
   private String CountryCode;
   private String Link;
   private String MobileLink;
   private DescriptionBean Description;
   private List<AreaBean> Area;

   /**
    * Only the String fields get "" here; the ints stay 0, HaveReadyStatements stays false, and the
    * object, list and nested-bean fields stay null.
    */
   public BKHFAlertsBean() {
      this.TypeID = "";
      this.Category = "";
      this.Source = "";
      this.Type = "";
      this.Level = "";
      this.CountryCode = "";
      this.Link = "";
      this.MobileLink = "";
   }

   public final int getAlertID() {
      return this.AlertID;
   }

   public final List<AreaBean> getArea() {
      return this.Area;
   }

   public final String getCategory() {
      return this.Category;
   }

   // Accessor for the "Class" field; getClass() is taken by Object.
   public final Object getClassValue() {
      return this.Class;
   }

   public final ColorBean getColor() {
      return this.Color;
   }

   public final String getCountryCode() {
      return this.CountryCode;
   }

   public final DescriptionBean getDescription() {
      return this.Description;
   }

   public final Object getDisclaimer() {
      return this.Disclaimer;
   }

   public final boolean getHaveReadyStatements() {
      return this.HaveReadyStatements;
   }

   public final String getLevel() {
      return this.Level;
   }

   public final String getLink() {
      return this.Link;
   }

   public final String getMobileLink() {
      return this.MobileLink;
   }

   public final int getPriority() {
      return this.Priority;
   }

   public final String getSource() {
      return this.Source;
   }

   public final int getSourceId() {
      return this.SourceId;
   }

   public final String getType() {
      return this.Type;
   }

   public final String getTypeID() {
      return this.TypeID;
   }

   public final void setAlertID(int alertID) {
      this.AlertID = alertID;
   }

   public final void setArea(List<AreaBean> area) {
      this.Area = area;
   }

   public final void setCategory(String category) {
      this.Category = category;
   }

   /**
    * Pairs with getClassValue rather than a getClass-style name, so the getter and setter names
    * for this field do not match.
    */
   public final void setClass(Object classValue) {
      this.Class = classValue;
   }

   public final void setColor(ColorBean color) {
      this.Color = color;
   }

   public final void setCountryCode(String countryCode) {
      this.CountryCode = countryCode;
   }

   public final void setDescription(DescriptionBean description) {
      this.Description = description;
   }

   public final void setDisclaimer(Object disclaimer) {
      this.Disclaimer = disclaimer;
   }

   public final void setHaveReadyStatements(boolean haveReadyStatements) {
      this.HaveReadyStatements = haveReadyStatements;
   }

   public final void setLevel(String level) {
      this.Level = level;
   }

   public final void setLink(String link) {
      this.Link = link;
   }

   public final void setMobileLink(String mobileLink) {
      this.MobileLink = mobileLink;
   }

   public final void setPriority(int priority) {
      this.Priority = priority;
   }

   public final void setSource(String source) {
      this.Source = source;
   }

   public final void setSourceId(int sourceId) {
      this.SourceId = sourceId;
   }

   public final void setType(String type) {
      this.Type = type;
   }

   public final void setTypeID(String typeID) {
      this.TypeID = typeID;
   }

   /**
    * Holds alert text in two forms. Both start as "", so reading them needs no null check unless a
    * setter stores null.
    */
   public static final class DescriptionBean {
      private String Localized;
      private String English;

      public final String getEnglish() {
         return this.English;
      }

      public final String getLocalized() {
         return this.Localized;
      }

      public final void setEnglish(String english) {
         this.English = english;
      }

      public final void setLocalized(String localized) {
         this.Localized = localized;
      }

      public DescriptionBean() {
         this.Localized = "";
         this.English = "";
      }
   }

   /**
    * Carries the colour twice, as Hex and as Red/Green/Blue ints. Each setter updates only its own
    * field, and nothing keeps the two forms in agreement. Hex and Name start as "", and the
    * channels start at 0.
    */
   public static final class ColorBean {
      private String Hex;
      private int Green;
      private String Name;
      private int Blue;
      private int Red;

      public final int getBlue() {
         return this.Blue;
      }

      public final int getGreen() {
         return this.Green;
      }

      public final String getHex() {
         return this.Hex;
      }

      public final String getName() {
         return this.Name;
      }

      public final int getRed() {
         return this.Red;
      }

      public final void setBlue(int blue) {
         this.Blue = blue;
      }

      public final void setGreen(int green) {
         this.Green = green;
      }

      public final void setHex(String hex) {
         this.Hex = hex;
      }

      public final void setName(String name) {
         this.Name = name;
      }

      public final void setRed(int red) {
         this.Red = red;
      }

      public ColorBean() {
         this.Hex = "";
         this.Name = "";
      }
   }

   /**
    * One affected area, with start and end times in both string and epoch form. Its explicit
    * constructor sets nothing, so its text fields and LastAction start null, unlike the outer
    * bean's strings.
    */
   public static final class AreaBean {
      private int EpochEndTime;
      private String Name;
      private String EndTime;
      private String Text;
      private int EpochStartTime;
      private String Summary;
      private String LanguageCode;
      private String StartTime;
      /**
       * Nested one level deeper than the outer text beans, so reading it needs both the area and
       * this field to be non-null.
       */
      private LastActionBean LastAction;

      public final int getEpochEndTime() {
         return this.EpochEndTime;
      }

      public final int getEpochStartTime() {
         return this.EpochStartTime;
      }

      public final String getEndTime() {
         return this.EndTime;
      }

      public final String getLanguageCode() {
         return this.LanguageCode;
      }

      public final LastActionBean getLastAction() {
         return this.LastAction;
      }

      public final String getName() {
         return this.Name;
      }

      public final String getStartTime() {
         return this.StartTime;
      }

      public final String getSummary() {
         return this.Summary;
      }

      public final String getText() {
         return this.Text;
      }

      public final void setEndTime(String endTime) {
         this.EndTime = endTime;
      }

      public final void setEpochEndTime(int epochEndTime) {
         this.EpochEndTime = epochEndTime;
      }

      public final void setEpochStartTime(int epochStartTime) {
         this.EpochStartTime = epochStartTime;
      }

      public final void setLanguageCode(String languageCode) {
         this.LanguageCode = languageCode;
      }

      public final void setLastAction(LastActionBean lastAction) {
         this.LastAction = lastAction;
      }

      public final void setName(String name) {
         this.Name = name;
      }

      public final void setStartTime(String startTime) {
         this.StartTime = startTime;
      }

      public final void setSummary(String summary) {
         this.Summary = summary;
      }

      public final void setText(String text) {
         this.Text = text;
      }

      public AreaBean() {
      }

      /**
       * Same two fields as DescriptionBean, but with no constructor, so Localized and English
       * start null rather than "".
       */
      public static final class LastActionBean {
         private String Localized;
         private String English;

         public final String getEnglish() {
            return this.English;
         }

         public final String getLocalized() {
            return this.Localized;
         }

         public final void setEnglish(String english) {
            this.English = english;
         }

         public final void setLocalized(String localized) {
            this.Localized = localized;
         }
      }
   }
}
