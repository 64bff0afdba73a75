package app.base.lib.util;

import android.app.Activity;

import app.base.lib.listener.GdtPreloadListener;
import app.base.lib.listener.PreloadListener;

/**
 * Preloads ads of each network for a position. No ad network SDK is part of this build, so every
 * preload answers "no ad".
 */
public final class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    public void preloadGdt(Activity activity, String positionId, GdtPreloadListener listener) {
        listener.onNoAd(positionId);
    }

    public void preloadBd(Activity activity, String positionId, PreloadListener listener) {
        listener.onNoAd(positionId);
    }

    public void preloadCsj(Activity activity, String positionId, PreloadListener listener) {
        listener.onNoAd(positionId);
    }

    public void preloadVivo(Activity activity, String positionId, PreloadListener listener) {
        listener.onNoAd(positionId);
    }
}
