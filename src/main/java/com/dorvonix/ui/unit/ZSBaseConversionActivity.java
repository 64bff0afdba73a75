/*
 * Runs a two-sided number base converter screen. Either the top or the down value view is the
 * input side, marked by its selected state, and the other shows the converted result. Keypad
 * listeners receive this activity and the key index. refreshDisplayValues writes currentValue to
 * the selected side, and convertDisplayValue recomputes the opposite side through RadixConverter,
 * using radixes parsed from the two base labels. Picking a base in the shared dialog can reset the
 * input and re-match the keypad through updateKeypadState. Most view access goes through a
 * per-activity id cache, and initData makes the top value the input at startup.
 */
package com.dorvonix.ui.unit;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;
import com.dorvonix.ui.view.CalcEraseButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;


import app.ui.clicks.BaseConversionResetListener;
import app.ui.clicks.BaseDecimalPointListener;
import app.ui.clicks.BaseDigitClickListener;
import app.ui.clicks.BaseDownButtonListener;
import app.ui.clicks.BaseDownSelectListener;
import app.ui.clicks.BaseEraseListener;
import app.ui.clicks.BaseCloseListener;
import app.ui.clicks.BaseListItemListener;
import app.ui.clicks.BaseTopButtonListener;
import app.ui.clicks.BaseTopSelectListener;
import app.calendar.dialog.BaseConvertDialog;
import app.view.StatusBarUtilsKt;
import uaaa6.uabc0.ua943.widget.CalcButtonSet;
import app.text.util.TextUtils2;
import app.calc.core.number.radix.util.convert.RadixConverter;

public final
class ZSBaseConversionActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * Set back to 0 by resetValues and whenever the input side's base is changed in the dialog.
     */
    public int mode;
    /**
     * Created on the first showBaseChooser call and reused afterwards; its listener is replaced on
     * every call.
     */
    public BaseConvertDialog baseDialog;
    /**
     * Maps view ids to found views; _$_findCachedViewById fills it lazily.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final ArrayList<String> digitSymbols = new ArrayList<String>(Arrays.asList("F", "E", "D", "C", "B", "A"));
    /**
     * Text typed for the selected side; "0" marks an empty entry, and appendDigit drops it before
     * adding the first character.
     */
    public String currentValue = "0";

    @Override
    public
    void initView(Bundle savedInstanceState) {
        // Adds status bar padding to the header row and switches the status bar to its light style
        // before the title and click listeners are set.
        RelativeLayout rl_top = (RelativeLayout) this._$_findCachedViewById(R.id.rl_top);
        StatusBarUtilsKt.addStatusBarPadding(this, rl_top);
        StatusBarUtilsKt.setLightStatusBar(this, true);
        ((TextView) this._$_findCachedViewById(R.id.tv_title)).setText("进制转换");
        ((ImageView) this._$_findCachedViewById(R.id.iv_back)).setOnClickListener((new BaseCloseListener(this)));
        ((TextView) this._$_findCachedViewById(R.id.tv_top_base)).setOnClickListener((new BaseTopButtonListener(this)));
        ((TextView) this._$_findCachedViewById(R.id.tv_down_base)).setOnClickListener((new BaseDownButtonListener(this)));
        ((TextView) this._$_findCachedViewById(R.id.tv_top_value)).setOnClickListener((new BaseTopSelectListener(this)));
        ((TextView) this._$_findCachedViewById(R.id.tv_down_value)).setOnClickListener((new BaseDownSelectListener(this)));
    }

    @Override
    public
    int setLayoutId() {
        // The layout must contain every id this activity looks up, because the lookups are cast
        // and used without null checks.
        return R.layout.activity_base_conversion;
    }

    @Override
    public
    void initData() {
        // The top value starts as the input side, so conversion initially runs from the top view
        // to the down view.
        TextView tv_top_value = (TextView) this._$_findCachedViewById(R.id.tv_top_value);
        tv_top_value.setSelected(true);
        tv_top_value.setTextColor(this.getResources().getColor(R.color.color_707490));
        TextView tv_down_value = (TextView) this._$_findCachedViewById(R.id.tv_down_value);

        // The down value colour is read from the theme attribute select_text_cl and falls back to
        // color_yellow when the theme lacks it. The TypedArray is recycled right after the read.
        int[] attrs = new int[] {R.attr.select_text_cl};
        TypedArray typedArray = this.getTheme().obtainStyledAttributes(attrs);
        int color = typedArray.getColor(0, this.getResources().getColor(R.color.color_yellow));
        typedArray.recycle();
        tv_down_value.setTextColor(color);
        // The keypad starts matched to the base on the top label, because that is the input side.
        this.updateKeypadState(((TextView) this._$_findCachedViewById(R.id.tv_top_base)).getText().toString());

        // Each of the ten digit keys gets a listener carrying its index 0 to 9, and each of the
        // six LATTER keys gets one carrying 0 to 5. These lookups call findViewById directly
        // rather than the cache.
        for (int i = 0; i < 10; ++i) {
            TextView button = (TextView) this.findViewById(CalcButtonSet.CALCULATOR.buttonIds[i]);
            button.setOnClickListener(new BaseDigitClickListener(this, i));
        }

        for (int i = 0; i < 6; ++i) {
            TextView button = (TextView) this.findViewById(CalcButtonSet.LATTER.buttonIds[i]);
            button.setOnClickListener(new BaseListItemListener(this, i));
        }

        ((CalcEraseButton) this._$_findCachedViewById(R.id.calc_btn_erase)).setOnEraseListener(new BaseEraseListener(this));
        ((TextView) this._$_findCachedViewById(R.id.calc_btn_clear)).setOnClickListener(new BaseConversionResetListener(this));
        ((TextView) this._$_findCachedViewById(R.id.calc_btn_decimal)).setOnClickListener(new BaseDecimalPointListener(this));
    }

    public final
    void selectBase(String base) {
        // Both value texts are set to the same colour before the keypad is matched to the new
        // base.
        TextView valueView = (TextView) this._$_findCachedViewById(R.id.tv_top_value);
        valueView.setTextColor(this.getResources().getColor(R.color.color_707490));
        valueView = (TextView) this._$_findCachedViewById(R.id.tv_down_value);
        valueView.setTextColor(this.getResources().getColor(R.color.color_707490));
        this.updateKeypadState(base);
    }

    public final
    int parseRadix(String base) {
        // Maps the four base labels to 2, 8, 10 and 16, and any other text yields 0. For example,
        // the hexadecimal label returns 16.
        int radix;
        switch (base) {
            case "二进制":
                radix = 2;
                break;
            case "八进制":
                radix = 8;
                break;
            case "十进制":
                radix = 10;
                break;
            case "十六进制":
                radix = 16;
                break;
            default:
                radix = 0;
        }

        return radix;
    }

    // Enables only the digit and letter keys that are valid for the given base.
    public final
    void updateKeypadState(String base) {
        TextView button;
        // Binary enables digit indexes 0 and 1 only, and octal enables all but 8 and 9. Decimal
        // and hexadecimal enable all ten digits, and the six letter keys are on only for
        // hexadecimal. Disabled keys also get alpha 0.3 so they look dimmed. An unknown label
        // falls to default and leaves every key as it was.
        switch (base) {
            case "二进制":
                for (int i = 0; i < 10; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.CALCULATOR.buttonIds[i]);
                    if (i != 0 && i != 1) {
                        button.setEnabled(false);
                        button.setAlpha(0.3F);
                    } else {
                        button.setEnabled(true);
                        button.setAlpha(1.0F);
                    }
                }

                for (int i = 0; i < 6; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.LATTER.buttonIds[i]);
                    button.setEnabled(false);
                    button.setAlpha(0.3F);
                }
                break;
            case "八进制":
                for (int i = 0; i < 10; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.CALCULATOR.buttonIds[i]);
                    if (i != 8 && i != 9) {
                        button.setEnabled(true);
                        button.setAlpha(1.0F);
                    } else {
                        button.setEnabled(false);
                        button.setAlpha(0.3F);
                    }
                }

                for (int i = 0; i < 6; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.LATTER.buttonIds[i]);
                    button.setEnabled(false);
                    button.setAlpha(0.3F);
                }
                break;
            case "十进制":
                for (int i = 0; i < 10; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.CALCULATOR.buttonIds[i]);
                    button.setEnabled(true);
                    button.setAlpha(1.0F);
                }

                for (int i = 0; i < 6; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.LATTER.buttonIds[i]);
                    button.setEnabled(false);
                    button.setAlpha(0.3F);
                }
                break;
            case "十六进制":
                for (int i = 0; i < 10; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.CALCULATOR.buttonIds[i]);
                    button.setEnabled(true);
                    button.setAlpha(1.0F);
                }

                for (int i = 0; i < 6; ++i) {
                    button = (TextView) this.findViewById(CalcButtonSet.LATTER.buttonIds[i]);
                    button.setEnabled(true);
                    button.setAlpha(1.0F);
                }
                break;
            default:
                break;
        }

    }

    public final
    void refreshDisplayValues() {
        TextView textView;
        // Only a selected side receives currentValue; if neither is selected, as after
        // resetValues, nothing is written or converted. An empty currentValue is set back to "0",
        // so the view never shows a blank entry.
        if (((TextView) this._$_findCachedViewById(R.id.tv_top_value)).isSelected()) {
            textView = (TextView) this._$_findCachedViewById(R.id.tv_top_value);
            if (TextUtils.isEmpty(this.currentValue)) {
                this.currentValue = "0";
            }

            textView.setText(this.currentValue);
            // Keeps the opposite side in step after each edit to the input side.
            this.convertDisplayValue();
        }

        if (((TextView) this._$_findCachedViewById(R.id.tv_down_value)).isSelected()) {
            textView = (TextView) this._$_findCachedViewById(R.id.tv_down_value);
            if (TextUtils.isEmpty(this.currentValue)) {
                this.currentValue = "0";
            }

            textView.setText(this.currentValue);
            this.convertDisplayValue();
        }

    }

    public final
    void resetValues() {
        // Clearing both selections stops refreshDisplayValues and convertDisplayValue from acting
        // until one value view is selected again. The texts already shown are left as they are.
        this.currentValue = "0";
        this.mode = 0;
        ((TextView) this._$_findCachedViewById(R.id.tv_top_value)).setSelected(false);
        ((TextView) this._$_findCachedViewById(R.id.tv_down_value)).setSelected(false);
    }

    public final
    void appendDigit(String digit) {
        // A lone "0" is cleared, so the first typed character replaces it instead of following it.
        if ("0".equals(this.currentValue)) {
            this.currentValue = "";
        }
        this.currentValue = TextUtils2.appendTwo(new StringBuilder(), this.currentValue, digit);
        // Shows the updated value on the selected side and recomputes the opposite side.
        this.refreshDisplayValues();
    }

    public final
    int parseRadixValue(String base) {
        // Uses the same label-to-radix mapping as parseRadix; convertDisplayValue calls this one
        // for the target base.
        int radix;
        switch (base) {
            case "二进制":
                radix = 2;
                break;
            case "八进制":
                radix = 8;
                break;
            case "十进制":
                radix = 10;
                break;
            case "十六进制":
                radix = 16;
                break;
            default:
                radix = 0;
        }

        return radix;
    }

    // side is "top" or "down": the base label that the chosen base is applied to.
    public final
    void showBaseChooser(final String side) {
        // The dialog is built once, on the first call, and kept in baseDialog for later calls.
        if (this.baseDialog == null) {
            this.baseDialog = new BaseConvertDialog(this);
        }

        BaseConvertDialog dialog = this.baseDialog;
        if (dialog != null) {
            // The listener captures side, so the most recent call decides which label the dialog's
            // choice is applied to.
            dialog.listener = new BaseConvertDialog.OnBaseSelectedListener() {
                @Override
                public void onBaseSelected(String type) {
                    if ("top".equals(side)) {
                        ((TextView) _$_findCachedViewById(R.id.tv_top_base)).setText(type);
                        // If the relabelled side is the input, both values restart at "0" and the
                        // keypad follows the new base. Otherwise the typed value is kept and only
                        // the target base changes.
                        if (((TextView) _$_findCachedViewById(R.id.tv_top_value)).isSelected()) {
                            currentValue = "0";
                            mode = 0;
                            ((TextView) _$_findCachedViewById(R.id.tv_top_value)).setText(currentValue);
                            ((TextView) _$_findCachedViewById(R.id.tv_down_value)).setText(currentValue);
                            updateKeypadState(type);
                        }

                        // Runs in both cases so the result is recomputed with the new radix, for
                        // example when only the target base changed.
                        convertDisplayValue();
                    } else if ("down".equals(side)) {
                        ((TextView) _$_findCachedViewById(R.id.tv_down_base)).setText(type);
                        // The same handling, mirrored for the down label and down value.
                        if (((TextView) _$_findCachedViewById(R.id.tv_down_value)).isSelected()) {
                            currentValue = "0";
                            mode = 0;
                            ((TextView) _$_findCachedViewById(R.id.tv_top_value)).setText(currentValue);
                            ((TextView) _$_findCachedViewById(R.id.tv_down_value)).setText(currentValue);
                            updateKeypadState(type);
                        }

                        convertDisplayValue();
                    }

                }
            };
        }

        if (dialog != null) {
            dialog.show();
        }

    }

    // Converts the selected value into the base of the other side and shows it there.
    public final
    void convertDisplayValue() {
        String displayText;
        if (((TextView) this._$_findCachedViewById(R.id.tv_top_value)).isSelected()) {
            int fromRadix = this.parseRadix(((TextView) this._$_findCachedViewById(R.id.tv_top_base)).getText().toString());
            int toRadix = this.parseRadixValue(((TextView) this._$_findCachedViewById(R.id.tv_down_base)).getText().toString());
            // Conversion is skipped when both radixes are equal or the input text is exactly "0",
            // and the text is then copied unchanged. For example, top label hexadecimal with "FF"
            // and down label binary gives the call convertRadix(16, 2, "FF"). The source is the
            // view's text, not currentValue.
            if (fromRadix != toRadix && !"0".equals(((TextView) this._$_findCachedViewById(R.id.tv_top_value)).getText().toString())) {
                displayText = RadixConverter.convertRadix(fromRadix, toRadix, ((TextView) this._$_findCachedViewById(R.id.tv_top_value)).getText().toString());
            } else {
                displayText = ((TextView) this._$_findCachedViewById(R.id.tv_top_value)).getText().toString();
            }

            ((TextView) this._$_findCachedViewById(R.id.tv_down_value)).setText(displayText);
        }

        // Mirror case: the down value is the source and the top view receives the result,
        // converted into the top label's base.
        if (((TextView) this._$_findCachedViewById(R.id.tv_down_value)).isSelected()) {
            int fromRadix = this.parseRadix(((TextView) this._$_findCachedViewById(R.id.tv_down_base)).getText().toString());
            int toRadix = this.parseRadixValue(((TextView) this._$_findCachedViewById(R.id.tv_top_base)).getText().toString());
            if (fromRadix != toRadix && !"0".equals(((TextView) this._$_findCachedViewById(R.id.tv_down_value)).getText().toString())) {
                displayText = RadixConverter.convertRadix(fromRadix, toRadix, ((TextView) this._$_findCachedViewById(R.id.tv_down_value)).getText().toString());
            } else {
                displayText = ((TextView) this._$_findCachedViewById(R.id.tv_down_value)).getText().toString();
            }

            ((TextView) this._$_findCachedViewById(R.id.tv_top_value)).setText(displayText);
        }

    }

    /**
     * Returns the view for id from viewCache and falls back to findViewById when the id is not
     * cached.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            // Only found views are stored, so an id absent from the layout is looked up again on
            // each call and null is returned.
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
