/*
 * Plain data holder for one item; getType simply returns the public type field.
 */
package app.model;

public class ItemInfo {
    public int getType() {
        return type;
    }

    public int type;
    public String name;
    public String hint;
    public String[] genders;
    public int[] levels;
    public String label;
}
