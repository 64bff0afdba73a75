/*
 * Turns the amount typed on an on-screen calculator keypad into its Chinese uppercase written
 * form. initView sets up the title bar and creates the Calculator, whose display callback splits
 * each display string into integer and decimal parts and shows the number. The same callback
 * writes the uppercase text produced by ChineseNumberConverter and shrinks its font as that text
 * grows. initData attaches the digit, erase, clear and decimal-point listeners, each of which gets
 * this activity. Views are looked up through a per-activity cache.
 */
package com.dorvonix.ui.unit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;
import com.dorvonix.ui.view.CalcEraseButton;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.core.clicks.CapitalAmountTextClickListener;
import app.ui.clicks.CapitalDecimalPointListener;
import app.ui.clicks.CapitalCloseListener;
import app.ui.clicks.CapitalDigitClickListener;
import app.ui.clicks.CapitalEraseLongPressListener;
import app.ui.clicks.CapitalClearListener;
import uaaa6.uabc0.ua943.widget.CalcButtonSet;
import uaaa6.uabc0.ua943.calc.Calculator;
import app.view.ChineseNumberConverter;
import app.view.StatusBarUtilsKt;

public final class ZSCapitalizedAmountActivity extends BaseActivity {
    /**
     * Start position passed to every StringsKt.indexOf search for the decimal point.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * These three fields hold the latest split of the calculator display and are overwritten on
     * every display change.
     */
    public String integerPart = "";
    public String decimalPart = "";
    public String amountText = "";

    /**
     * Stays null until initView creates the Calculator.
     */
    public Calculator amountInput = null;
    /**
     * Cache of views by resource id, filled lazily by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @Override
    public int setLayoutId() {
        return R.layout.activity_amount;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RelativeLayout topLayout = (RelativeLayout)_$_findCachedViewById(R.id.rl_top);
        StatusBarUtilsKt.addStatusBarPadding(this, topLayout);
        StatusBarUtilsKt.setLightStatusBar(this,(true));
        ((TextView)_$_findCachedViewById(R.id.tv_title)).setText("大写金额");
        ((ImageView)_$_findCachedViewById(R.id.iv_back)).setOnClickListener(new CapitalCloseListener(this));
        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setOnClickListener(new CapitalAmountTextClickListener(this));
        //初始化计算器
        amountInput = new Calculator();
        amountInput.listener = new Calculator.Listener() {

            @Override
            public void onExpressionChanged(String amount) {

            }

            @Override
            public void onDisplayChanged(String amount) {
                // A null display string is ignored, so both text views keep their previous
                // contents.
                if (amount != null) {
                    // A point at index 0 (for example ".5") fails the greater-than-zero test and
                    // the whole string is treated as the integer part.
                    if ((StringsKt.indexOf(amount,".",DEFAULT_INDEX,false))>0) {
                        integerPart = amount.substring(0, StringsKt.indexOf(amount,".",DEFAULT_INDEX,false));
                        decimalPart = amount.substring(StringsKt.indexOf(amount,".",DEFAULT_INDEX,false) + 1);
                        if (TextUtils.isEmpty(decimalPart)) {
                            // A trailing point is kept, so "12." shows as "12." and, since
                            // decimalPart is empty, later gets the "整" suffix.
                            amountText = integerPart + "." + decimalPart;
                        } else {
                            // Decimals are cut to two places without rounding: "123.456" gives
                            // integerPart "123", decimalPart "456" and amountText "123.45".
                            if (decimalPart.length() > 2) {
                                amountText = integerPart + "." + decimalPart.substring(0, 2);
                            } else {
                                amountText = integerPart + "." + decimalPart;
                            }
                        }
                    }
                    else {
                        integerPart = amount;
                        decimalPart = "";
                        amountText = amount;
                    }
                    ((TextView)_$_findCachedViewById(R.id.tv_amount)).setText(amountText);
                    // An exact "0" shows the zero-yuan text without calling the converter, as does
                    // an integer part of "0" with no decimals, such as "0.".
                    if (Intrinsics.areEqual(amount,"0")) {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setText("零元整");
                    }
                    else if (TextUtils.isEmpty(decimalPart)) {
                        if(Intrinsics.areEqual(integerPart,"0")){
                            ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setText("零元整");
                        }
                        else{
                            ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setText(ChineseNumberConverter.convert(amountText) + "整");
                        }
                    }
                    else {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setText(ChineseNumberConverter.convert(amountText));
                    }

                    // Commas are stripped so only digits are counted. More than 16 integer digits
                    // gives 2 lines at size 40. Otherwise the size follows the length of the
                    // uppercase text: up to 14 characters gives 40, 15 gives 35, 16 to 18 gives
                    // 30, 19 to 22 gives 25, and 23 or more gives 3 lines at size 20.
                    if (StringsKt.replace(integerPart,",","",false).length() > 16) {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setMaxLines(2);
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setTextSize(40f);
                    }
                    else if (((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).getText().toString().length() <= 14) {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setMaxLines(2);
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setTextSize(40f);
                    }
                    else if (((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).getText().toString().length() == 15) {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setMaxLines(2);
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setTextSize(35f);
                    }
                    else if (16 <= (((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).getText().toString().length()) && (((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).getText().toString().length()) < 19) {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setMaxLines(2);
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setTextSize(30f);
                    }
                    else if (19 <= (((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).getText().toString().length()) && (((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).getText().toString().length()) < 23) {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setMaxLines(2);
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setTextSize(25f);
                    }
                    else if (((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).getText().toString().length() >= 23) {
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setMaxLines(3);
                        ((TextView)_$_findCachedViewById(R.id.tv_cap_amount)).setTextSize(20f);
                    }
                }
            }
        };

    }
    @Override
    public void initData() {
        // 设置十个按钮的点击监听器
        for (int i = 0; i < 10; i++) {
            // Each listener receives index i, so the order of the first ten entries of buttonIds
            // decides which digit each button enters.
            TextView btn = (TextView) findViewById(CalcButtonSet.CALCULATOR.buttonIds[i]);
            btn.setOnClickListener(new CapitalDigitClickListener(this,i));
        }
        //删除
        ((CalcEraseButton)_$_findCachedViewById(R.id.calc_btn_erase)).setOnEraseListener(new CapitalEraseLongPressListener(this));
        ((TextView)_$_findCachedViewById(R.id.calc_btn_clear)).setOnClickListener(new CapitalClearListener(this));
        ((TextView)_$_findCachedViewById(R.id.calc_btn_decimal)).setOnClickListener(new CapitalDecimalPointListener(this));
    }

    public ZSCapitalizedAmountActivity(){}

    /**
     * Returns the cached view for the id, otherwise looks it up with findViewById and stores it. A
     * null result is not cached, so an id that is missing from the layout is searched again on
     * every call.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            }
        }
        return view;
    }

}
