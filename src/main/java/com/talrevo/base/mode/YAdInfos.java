/*
 * Builds the record of one ad for analytics. Price, type and id are fixed in the constructor. The
 * firm id and the placement name are added afterwards by setters that return the same object.
 */
package com.talrevo.base.mode;

/**
 * One shown or loaded ad, as reported to analytics: price, type, placement and how it went.
 */
public class YAdInfos {
    private final double ecpm;
    private final LuckTypeId luckTypeId;
    private final String luckId;
    private String networkFirmId;
    private String networkPlacementId;
    private String javaClass;
    private String ad_placement_name;
    /**
     * These are boxed types, so an unset value reads as null rather than false or 0.
     */
    private Boolean complete;
    private Long duration;
    private String error_info;

    public YAdInfos(double ecpm, LuckTypeId luckTypeId, String luckId) {
        this.ecpm = ecpm;
        this.luckTypeId = luckTypeId;
        this.luckId = luckId;
    }

    /**
     * Returns this so that calls chain, e.g. new YAdInfos(12.5, LuckTypeId.SPLASH,
     * id).setNetworkFirmIdF(f).setAdPlacementNameF(n).
     */
    public YAdInfos setNetworkFirmIdF(String networkFirmId) {
        this.networkFirmId = networkFirmId;
        return this;
    }

    /**
     * Stores into ad_placement_name, the field that getAd_placement_name reads.
     */
    public YAdInfos setAdPlacementNameF(String adPlacementName) {
        this.ad_placement_name = adPlacementName;
        return this;
    }

    public double getEcpm() {
        return ecpm;
    }

    public LuckTypeId getLuckTypeId() {
        return luckTypeId;
    }

    public String getLuckId() {
        return luckId;
    }

    public String getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getJavaClass() {
        return javaClass;
    }

    public String getAd_placement_name() {
        return ad_placement_name;
    }

    public Boolean getComplete() {
        return complete;
    }

    public Long getDuration() {
        return duration;
    }

    public String getError_info() {
        return error_info;
    }
}
