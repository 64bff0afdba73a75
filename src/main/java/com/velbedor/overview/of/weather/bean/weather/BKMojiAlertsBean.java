/*
 * Holds one alert record in which nearly every attribute, including times and level, is kept as a
 * String. Setters store values unchanged and getters return them, with no parsing or checks. The
 * field names keep their underscore form, so the accessors are named getPub_time,
 * setLand_defense_id and so on.
 */
package com.velbedor.overview.of.weather.bean.weather;

public final class BKMojiAlertsBean {
    private String land_defense_id;
    private String name;
    private String port_defense_id;
    private String title;
    private String type;
    /**
     * Both times are unparsed strings. Ordering alerts by these fields compares text, which only
     * matches time order if every value uses one fixed-width format.
     */
    private String pub_time;
    private String level;
    private String content;
    /**
     * infoid is the only numeric field, and it defaults to 0 when never set.
     */
    private int infoid;
    private String update_time;


    public final String getLand_defense_id() {
        return this.land_defense_id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPort_defense_id() {
        return this.port_defense_id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getPub_time() {
        return this.pub_time;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getInfoid() {
        return this.infoid;
    }

    public final String getUpdate_time() {
        return this.update_time;
    }

    public final void setLand_defense_id(String land_defense_id) {
        this.land_defense_id = land_defense_id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPort_defense_id(String port_defense_id) {
        this.port_defense_id = port_defense_id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setInfoid(int infoid) {
        this.infoid = infoid;
    }

    public final void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }


}
