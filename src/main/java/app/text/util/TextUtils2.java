/*
 * Static helpers that build strings by appending onto a StringBuilder, and that do BigDecimal
 * arithmetic on numbers given as decimal text.
 */
package app.text.util;

import android.util.Log;

import java.math.BigDecimal;

/** String-template helpers that the code calls in place of Kotlin string templates. */
public final class TextUtils2 {
    private TextUtils2() {}

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Appends onto sb in place and returns the whole text. For example, newBuilder("x=") followed
     * by appendIntChar(sb, 5, ';') gives "x=5;", and sb keeps that content.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        return sb.append(i).append(c).toString();
    }

    public static String appendStringChar(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        return sb.append(i).append(s).toString();
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static void logWarning(String message, String value, String tag) {
        // The message is joined directly to value with no separator.
        Log.w(tag, message + value);
    }

    /** value ÷ divisor, to scale places with the given rounding mode. */
    public static BigDecimal divideDecimal(String divisor, BigDecimal value, int scale, int roundingMode) {
        // Non-numeric divisor text throws NumberFormatException, and a zero divisor throws
        // ArithmeticException. For example, "3" into 10 at scale 2 with mode 4 (ROUND_HALF_UP)
        // gives 3.33.
        return value.divide(new BigDecimal(divisor), scale, roundingMode);
    }

    public static BigDecimal multiplyByString(String factor, BigDecimal value) {
        return value.multiply(new BigDecimal(factor));
    }

    /** units only names the unit family the caller works in; it takes no part. */
    public static BigDecimal multiplyDecimal(Object units, String factor, BigDecimal value) {
        return value.multiply(new BigDecimal(factor));
    }

    /**
     * units is ignored. Text such as "1,000" or "" throws NumberFormatException, as in every other
     * helper here that parses text.
     */
    public static BigDecimal parseBigDecimal(Object units, String s) {
        return new BigDecimal(s);
    }

    public static BigDecimal parseDecimal(Object units, String s) {
        return new BigDecimal(s);
    }
}
