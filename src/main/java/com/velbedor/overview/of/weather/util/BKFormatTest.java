package com.velbedor.overview.of.weather.util;

/**
 * Whole numbers in Chinese numerals, e.g. 4718 → 四千七百一十八.
 */
public final class BKFormatTest {
    public static final char[] NUMBER_CHARS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    public static final String[] UNIT_NAMES = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};

    private BKFormatTest() {
    }

    /** A run of zeros reads as one 零, and zeros at the end are not read. */
    public static String foematInteger(int number) {
        char[] digits = String.valueOf(number).toCharArray();
        int length = digits.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int digit = digits[i] - '0';
            if (digit == 0) {
                if (i > 0 && digits[i - 1] != '0' && !String.valueOf(digits, i, length - i).matches("0+")) {
                    sb.append(NUMBER_CHARS[0]);
                }
            } else {
                sb.append(NUMBER_CHARS[digit]).append(UNIT_NAMES[length - 1 - i]);
            }
        }
        return length == 1 && digits[0] == '0' ? "零" : sb.toString();
    }
}
