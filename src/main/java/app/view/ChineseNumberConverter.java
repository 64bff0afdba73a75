/*
 * Turns a decimal number string into formal Chinese numerals with currency units. convert drops
 * commas, splits at the point, turns each side into a digit array with toDigitArray, then walks
 * the integer digits from the highest place, adding each digit with its place unit and placing 零,
 * 万 and 亿 around zeros; at most two fraction digits follow as 角 and 分.
 */
package app.view;

import app.text.util.TextUtils2;

/**
 * 中文数字转换类
 */
public class ChineseNumberConverter {
    // 数字和单位
    public static final String[] digitChars = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Indexed by place counted from the right: 0 is 元, 4 is 万, 8 is 亿, 12 is 万 again, so the
     * integer part may hold at most 16 digits.
     */
    public static final String[] unitChars = { "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟"};
    public static final String[] fractionChars = {"角", "分"};

    /**
     * Every character must be a decimal digit, or parseInt throws NumberFormatException.
     */
    public static int[] toDigitArray(String str) {
        int[] arr_digit = new int[str.length()];
        for (int i = 0; i < str.length(); i++) {
            arr_digit[i] = Integer.parseInt(str.substring(i,i+1));
        }
        return arr_digit;
    }

    /**
     * 数字转换成中文
     * @param numstr 数字字符串
     * @return 中文数字
     */
    public static String convert(String numstr) {
        numstr = numstr.replaceAll(",", "");
        String front = "";
        String back = "";
        if (numstr.indexOf(".") > 0) {
            front = numstr.substring(0, numstr.indexOf("."));
            back = numstr.substring(numstr.indexOf(".")+1);
        }else if(numstr.indexOf(".") == 0){
            back = numstr.substring(1);
        }else {
            front = numstr;
        }

        // A lone "0" integer part is dropped, so "0.5" yields just 伍角 with no 元.
        if(!front.equals("") && front.equals("0")){
            front = "";
        }

        if (front.length() > unitChars.length) {
            System.out.println(numstr+":超出处理能力");
            return "数值太大无法转换";
        }

        int[] arr_front = toDigitArray(front);

        int posMaxLenNIndex = front.length();

        boolean bMaxLenNotZero = false;
        // Checks whether the 万 group, places 4 to 7, holds a non-zero digit; for "100000000" that
        // group is "0000", so no 万 follows 亿.
        if (posMaxLenNIndex>4) {
            String lastStr8N = "";
            if (posMaxLenNIndex > 8) {
                lastStr8N = front.substring(posMaxLenNIndex-8, posMaxLenNIndex-4);
            }else {
                lastStr8N = front.substring(0, posMaxLenNIndex - 4);
            }

            int lastNValue = Integer.parseInt(lastStr8N);
            bMaxLenNotZero = lastNValue > 0;
        }

        int[] arr_back = toDigitArray(back);

        StringBuilder sb_front = new StringBuilder();
        StringBuffer buffer_front = new StringBuffer("");
        for (int i = 0; i < arr_front.length; i++) {
            String strAdd = "";
            if (arr_front[i] == 0) {
                int posDiff = arr_front.length - i;
                if(13==posDiff){
                    strAdd = unitChars[4];
                }else if(9==posDiff){
                    strAdd = unitChars[8];
                }else if(5 == posDiff&&bMaxLenNotZero){
                    strAdd = unitChars[4];
                }else  if(1 == posDiff){
                    strAdd = unitChars[0];
                }

                // Adds 零 before the next non-zero digit, e.g. "1005" gives 壹仟零伍元; posDiff > 1
                // keeps i+1 in range.
                if (posDiff > 1) {
                    if (arr_front[i+1] != 0) {
                        strAdd = TextUtils2.newBuilder(strAdd)
                                .append(digitChars[0])
                                .toString();
                    }
                }
            }
            if (arr_front[i] != 0) {
                strAdd = digitChars[arr_front[i]] + unitChars[arr_front.length - i - 1];
            }
            buffer_front.append(strAdd);
        }
        sb_front.append(buffer_front.toString());

        StringBuffer buffer_back = new StringBuffer("");
        for (int i = 0; i < arr_back.length; i++) {
            // Fraction digits past the second are ignored, and zero fraction digits add nothing.
            if (i == 2) {
                break;
            }
            buffer_back.append(arr_back[i] == 0 ? ""
                    : (digitChars[arr_back[i]] + fractionChars[i]));
        }
        return sb_front.append(buffer_back.toString()).toString();
    }
}
