/*
 * Holds a single named index reading as a mutable data object. It keeps a numeric value alongside
 * a category label and code, a description text, an id, an ascending flag, times and links. Each
 * setter stores its argument unchanged and each getter returns the field. Only toString combines
 * the fields.
 */
package com.velbedor.overview.of.weather.bean.weather;

public final class BKHFIndicesBean implements java.io.Serializable {
    private String LocalDateTime;
    private String Category;
    private int EpochDateTime;
    /**
     * Value is a double while CategoryValue is a separate int. Setting one never recomputes the
     * other.
     */
    private double Value;
    private int CategoryValue;
    private String Text;
    private int ID;
    /**
     * Ascending is stored as given and never applied to any comparison inside this class.
     */
    private boolean Ascending;
    private String Link;
    private String Name;
    private String MobileLink;


    public final String getLocalDateTime() {
        return this.LocalDateTime;
    }

    public final String getCategory() {
        return this.Category;
    }

    public final int getEpochDateTime() {
        return this.EpochDateTime;
    }

    public final double getValue() {
        return this.Value;
    }

    public final int getCategoryValue() {
        return this.CategoryValue;
    }

    public final String getText() {
        return this.Text;
    }

    public final int getID() {
        return this.ID;
    }

    public final boolean getAscending() {
        return this.Ascending;
    }

    public final String getLink() {
        return this.Link;
    }

    public final String getName() {
        return this.Name;
    }

    public final String getMobileLink() {
        return this.MobileLink;
    }

    public final void setLocalDateTime(String localDateTime) {
        this.LocalDateTime = localDateTime;
    }

    public final void setCategory(String category) {
        this.Category = category;
    }

    public final void setEpochDateTime(int epochDateTime) {
        this.EpochDateTime = epochDateTime;
    }

    public final void setValue(double value) {
        this.Value = value;
    }

    public final void setCategoryValue(int categoryValue) {
        this.CategoryValue = categoryValue;
    }

    public final void setText(String text) {
        this.Text = text;
    }

    public final void setID(int id) {
        this.ID = id;
    }

    public final void setAscending(boolean ascending) {
        this.Ascending = ascending;
    }

    public final void setLink(String link) {
        this.Link = link;
    }

    public final void setName(String name) {
        this.Name = name;
    }

    public final void setMobileLink(String mobileLink) {
        this.MobileLink = mobileLink;
    }

    @Override
    public String toString() {
        // This output labels the Ascending field as "IsAscending", so logs show a different name
        // from the getter's.
        return "HFIndicesBean(LocalDateTime=" + this.LocalDateTime + ", Category=" + this.Category + ", EpochDateTime=" + this.EpochDateTime + ", Value=" + this.Value + ", CategoryValue=" + this.CategoryValue + ", Text=" + this.Text + ", ID=" + this.ID + ", IsAscending=" + this.Ascending + ", Link=" + this.Link + ", Name=" + this.Name + ", MobileLink=" + this.MobileLink + ')';
    }
}
