package com.velbedor.overview.of.weather.util;

import com.talrevo.base.yuts.YMmkvUtils;

/**
 * The app's name for the SDK's MMKV store YMmkvUtils: the same static set/get members, and the
 * companion's instance form.
 */
public final class BKMmkvUtil extends YMmkvUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Companion getInstance() {
            return this;
        }

        public boolean getBoolean(String key) {
            return YMmkvUtils.getBoolean(key);
        }

        public void set(String key, Object value) {
            YMmkvUtils.set(key, value);
        }
    }
}
