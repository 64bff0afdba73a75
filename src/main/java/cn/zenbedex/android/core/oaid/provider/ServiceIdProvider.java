/*
 * Reads device identifiers from a bound remote service. createIntent supplies the action and
 * package to bind to. onServiceConnected wraps the returned binder as an IdService and registers
 * the provider with Registry, and the getters then forward to that interface. Until the connection
 * arrives, service is null, so isSupported returns false and getVaid and getUdid return null. An
 * exception from a remote call gives the same results, and getOaid always returns null.
 */
package cn.zenbedex.android.core.oaid.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.core.oaid.BindingIdProvider;
import cn.zenbedex.android.core.oaid.ProviderConfig;
import vendor.deviceid.aidl.IdService;

public class ServiceIdProvider extends BindingIdProvider {

    private IdService service;

    public ServiceIdProvider(Context context, ProviderConfig config) {
        super(context, config);
    }

    // Decodes the hex string, then undoes the chained XOR applied to its bytes.
    private static String decrypt(String str, int key) {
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
            // Uses the same scheme as ReflectIdProvider.decrypt with its own constants, so key 33
            // gives mask 0x21 ^ 0x72 = 0x53.
            byte mask = (byte) (key ^ 0x72);
            bytes[0] = (byte) (bytes[0] ^ 0x2a);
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

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(decrypt("4b5c59454e555e190e4544574c5955181c51444e555213104d41",33));
        intent.setPackage(decrypt("49717f3e3272776b607b7037306c6a79686660",15));
        return intent;
    }

    @Override
    public boolean isSupported() {
        if (this.service != null) {
            try {
                return this.service.isSupported();
            } catch (Throwable th) {
            }
        }
        return false;
    }

    @Override
    public String getOaid() {
        return null;
    }

    @Override
    public String getVaid() {
        if (this.service != null) {
            try {
                return this.service.getVaid();
            } catch (Throwable th) {
            }
        }
        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Assigned before register, so any getter called after registration already reaches the
        // service.
        this.service = IdService.Stub.asInterface(service);
        Registry.register(this);
    }

    @Override
    public String getName() {
        return decrypt("6c7251464e4e",52);
    }

    @Override
    public String getUdid() {
        if (this.service != null) {
            try {
                return this.service.getUdid();
            } catch (Throwable th) {
            }
        }
        return null;
    }
}
