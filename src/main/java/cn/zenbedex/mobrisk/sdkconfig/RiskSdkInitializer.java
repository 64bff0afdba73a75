/*
 * Builds an option map from a TDRiskOption and hands it to an initialisation method of a
 * reflectively loaded class, along with the app context, an environment string and a proxied
 * callback. Class names, map keys, method names and log texts are all decoded at run time by this
 * file's own decoders. Those decoders use different constants from the copies in CountryResolver,
 * so an encoded string from one file does not decode correctly in the other. getSdkInfo reads a
 * string from another reflectively located class and falls back to an empty string on any failure.
 */
package cn.zenbedex.mobrisk.sdkconfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.mobrisk.CallbackInvocationHandler;
import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.constants.RiskConstants;
import cn.zenbedex.mobrisk.util.ContextHolder;
import cn.zenbedex.mobrisk.util.LogUtil;
import cn.zenbedex.mobrisk.util.ReflectUtil;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import app.text.util.TextUtils2;

public class RiskSdkInitializer {
    public static void initialize(TDRiskOption tdRiskOption) {
        Boolean bool = false;
        try {
            // If either class is missing, Class.forName throws; the catch below swallows the
            // error, so initialisation silently does nothing.
            Class cls = Class.forName(decodeHexXor("1738236238633160207b60346f3e79237f2e35732e7e277e65166e1a48184302", 83));
            Class callbackClass = Class.forName(decodeHexXor("1748231238133110200b60446f4e79537f5e35032e0e270e6549625373442f2c2422062f062105230d", 35));
            // The user's callback is bridged to the SDK's callback interface through a dynamic proxy
            Object callbackProxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{callbackClass}, new CallbackInvocationHandler(tdRiskOption.getCallback()));
            // The raw map mixes String, numeric and Boolean values. The first four entries are
            // always added, even when their getters return null, and the rest are added only when
            // set.
            HashMap hashMap = new HashMap();
            hashMap.put(decodeBase64Xor("PDkUERA+BwUKESk="), tdRiskOption.getPartnerCode());
            // buildCountryKey calls equals on the country, so a null country throws here and the
            // catch swallows it.
            hashMap.put(decodeHexXor("174065477e454c6f4b71", 48), buildCountryKey(tdRiskOption.getCountry()));
            hashMap.put(decodeHexXor("157b6154555a49", 12), tdRiskOption.getAppKey());
            hashMap.put(decodeBase64Xor("ITcEFxw/MzkTED4rDwob"), RiskConstants.SDK_VERSION);
            // For these string options, null and empty are treated the same: the key is left out.
            if (!TextUtils.isEmpty(tdRiskOption.getAppName())) {
                hashMap.put(decodeBase64Xor("DQg2OjsNFSM="), tdRiskOption.getAppName());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getClientKey())) {
                hashMap.put(decodeBase64Xor("LSgWCRwvORIMGiIHDwE="), tdRiskOption.getClientKey());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getCustomProcessName())) {
                hashMap.put(decodeBase64Xor("Ly0VESo8KgkGED8r"), tdRiskOption.getCustomProcessName());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getChannel())) {
                hashMap.put(decodeBase64Xor("LzAHCxspNA=="), tdRiskOption.getChannel());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getCollectLevel())) {
                hashMap.put(decodeBase64Xor("LzcKCRAvLDkJEDo9Cg=="), tdRiskOption.getCollectLevel());
            }
            // A value of 0 means not set, and the key is left out; any other value is stored
            // boxed.
            if (tdRiskOption.getHttpTimeOut() != 0) {
                hashMap.put(decodeHexXor("1c38683c47175a135229623363", 66), tdRiskOption.getHttpTimeOut());
            }
            if (tdRiskOption.getBlackBoxMaxSize() != 0) {
                hashMap.put(decodeBase64Xor("LjQHBh4uNx46GC0gFQwPKQ=="), tdRiskOption.getBlackBoxMaxSize());
            }
            if (tdRiskOption.getWaitTime() != 0) {
                hashMap.put(decodeBase64Xor("OzkPESo4MQsA"), tdRiskOption.getWaitTime());
            }
            // For each of these switches, a true option stores bool, which is always false, under
            // its key; a false option leaves the key out.
            if (tdRiskOption.getForceTLSVersion()) {
                hashMap.put(decodeHexXor("12677b767d4c56544978606b776a6d6c6c5d56565955575c", 8), bool);
            }
            if (tdRiskOption.getDebugger()) {
                hashMap.put(decodeBase64Xor("JzEKCSooPRMCEikq"), bool);
            }
            if (tdRiskOption.getRunningTasks()) {
                hashMap.put(decodeHexXor("065b695b6e5c67644c715e696a53615c62526b", 58), bool);
            }
            if (tdRiskOption.getInstallPackageList()) {
                hashMap.put(decodeBase64Xor("JTYVERQgNDYEFic5AQAGCTYHBxkp"), bool);
            }
            if (tdRiskOption.getGPS()) {
                hashMap.put(decodeHexXor("0774716d5e554956", 10), bool);
            }
            if (tdRiskOption.getReadPhone()) {
                hashMap.put(decodeHexXor("064e764b4d64556354686e52655d66536f", 63), bool);
            }
            if (tdRiskOption.getSensor()) {
                hashMap.put(decodeBase64Xor("Hz0IFho+HQgEFyA9"), bool);
            }
            // Unlike the switches above, this stores the getter's own value, which can only be
            // true inside this branch.
            if (tdRiskOption.getAlwaysDemotion()) {
                hashMap.put(decodeBase64Xor("LTQRBAw/BwIAGCMsDwob"), tdRiskOption.getAlwaysDemotion());
            }
            // env keeps this default unless getEnv is non-empty and exactly equals the second
            // decoded value; any other setting is ignored.
            String env = decodeBase64Xor("PCoJAQAvLA8KGw==");
            if (!(TextUtils.isEmpty(tdRiskOption.getEnv()) || !tdRiskOption.getEnv().equals(decodeBase64Xor("PzkIARcjIA==")))) {
                env = decodeBase64Xor("PzkIARcjIA==");
            }
            // Only the key set is logged, never the option values.
            LogUtil.debug(decodeHexXor("01536b606b60", 50) + hashMap.keySet().toString());
            // The explicit parameter types select the method by exact signature, and the callback
            // type must match callbackClass for the proxy to be accepted.
            ReflectUtil.invokeMethod(cls, null, decodeBase64Xor("JTYPESIlLA4mFCA0BAQWJw=="), new Class[]{Context.class, String.class, Map.class, callbackClass}, new Object[]{ContextHolder.getContext(), env, hashMap, callbackProxy});
        } catch (Throwable th) {
            // Only IllegalArgumentException escapes, rethrown as a new instance that keeps the
            // message but loses the original cause and stack trace; every other Throwable,
            // including errors, is dropped silently.
            if (th instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(th.getMessage());
            }
        }
    }

    /**
     * SG joins its prefix and suffix without ENDPOINT_PATH. Every other country gets its endpoint
     * plus ENDPOINT_PATH; for example, FRA gives FRA_ENDPOINT followed by ENDPOINT_PATH. Unmatched
     * codes fall back to DEFAULT_ENDPOINT, and EXTRA_COUNTRY is compared against RiskConstants
     * rather than TDRisk.
     */
    private static String buildCountryKey(String country) {
        return country.equals(TDRisk.COUNTRY_SG) ? RiskConstants.SG_ENDPOINT_PREFIX + RiskConstants.SG_ENDPOINT_SUFFIX : TextUtils2.newBuilder(country.equals(TDRisk.COUNTRY_US) ? RiskConstants.US_ENDPOINT : country.equals(TDRisk.COUNTRY_FRA) ? RiskConstants.FRA_ENDPOINT : country.equals(TDRisk.COUNTRY_IDNA) ? RiskConstants.IDNA_ENDPOINT : country.equals(RiskConstants.EXTRA_COUNTRY) ? RiskConstants.EXTRA_COUNTRY_ENDPOINT : RiskConstants.DEFAULT_ENDPOINT).append(RiskConstants.ENDPOINT_PATH).toString();
    }

    /**
     * Returns whatever the reflective call yields, which may be null. A missing class, a failed
     * call or a ClassCastException is logged, and "" is returned instead.
     */
    public static String getSdkInfo() {
        String info;
        try {
            info = (String) ReflectUtil.invokeMethodByClassName(decodeHexXor("175c230638073104201f60506f5a79477f4a35172e1a271a65726e7e487c4366", 55), null, decodeBase64Xor("IzYjExAiLA=="), ContextHolder.getContext());
        } catch (Throwable th) {
            LogUtil.error(decodeHexXor("1358766e58635a6b734664047e", 60) + decodeBase64Xor("IjdGAxo5NgJFEzx0A0VIbA==") + th.toString());
            info = "";
        }
        return info;
    }

    // Hex-decodes the string, then XORs each byte with the previous encoded byte and a key-derived mask
    public static String decodeHexXor(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            int pos = 1;
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(charArray[offset + 1]) | ("0123456789abcdef".indexOf(charArray[offset]) << 4));
            }
            // The mask and first-byte constants differ from CountryResolver's 63 and 74; for key
            // 83 the mask is 83 ^ 102 = 53.
            byte mask = (byte) (key ^ 102);
            bytes[0] = (byte) (bytes[0] ^ 116);
            byte previous = bytes[0];
            while (pos < length) {
                byte current = bytes[pos];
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

    // Base64-decodes the string and XORs it with a repeating key
    public static String decodeBase64Xor(String str) {
        try {
            byte[] data = Base64.decode(str, 0);
            int length = data.length;
            // The key is five bytes long, so byte 7 is XORed with key byte 2.
            int keyLength = "LXfeu".getBytes().length;
            for (int index = 0; index < length; index++) {
                data[index] = (byte) (data[index] ^ "LXfeu".getBytes()[index % keyLength]);
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }
}
