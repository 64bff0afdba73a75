package com.dorvonix.ui.present;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The pending arithmetic expression of the keypad: operands and the operators between them,
 * e.g. operands [12, 3] and operators [PLUS, TIMES] read "12 + 3 ×".
 */
public final class ZSExpression {
    public final List<BigDecimal> operands = new ArrayList<>();
    public final List<Operator> operators = new ArrayList<>();

    public enum Operator {
        PLUS("+"), MINUS("−"), TIMES("×"), DIVIDE("÷");

        public final String symbol;

        Operator(String symbol) {
            this.symbol = symbol;
        }
    }

    /** Each operand in the given format, each followed by its operator, separated by spaces. */
    public String toText(NumberFormat format) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < operands.size(); i++) {
            if (i > 0) {
                text.append(' ');
            }
            text.append(format.format(operands.get(i)));
            if (i < operators.size()) {
                text.append(' ').append(operators.get(i).symbol);
            }
        }
        return text.toString();
    }
}
