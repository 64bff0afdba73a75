/*
 * Wraps a single appSource string, null until setAppSource is called; there is no other state.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKAppListRequest {
    private String appSource;

    public final String getAppSource() {
        return this.appSource;
    }

    public final void setAppSource(String appSource) {
        this.appSource = appSource;
    }
}
