package app.calc.core.number.radix.util.convert;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/** Base conversion of the base-conversion screen. */
public final class RadixConverter {
    /** Fraction digits given when a fraction does not end in the target base, e.g. 0.1 (10) in base 2. */
    public static final int MAX_FRACTION_DIGITS = 10;

    private RadixConverter() {}

    /**
     * Converts value, written in base fromRadix with digits 0-9 and A-F and at most one '.', to
     * base toRadix, e.g. (10, 16, "255.5") gives "FF.8" and (16, 10, "FF.8") gives "255.5".
     * A trailing '.' or an empty fraction is dropped.
     */
    public static String convertRadix(int fromRadix, int toRadix, String value) {
        int point = value.indexOf('.');
        String intText = point < 0 ? value : value.substring(0, point);
        String fracText = point < 0 ? "" : value.substring(point + 1);
        BigInteger integer = intText.isEmpty() ? BigInteger.ZERO : new BigInteger(intText, fromRadix);
        // the fraction as an exact decimal: digit_i / fromRadix^i
        BigDecimal fraction = BigDecimal.ZERO;
        BigDecimal weight = BigDecimal.ONE;
        BigDecimal from = BigDecimal.valueOf(fromRadix);
        for (int i = 0; i < fracText.length(); i++) {
            weight = weight.divide(from, MathContext.DECIMAL128);
            fraction = fraction.add(weight.multiply(BigDecimal.valueOf(Character.digit(fracText.charAt(i), fromRadix))));
        }
        StringBuilder result = new StringBuilder(integer.toString(toRadix).toUpperCase());
        if (fraction.signum() != 0) {
            result.append('.');
            BigDecimal to = BigDecimal.valueOf(toRadix);
            for (int i = 0; i < MAX_FRACTION_DIGITS && fraction.signum() != 0; i++) {
                fraction = fraction.multiply(to);
                int digit = fraction.intValue();
                result.append(Character.toUpperCase(Character.forDigit(digit, toRadix)));
                fraction = fraction.subtract(BigDecimal.valueOf(digit));
            }
        }
        return result.toString();
    }
}
