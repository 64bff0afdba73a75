package cn.zenbedex.android.common.util;

/**
 * The second layer over the providers' hidden names. Its scheme is not part of this build, so the
 * text is given back as it is.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(String text) {
        return text;
    }
}
