/*
 * Groups four values: an app source, a channel, a protocol type and a protocol URL string. There
 * is only the default constructor, so each stays null until its setter runs.
 */
package com.velbedor.overview.of.weather.bean;

public final class BKAgreementConfig {
    private String appSource;
    private String channel;
    /**
     * Boxed, so it can be null; unboxing it into an int before it is set throws a
     * NullPointerException.
     */
    private Integer protocolType;
    private String protocolUrl;

    public final String getAppSource() {
        return this.appSource;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final Integer getProtocolType() {
        return this.protocolType;
    }

    public final String getProtocolUrl() {
        return this.protocolUrl;
    }

    public final void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setProtocolType(Integer protocolType) {
        this.protocolType = protocolType;
    }

    public final void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }
}
