package com.talrevo.luck.listener;

/**
 * The answer of LuckHelper.initVivoSdk.
 */
public interface VivoInitCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
