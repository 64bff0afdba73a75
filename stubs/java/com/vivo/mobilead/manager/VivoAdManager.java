// Stand-in for the vivo ad SDK (com.vivo.mobilead.manager.VivoAdManager): it starts when given a media id and serves no ads.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private VivoAdManager() {
    }

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Fails for a missing media id, otherwise reports a start; no ad is ever loaded afterwards. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (config == null || config.getMediaId() == null || config.getMediaId().isEmpty()) {
            callback.failed(new VivoAdError(-1, "media id is empty"));
        } else {
            callback.suceess();
        }
    }
}
