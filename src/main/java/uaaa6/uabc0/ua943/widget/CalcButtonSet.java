/*
 * Groups calculator button view ids per keypad: LATTER holds the letter buttons in order f down to
 * a, and CALCULATOR holds the digit buttons 0 to 9, so positions in buttonIds follow that order.
 */
package uaaa6.uabc0.ua943.widget;

import com.dorvonix.ui.R;

/**
 * 计算器按钮组合
 */
public enum CalcButtonSet {

    /**
     * 按钮组合 - 字母 f 到 a
     */
    LATTER(R.id.calc_btn_f, R.id.calc_btn_e, R.id.calc_btn_d, R.id.calc_btn_c, R.id.calc_btn_b, R.id.calc_btn_a),

    /**
     * 按钮组合 - 数字 0 到 9
     */
    CALCULATOR(R.id.calc_btn_0, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_3, R.id.calc_btn_4, R.id.calc_btn_5,
            R.id.calc_btn_6, R.id.calc_btn_7, R.id.calc_btn_8, R.id.calc_btn_9);

    public int[] buttonIds;

    private CalcButtonSet(int... buttonIds) {
        this.buttonIds = buttonIds;
    }

}
