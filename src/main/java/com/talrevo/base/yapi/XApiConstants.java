/*
 * Maps a host type and the environment stored in YConfig to a base address for the Retrofit
 * clients; the environment is read on every call, so a changed YConfig setting affects clients
 * built afterwards.
 */
package com.talrevo.base.yapi;

import com.talrevo.base.data.YConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class XApiConstants {

    /**
     * Environment codes compared against YConfig's getEnv(); DEV also serves as a host type in
     * getHost.
     */
    public static final int DEV = 2;
    public static final int PROD = 1;
    public static final int STG = 3;
    public static final int TEST = 4;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }
        public final String getHost(int type) {
            String host = "";
            // Only types 7 and DEV (2) pick a host; any other type falls through and returns the
            // empty string.
            switch (type) {
                // Each of the four environments selects its own log host here, and an unknown
                // environment leaves the host empty.
                case 7: {
                    int env = YConfig.Companion.getInstance().getEnv();
                    if (env != PROD) {
                        if (env != DEV) {
                            if (env == STG) {
                                host = "https://applog.partner.example/";
                            } else if (env == TEST) {
                                host = "https://adlog-dev.service-b.example:8443/";
                            }
                        } else {
                            host = "https://t-app-log.service-b.example/";
                        }
                    } else {
                        host = "https://applog.service-a.example/";
                    }
                    break;
                }
                case DEV: {
                    switch (YConfig.Companion.getInstance().getEnv()) {
                        case XApiConstants.DEV:
                            return "https://game-dev.service-b.example:8443";
                        case XApiConstants.STG:
                            return "https://partner.service-a.example";
                        // PROD and TEST share one host, so type 2 with env 4 yields the same
                        // address as with env 1.
                        case XApiConstants.PROD:
                        case XApiConstants.TEST:
                            host = "https://app.service-a.example";
                            return host;
                        default:
                            return host;
                    }
                }
            }
            return host;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
