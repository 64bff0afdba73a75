package com.lunar.calendar.util;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Almanac tables and names, read from the lunar library's tables (cn.6tail lunar) with their
 * message keys resolved to Chinese text. Arrays that start with "" are read at index + 1.
 */
public final class DateTimeUtil {

    private static final Pattern KEY = Pattern.compile("\\{([a-zA-Z]+\\.[a-zA-Z0-9]+)\\}");

    /** 纳音五行, keyed by 干支 (e.g. 甲子 → 海中金). */
    public static final Map<String, String> wuXingMap = text(LunarUtil.NAYIN);
    /** 煞 direction, keyed by 地支. */
    public static final Map<String, String> chongShaMap = text(LunarUtil.SHA);
    /** 八卦 → direction (坎 → 正北). */
    public static final Map<String, String> caiShenMap = text(LunarUtil.POSITION_DESC);
    /** 彭祖百忌 by 天干 and by 地支. */
    public static final String[] pengZuStems = text(LunarUtil.PENGZU_GAN);
    public static final String[] pengZuBranches = text(LunarUtil.PENGZU_ZHI);
    /** 胎神 of the 60 days of the 甲子 cycle. */
    public static final String[] taiShenTable = text(LunarUtil.POSITION_TAI_DAY);
    /** The 天干 that 冲 each 天干 (read at gan index + 1). */
    public static final String[] chongDirections = prepend(text(LunarUtil.CHONG_GAN));
    /** 财神/喜神/福神/阳贵 positions (八卦) by 天干. */
    public static final String[] caiShenDirs = text(LunarUtil.POSITION_CAI);
    public static final String[] xiShenDirs = text(LunarUtil.POSITION_XI);
    public static final String[] fuShenDirs = text(LunarUtil.POSITION_FU);
    public static final String[] yangGuiDirs = text(LunarUtil.POSITION_YANG_GUI);
    /** Lunar month names, index 1 to 12 (index 0 unused). */
    public static final String[] MONTH_NAMES = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    private DateTimeUtil() {
    }

    /** The 时辰 (地支) of a time "HH:mm": 23:00-00:59 → 子, 01:00-02:59 → 丑 … */
    public static String toHourName(String hm) {
        return text(LunarUtil.convertTime(hm));
    }

    static String text(String s) {
        Matcher m = KEY.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(I18n.getMessage(m.group(1))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String[] text(String[] a) {
        String[] r = new String[a.length];
        for (int i = 0; i < a.length; i++) {
            r[i] = text(a[i]);
        }
        return r;
    }

    private static Map<String, String> text(Map<String, String> map) {
        Map<String, String> r = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : map.entrySet()) {
            r.put(text(e.getKey()), text(e.getValue()));
        }
        return r;
    }

    private static String[] prepend(String[] a) {
        String[] r = new String[a.length + 1];
        r[0] = "";
        System.arraycopy(a, 0, r, 1, a.length);
        return r;
    }
}
