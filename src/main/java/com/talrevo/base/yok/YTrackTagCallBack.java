/*
 * Receives the track tags, which may be null even on success, or an error message.
 */
package com.talrevo.base.yok;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The answer of JLJZApi.getTrackTags.
 */
public interface YTrackTagCallBack {
    void success(@Nullable JSONObject tags);

    void error(@NonNull String err);
}
