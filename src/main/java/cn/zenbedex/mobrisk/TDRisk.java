package cn.zenbedex.mobrisk;

/**
 * The risk SDK's countries, as TDRiskOption.getCountry() names them.
 */
public final class TDRisk {
    public static final String COUNTRY_CN = "cn";
    public static final String COUNTRY_SG = "sg";
    public static final String COUNTRY_US = "us";
    public static final String COUNTRY_FRA = "fra";
    public static final String COUNTRY_IDNA = "idna";

    private TDRisk() {
    }
}
