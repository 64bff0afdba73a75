/*
 * Holds four strings describing an available version: download link, must-update marker, body text
 * and version id. All are null until set.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKUpdateInfoBean {
    private String downloadUrl;
    /**
     * A string rather than a boolean, so a reader must compare its text to decide what it means;
     * it may also be null.
     */
    private String mustUpdate;
    private String versionBody;
    private String versionId;

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getMustUpdate() {
        return this.mustUpdate;
    }

    public final String getVersionBody() {
        return this.versionBody;
    }

    public final String getVersionId() {
        return this.versionId;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public final void setVersionBody(String versionBody) {
        this.versionBody = versionBody;
    }

    public final void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
