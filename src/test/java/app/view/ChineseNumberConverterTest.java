/*
 * Checks amounts written in upper-case numerals. Zeros inside the yuan part collapse to one 零,
 * only jiao and fen are read from the fraction (so 3.219 loses its 9), and 17 integer digits are
 * refused.
 */
package app.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseNumberConverterTest {
    @Test
    public void integerAmountCollapsesZeros() {
        assertEquals("壹仟零壹元", ChineseNumberConverter.convert("1001"));
    }

    @Test
    public void fractionGivesJiaoAndFenAndDropsLaterDecimals() {
        assertEquals("壹仟零壹元伍分", ChineseNumberConverter.convert("1001.05"));
        assertEquals("叁元贰角壹分", ChineseNumberConverter.convert("3.219"));
    }

    @Test
    public void moreThanSixteenIntegerDigitsIsRefused() {
        assertEquals("数值太大无法转换", ChineseNumberConverter.convert("12345678901234567"));
    }
}
