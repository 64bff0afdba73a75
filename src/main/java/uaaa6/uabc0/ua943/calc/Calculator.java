/*
 * Tracks a calculator's number entry: the value being typed, how many digits follow its decimal
 * point, a pending operator and an expression of earlier operands and operators. The key methods
 * (appendDigit, appendDecimalPoint, backspace, clear) first call resetExpression and clearPending,
 * then change value and fractionDigits, then push new text to the Listener through updateDisplay
 * or updateExpression. getText rebuilds the typed text from value and fractionDigits, so trailing
 * zeros and a bare trailing point survive editing. The shared NumberFormat is briefly changed
 * while formatting and restored afterwards.
 */
package uaaa6.uabc0.ua943.calc;

import com.dorvonix.ui.present.ZSExpression;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import app.text.util.TextUtils2;

public class Calculator {
    /**
     * May stay unset: both notify methods check it for null before calling.
     */
    public Listener listener;

    /**
     * Default-locale format shared by the display and the expression text.
     */
    public NumberFormat format = NumberFormat.getInstance();
    public ZSExpression expression = new ZSExpression();
    public BigDecimal value;
    // Digits after the decimal point; -1 while no decimal point has been entered
    public int fractionDigits = -1;
    /**
     * -1 means no operator is pending; any other value makes backspace and clear stop after
     * clearPending resets it.
     */
    public int pendingOp = -1;
    /**
     * True while value is being typed; when false, the next digit or point starts a new number
     * instead of extending value.
     */
    public boolean entering;
    /**
     * While true, resetExpression leaves the expression untouched.
     */
    public boolean cleared;

    public interface Listener {
        void onDisplayChanged(String text);
        void onExpressionChanged(String text);
    }

    /**
     * Integer digits are unlimited and formatted output keeps at most 10 fraction digits.
     */
    public Calculator() {
        this.format.setMaximumIntegerDigits(Integer.MAX_VALUE);
        this.format.setMaximumFractionDigits(10);
    }

    public final void updateExpression() {
        String formatted = this.expression.toText(this.format);
        if (this.listener != null) {
            this.listener.onExpressionChanged(formatted);
        }
    }
    /**
     * Empties the expression and notifies only while cleared is false, then sets it, so repeated
     * key presses do not keep clearing and notifying.
     */
    public final void resetExpression() {
        if (!this.cleared) {
            this.expression.operands.clear();
            this.expression.operators.clear();
            cleared = true;
            updateExpression();
        }
    }

    /**
     * Removes the last typed character; with nothing typed it reopens the last operand, and on a
     * finished result it starts a new entry.
     */
    public void backspace() {
        resetExpression();
        if (!clearPending()) {
            if (this.entering) {
                BigDecimal bigDecimal = this.value;
                if (bigDecimal != null) {
                    String text = getText();
                    // Drops the last character, for example "1.25" to "1.2" (fractionDigits 2 to
                    // 1), or "3." to "3" (0 to -1).
                    String substring = text.substring(0, text.length() - 1);
                    try {
                        this.value = new BigDecimal(substring);
                        if (this.fractionDigits >= 0) {
                            this.fractionDigits--;
                        }
                    } catch (NumberFormatException unused) {
                        this.value = null;
                        this.fractionDigits = -1;
                    }
                } else if (this.expression.operands.size() != 0) {
                    List<BigDecimal> operands = this.expression.operands;
                    this.value = operands.remove(operands.size() - 1);
                    List<ZSExpression.Operator> operators = this.expression.operators;
                    operators.remove(operators.size() - 1);
                    // A restored operand such as 2.50 has scale 2 and is edited as having two
                    // typed decimals; scale 0 maps to -1 so no bare point appears.
                    this.fractionDigits = this.value.scale();
                    if (this.fractionDigits == 0) {
                        this.fractionDigits = -1;
                    }
                    updateExpression();
                }
            } else {
                // The shown result is discarded and a fresh entry begins.
                this.value = null;
                this.entering = true;
            }
            updateDisplay();
        }
    }
    public final void updateDisplay() {
        String str;
        // A missing value is displayed as zero.
        BigDecimal bigDecimal = this.value != null ? this.value : BigDecimal.ZERO;
        if (bigDecimal != null) {
            // Typed trailing zeros would be lost by the format, so the minimum is raised for one
            // call: value 1.50 with fractionDigits 2 shows "1.50", not "1.5".
            if (this.fractionDigits > 0 && this.format.getMinimumFractionDigits() < this.fractionDigits) {
                int minimumFractionDigits = this.format.getMinimumFractionDigits();
                this.format.setMinimumFractionDigits(this.fractionDigits);
                str = this.format.format(bigDecimal);
                this.format.setMinimumFractionDigits(minimumFractionDigits);
            } else if (this.fractionDigits != 0 || this.format.getMinimumFractionDigits() != 0) {
                str = this.format.format(bigDecimal);
            } else if (!(this.format instanceof DecimalFormat)) {
                str = this.format.format(bigDecimal);
            } else {
                DecimalFormat decimalFormat = (DecimalFormat) this.format;
                char decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
                if (bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
                    String positiveSuffix = decimalFormat.getPositiveSuffix();
                    // Putting the separator before the suffix shows 3 as "3." where the separator
                    // is a period; the suffix is restored right after.
                    decimalFormat.setPositiveSuffix(decimalSeparator + positiveSuffix);
                    str = this.format.format(bigDecimal);
                    decimalFormat.setPositiveSuffix(positiveSuffix);
                } else {
                    String negativeSuffix = decimalFormat.getNegativeSuffix();
                    decimalFormat.setNegativeSuffix(decimalSeparator + negativeSuffix);
                    str = this.format.format(bigDecimal);
                    decimalFormat.setNegativeSuffix(negativeSuffix);
                }
            }
        } else {
            str = null;
        }
        if (this.listener != null) {
            this.listener.onDisplayChanged(str);
        }
    }
    public final String getText() {
        if (this.value == null) {
            return "";
        }
        // RoundingMode.UNNECESSARY throws ArithmeticException if value has more decimals than
        // fractionDigits allows, so the two must stay in step; for example, 3 with fractionDigits
        // 0 gives "3.".
        String asString = this.value.setScale(Math.max(0, this.fractionDigits), RoundingMode.UNNECESSARY).toPlainString();
        if (this.fractionDigits == 0) {
            asString = asString + ".";
        }
        return asString;
    }

    public void clear() {
        resetExpression();
        if (!clearPending()) {
            this.expression.operands.clear();
            this.expression.operators.clear();
            this.value = null;
            this.fractionDigits = -1;
            this.pendingOp = -1;
            this.entering = false;
            cleared = true;
            updateDisplay();
            updateExpression();
        }
    }

    /**
     * Returns true when it cancelled a pending operator, letting backspace and clear treat that as
     * their whole action.
     */
    public final boolean clearPending() {
        if (this.pendingOp != -1) {
            this.pendingOp = -1;
            updateDisplay();
            return true;
        }
        return false;
    }

    /**
     * A digit after a finished result starts a new number; within a number it extends the text
     * from getText.
     */
    public void appendDigit(int digit) {
        resetExpression();
        clearPending();
        if (!this.entering) {
            this.value = null;
            this.entering = true;
            this.fractionDigits = -1;
        }
        String text = getText();
        // Once a point exists, each digit adds one decimal: "1.2" with fractionDigits 1 becomes
        // fractionDigits 2.
        if (text.indexOf('.') != -1) {
            this.fractionDigits++;
        }
        this.value = new BigDecimal(TextUtils2.concatInt(text, digit));
        updateDisplay();
    }

    public void appendDecimalPoint() {
        resetExpression();
        clearPending();
        if (!this.entering) {
            this.value = null;
            this.entering = true;
            this.fractionDigits = -1;
        }
        // Ignored if a point was already typed; otherwise value 0 and fractionDigits 0 make
        // getText yield "0.".
        if (this.fractionDigits == -1) {
            if (this.value == null) {
                this.value = BigDecimal.ZERO;
            }
            this.fractionDigits = 0;
            updateDisplay();
        }
    }
}
