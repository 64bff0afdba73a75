/*
 * Carries three strings (a config key, a channel name and an app source) as a mutable request
 * object. There is no constructor or validation, so each field is null until its setter runs.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKUpdateRequest {

    private String configKey;

    private String channelName;

    private String appSource;

    public final String getAppSource() {
        return this.appSource;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getConfigKey() {
        return this.configKey;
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
}
