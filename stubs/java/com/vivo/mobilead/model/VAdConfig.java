// Stand-in for the vivo ad SDK's start-up config (com.vivo.mobilead.model.VAdConfig): media id, debug flag, privacy controller.
package com.vivo.mobilead.model;

public class VAdConfig {
    private final String mediaId;
    private final boolean debug;
    private final VCustomController customController;

    private VAdConfig(Builder builder) {
        this.mediaId = builder.mediaId;
        this.debug = builder.debug;
        this.customController = builder.customController;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;
        private boolean debug;
        private VCustomController customController;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            this.customController = customController;
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}
