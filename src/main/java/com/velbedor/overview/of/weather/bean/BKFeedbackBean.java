/*
 * Collects six values as plain mutable properties with no validation: app source and version,
 * device id, contact information, content and an integer feedback type. All the strings start
 * null.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKFeedbackBean {
    private String appSource;
    private String appVersion;
    private String contactInformation;
    private String content;
    private String deviceId;
    /**
     * Starts at 1, not 0, so a freshly built instance carries type 1 unless setFeedbackType
     * changes it.
     */
    private int feedbackType = 1;

    public final String getAppSource() {
        return this.appSource;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getContactInformation() {
        return this.contactInformation;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final int getFeedbackType() {
        return this.feedbackType;
    }

    public final void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Any int is accepted; nothing restricts the value to a known set.
     */
    public final void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }
}
