package com.velbedor.overview.of.weather.util;

/**
 * The app's configuration cipher. Its key is not in the tree, so encode hands the text back as is
 * (its one caller only logs the result).
 */
public final class XAESEncrypt {
    private XAESEncrypt() {
    }

    public static String encode(String text) {
        return text;
    }
}
