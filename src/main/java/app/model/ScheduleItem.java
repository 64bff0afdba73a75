/*
 * Holds one hour's schedule entry as public mutable strings plus yi and ji string lists, filled
 * either through the eleven-argument constructor or field by field after the no-argument one.
 */
package app.model;

import java.util.List;

public final class ScheduleItem {
    public String ganZhi;
    public String hourName;
    public String type;
    public String time;
    public String chongSha;

    /**
     * Delegates with eleven nulls, so every field, including the yi and ji lists,
     * starts null rather than empty.
     */
    public ScheduleItem(){
        this(null,null,null,null,null,null,null,null,null,null,null);
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The first nine parameters are all Strings, so swapping two still compiles; the lists are
     * stored as references, so later changes to the caller's lists show through this item.
     */
    public ScheduleItem(String ganZhi, String hourName, String type, String time, String chongSha, String caiShen, String xiShen, String fuShen, String yangGui, List<String> yi, List<String> ji) {
        this.ganZhi = ganZhi;
        this.hourName = hourName;
        this.type = type;
        this.time = time;
        this.chongSha = chongSha;
        this.caiShen = caiShen;
        this.xiShen = xiShen;
        this.fuShen = fuShen;
        this.yangGui = yangGui;
        this.yi = yi;
        this.ji = ji;
    }

    public String caiShen;
    public String xiShen;
    public String fuShen;
    public String yangGui;
    public List<String> yi;
    public List<String> ji;


}
