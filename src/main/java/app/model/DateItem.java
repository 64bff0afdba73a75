package app.model;

/**
 * One cell of the almanac search grid: a section title (isTitle, with its icon) or an entry.
 * iconResId starts at 0, isTitle at false and value at null.
 */
public class DateItem {
    public String value;
    public int iconResId;
    public boolean isTitle;

}
