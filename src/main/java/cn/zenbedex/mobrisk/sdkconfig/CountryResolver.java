/*
 * Maps a country code to a region constant and passes it through reflection to a class whose name,
 * like every method name and log text here, is kept encoded and recovered at run time by the two
 * decoders below. A recognised country leads to two calls on that class: the first takes the
 * region, and the second takes the context, a decoded string and the SDK version. An unmapped
 * country is logged and ends the method before either call.
 */
package cn.zenbedex.mobrisk.sdkconfig;

import android.util.Base64;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.constants.RiskConstants;
import cn.zenbedex.mobrisk.util.ContextHolder;
import cn.zenbedex.mobrisk.util.LogUtil;
import cn.zenbedex.mobrisk.util.ReflectUtil;

public class CountryResolver {
    /**
     * country must be non-null because equals is called on it directly, and the match is exact and
     * case-sensitive.
     */
    public static void applyCountry(String country) {
        String region;
        if (country.equals(TDRisk.COUNTRY_SG)) {
            region = RiskConstants.SG_REGION;
        } else if (country.equals(TDRisk.COUNTRY_US)) {
            region = RiskConstants.US_REGION;
        } else if (country.equals(TDRisk.COUNTRY_IDNA)) {
            region = RiskConstants.IDNA_REGION;
        } else if (country.equals(TDRisk.COUNTRY_FRA)) {
            region = RiskConstants.FRA_REGION;
        } else {
            // Only the CN code reaches a region here; any other unmatched value leaves region
            // null.
            region = country.equals(TDRisk.COUNTRY_CN) ? RiskConstants.CN_REGION : null;
        }
        if (region == null) {
            LogUtil.error(decodeBase64Xor("CClFJCkzCyZmJQo3KDIXO3xm") + country);
            return;
        }
        ReflectUtil.invokeMethodByClassName(decodeBase64Xor("JShLNikoAiYzKEsjKCIXLS8iSyAzIQk7aAQQJSo/"), null, decodeBase64Xor("NSMRATM1ES0rDgoxMg=="), region);
        ReflectUtil.invokeMethodByClassName(decodeBase64Xor("JShLNikoAiYzKEsjKCIXLS8iSyAzIQk7aAQQJSo/"), null, decodeHexXor("23156e084d36502a760563187c0b", 45), ContextHolder.getContext(), decodeHexXor("2974232e382f312c2037", 70), RiskConstants.SDK_VERSION);
    }

    // Base64-decodes the string and XORs it with a repeating key
    public static String decodeBase64Xor(String str) {
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which the
            // catch turns into a null result.
            byte[] data = Base64.decode(str, 0);
            int length = data.length;
            int keyLength = "FFeB".getBytes().length;
            for (int index = 0; index < length; index++) {
                // Byte i is XORed with key byte i % 4, so byte 5 uses key byte 1.
                data[index] = (byte) (data[index] ^ "FFeB".getBytes()[index % keyLength]);
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }

    // Hex-decodes the string, then XORs each byte with the previous encoded byte and a key-derived mask
    public static String decodeHexXor(String str, int key) {
        try {
            // A trailing odd character is ignored; an empty string makes bytes[0] below throw, so
            // null is returned.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            int pos = 1;
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(charArray[offset + 1]) | ("0123456789abcdef".indexOf(charArray[offset]) << 4));
            }
            // For key 45 the mask is 45 ^ 63 = 18.
            byte mask = (byte) (key ^ 63);
            bytes[0] = (byte) (bytes[0] ^ 74);
            byte previous = bytes[0];
            while (pos < length) {
                byte current = bytes[pos];
                // For pos 1, previous is the already-decoded first byte; after that it is the raw
                // byte saved in current before being overwritten.
                bytes[pos] = (byte) ((bytes[pos] ^ previous) ^ mask);
                pos++;
                previous = current;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
