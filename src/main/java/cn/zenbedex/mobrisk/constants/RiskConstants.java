package cn.zenbedex.mobrisk.constants;

/**
 * Regions and collection endpoints of the risk SDK, one per country. The hosts are placeholders:
 * the SDK they would feed is not part of this build.
 */
public final class RiskConstants {
    public static final String SDK_VERSION = "1.0.0";

    public static final String CN_REGION = "cn";
    public static final String SG_REGION = "sg";
    public static final String US_REGION = "us";
    public static final String FRA_REGION = "fra";
    public static final String IDNA_REGION = "idna";

    public static final String EXTRA_COUNTRY = "extra";

    public static final String SG_ENDPOINT_PREFIX = "https://sg-fp.risk.example";
    public static final String SG_ENDPOINT_SUFFIX = "/android/v1";
    public static final String US_ENDPOINT = "https://us-fp.risk.example";
    public static final String FRA_ENDPOINT = "https://fra-fp.risk.example";
    public static final String IDNA_ENDPOINT = "https://idna-fp.risk.example";
    public static final String EXTRA_COUNTRY_ENDPOINT = "https://extra-fp.risk.example";
    public static final String DEFAULT_ENDPOINT = "https://fp.risk.example";
    public static final String ENDPOINT_PATH = "/android/v1";

    private RiskConstants() {
    }
}
