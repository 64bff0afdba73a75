package cn.zenbedex.android.core.oaid;

/**
 * A source of device ids (OAID, VAID, UDID, AAID); a getter returns null when the id is unknown.
 */
public interface IdProvider {
    boolean isSupported();

    String getOaid();

    String getVaid();

    String getUdid();

    String getAaid();

    String getName();
}
