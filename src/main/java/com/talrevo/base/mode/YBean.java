/*
 * Holds one ad position's fields as the server sends them. luckTypeId is read through the
 * @SerializedName codes of LuckTypeId, so 55 becomes SPLASH. Only the position id, the type and
 * the luck id have getters.
 */
package com.talrevo.base.mode;

/**
 * One ad position as the servers list it (stored as JSON under position_detail_list).
 */
public class YBean {
    private int appVersion;
    private String ext1;
    private String ext2;
    private String ext3;
    private String luckId;
    private String luckSize;
    private int luckSource;
    private LuckTypeId luckTypeId;
    private String positionId;
    private String positionName;
    private int weight;

    /**
     * Builds a position by hand from only its type and id; the other fields keep Java defaults
     * (null or 0).
     */
    public YBean(LuckTypeId luckTypeId, String positionId) {
        this.luckTypeId = luckTypeId;
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public LuckTypeId getLuckTypeId() {
        return luckTypeId;
    }

    public String getLuckId() {
        return luckId;
    }
}
