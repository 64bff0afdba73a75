package com.talrevo.base.ext;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * The answer of YSky.init: successful with the registration, or an error text.
 */
public interface XCallback {
    void successful(@NonNull JSONObject registerId);

    void error(@NonNull String info);
}
