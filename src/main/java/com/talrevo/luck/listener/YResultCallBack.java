package com.talrevo.luck.listener;

/**
 * Hears the result of an ad preload batch (LuckHelper.preloadAd).
 */
public interface YResultCallBack {
}
