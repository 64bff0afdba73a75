/*
 * Mirrors a thirteen-field record of strings and ints. There is no constructor but the default, so
 * the strings start null and the ints 0 until the setters run.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKUpdateBean {
    private String appSource;
    private String channelName;
    private String configKey;
    /**
     * Paired with configKey as a string value. No typing or conversion happens here, so numeric or
     * boolean contents must be parsed by the reader.
     */
    private String configValue;
    /**
     * Both timestamps are kept as plain strings; nothing here parses them or checks their format.
     */
    private String createTime;
    /**
     * An int rather than a boolean, so any value may be stored; it starts at 0, like status and
     * type.
     */
    private int deleted;
    private int id;
    /**
     * Held as one string; any splitting into several values is not done in this class.
     */
    private String lastValues;
    private String name;
    private String remark;
    private int status;
    private int type;
    private String updateTime;

    public final String getAppSource() {
        return this.appSource;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getConfigKey() {
        return this.configKey;
    }

    public final String getConfigValue() {
        return this.configValue;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final int getDeleted() {
        return this.deleted;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLastValues() {
        return this.lastValues;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public final void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastValues(String lastValues) {
        this.lastValues = lastValues;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any int, as do setType and setDeleted; no allowed range is enforced.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
