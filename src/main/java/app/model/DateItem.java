package app.model;

/**
 * Plain holder. count starts at 0, selected at false and value at null.
 */
public class DateItem {
    public String value;
    public int count;
    public boolean selected;

}
