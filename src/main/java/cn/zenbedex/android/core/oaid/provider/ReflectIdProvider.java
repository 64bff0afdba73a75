/*
 * Obtains device identifiers by loading a class through reflection and calling its methods. Every
 * class name, method name and label is kept as an encoded hex string that the private decrypt
 * turns back into text. The constructor loads the class once into clazz and instance. Each
 * identifier getter then invokes a declared method that takes a Context on that instance, and
 * returns null when the instance is missing or the call fails. getAaid instead joins values read
 * through StringDecryptor, and start registers the provider with Registry at once.
 */
package cn.zenbedex.android.core.oaid.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.text.util.TextUtils2;
import cn.zenbedex.android.common.util.StringDecryptor;
import cn.zenbedex.android.core.oaid.LocalIdProvider;
import cn.zenbedex.android.core.oaid.ProviderConfig;

public class ReflectIdProvider extends LocalIdProvider {

    private Class clazz;
    /**
     * Created once in the constructor. When it is null, getOaid, getVaid and getUdid return null
     * without reflecting.
     */
    private Object instance;

    public ReflectIdProvider(Context context, ProviderConfig config) {
        super(context, config);
        loadInstance();
    }

    // Decodes the hex string, then undoes the chained XOR applied to its bytes.
    private static String decrypt(String str, int key) {
        // Each hex pair becomes one byte: "3f" gives 3 shifted left four bits, 0x30, OR 0xf, which
        // is 0x3f. An odd trailing character is ignored. An empty input makes bytes[0] throw, so
        // the catch returns an empty string.
        String hexDigits = "0123456789abcdef";
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = hexDigits.indexOf(chars[offset]);
                high <<= 4;
                bytes[index] = (byte) (hexDigits.indexOf(chars[offset + 1]) | high);
            }
            // Every byte after the first is XORed with the already decoded previous byte and with
            // mask, so key 103 gives mask 0x67 ^ 0x65 = 0x02. A one-pair input only gets the fixed
            // first-byte XOR, so its key has no effect.
            byte mask = (byte) (key ^ 0x65);
            bytes[0] = (byte) (bytes[0] ^ 0x4a);
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private String buildId() {
        String arg1 = StringDecryptor.decrypt(decrypt("381f4341061e1e45591e455a11150318040342420d0e0a",103));
        String arg2 = StringDecryptor.decrypt(decrypt("38114d4f0810104b541f1b0d160a0d4c4100070d3627110804",105));
        String arg0 = StringDecryptor.decrypt(decrypt("382f7371362e2e75692e756a212533283433727f3e3933",87));

        // Returns null only when all three values are empty. If any one is present, the empty ones
        // are still joined in.
        if (TextUtils.isEmpty(arg0) && TextUtils.isEmpty(arg2)) {
            if (TextUtils.isEmpty(arg1)) {
                return null;
            }
        }

        String doid = StringDecryptor.decrypt(decrypt("382975782328313c7e6c2723352e32357473333925233c3c3f2e2139",81));
        StringBuilder s = TextUtils2.newBuilder(arg0);
        // The three one-pair separators decode to the same character, because the key is unused
        // for single-byte input.
        doid = TextUtils2.appendTwo(s.append(decrypt("36", 68)).append(doid).append(decrypt("36", 26)).append(arg1), decrypt("36", 23), arg2);

        return doid;
    }

    @SuppressLint("PrivateApi")
    private void loadInstance() {
        String className = decrypt("294d43020e4e4b575c474c0b064c0b06455c5d03266c75635c585e4c40567a655c5d",36);
        try {
            clazz = Class.forName(className);
            instance = clazz.newInstance();
        } catch (Throwable ignore) {
        }
    }

    @Override
    public boolean isSupported() {
        return clazz != null || instance != null;
    }

    @Override
    public String getAaid() {
        return buildId();
    }

    @Override
    public String getOaid() {
        if (instance == null) {
            return null;
        }
        String methodName = decrypt("2d1a092d181015",125);
        try {
            // The lookup asks for a declared method with exactly one Context parameter. A missing
            // method, a failed call or a non-String result all end in the catch and give null.
            Method m = clazz.getDeclaredMethod(methodName, Context.class);
            return (String) m.invoke(instance, context);
        } catch (Throwable ignore) {
        }
        return null;
    }

    @Override
    public String getVaid() {
        if (instance == null) {
            return null;
        }
        String methodName = decrypt("2d382b182d3237",95);
        try {
            Method m = clazz.getDeclaredMethod(methodName, Context.class);
            return (String) m.invoke(instance, context);
        } catch (Throwable ignore) {
        }
        return null;
    }

    @Override
    public void start(ScheduledThreadPoolExecutor timer) {
        // Registration happens here, with no wait for any connection, because the instance is
        // already loaded by the constructor.
        Registry.register(this);
    }


    @Override
    public String getName() {
        return decrypt("121d04020e08",105);
    }

    @Override
    public String getUdid() {
        if (instance == null) {
            return null;
        }
        String methodName = decrypt("2d3b2802373134",92);
        try {
            Method m = clazz.getDeclaredMethod(methodName, Context.class);
            return (String) m.invoke(instance, context);
        } catch (Throwable ignore) {
        }
        return null;
    }
}
