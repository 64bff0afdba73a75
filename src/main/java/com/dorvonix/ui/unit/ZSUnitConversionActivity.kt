/*
 * Converts a number typed on an on-screen keypad from one unit to another within a single kind:
 * length, area, volume, temperature, speed, time or mass, chosen by the integer "type" extra (6 to
 * 12). Keypad buttons feed a Calculator, whose display callback copies the cleaned text into
 * tv_top_value and calls refreshResult. refreshResult reads the unit names from tv_top_select and
 * tv_down_select and converts in two steps: the source unit's branch turns the value into a pivot
 * unit (metre, square metre, cubic metre, kelvin, metre per second, second or kilogram), and the
 * target unit's branch turns the pivot value into the result. The unit labels are the only shared
 * state between input, picking and conversion. initView sets their defaults, and the picker
 * activity replaces them through onActivityResult, which also recomputes the result shown in
 * tv_down_value.
 */
package com.dorvonix.ui.unit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import uaaa6.uabc0.ua943.calc.Calculator
import app.common.ui.unit.AreaUnits
import app.common.ui.unit.LengthUnits
import app.common.ui.unit.MassUnits
import app.common.ui.unit.SpeedUnits
import app.common.ui.unit.TemperatureUnits
import app.common.ui.unit.TimeUnits
import app.ui.clicks.UnitDecimalPointListener
import app.ui.clicks.UnitConversionCloseListener
import app.ui.clicks.UnitClearListener
import app.ui.clicks.UnitDigitClickListener
import app.ui.clicks.UnitEraseLongPressListener
import app.common.ui.unit.VolumeUnits
import app.view.ClickDebouncer
import app.view.ClickInvokeAdapter
import app.common.ui.view.DebouncedClickFunction
import app.view.StatusBarUtilsKt.addStatusBarPadding
import app.view.StatusBarUtilsKt.setLightStatusBar
import uaaa6.uabc0.ua943.widget.CalcButtonSet
import app.text.util.TextUtils2
import com.jakewharton.rxbinding.view.RxView
import com.dorvonix.ui.R
import com.dorvonix.ui.base.BaseActivity
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_unit.*
import unnamed.NamedUnit

/**
 * The text of tv_top_select and tv_down_select doubles as the key that every when branch in
 * refreshResult and the convert helpers matches on, so the defaults in initView, the names the
 * picker returns and the branch labels must agree character for character. A name that no
 * from-branch lists leaves the pivot value at zero. A target name that no to-branch lists leaves
 * the pivot value unchanged.
 */
class ZSUnitConversionActivity : BaseActivity() {
    /**
     * Created at the end of initView and given a listener there; its onDisplayChanged callback is
     * the only path shown that writes tv_top_value, integerPart and decimalPart.
     */
    @JvmField
    var numberInput: Calculator? = null
    /**
     * Read from the "type" extra in initView, with 0 when the extra is absent. It selects both the
     * default labels and the conversion branch; any value outside 6 to 12 makes refreshResult
     * compute nothing and leaves tv_down_value untouched. It is also passed on to the picker as
     * its own "type" extra.
     */
    var unitType: Int = 0
    /**
     * Rewritten on every display change: this holds the text before the first dot of tv_top_value,
     * and decimalPart holds the text after it. For 12.5 that gives 12 and 5. For 7, or for text
     * whose dot is in first place, the whole text lands here and decimalPart becomes empty.
     */
    @JvmField
    var integerPart: String? = ""
    @JvmField
    var decimalPart: String? = ""
    /**
     * The two request codes tell onActivityResult which side the picked unit belongs to:
     * requestCodeTop for the source label, requestCodeDown for the target label.
     */
    val requestCodeTop = 0x1001
    val requestCodeDown = 0x1002

    /**
     * lengthUnits goes with every length parse and scale call to TextUtils2 in refreshResult, and
     * areaUnits goes with every area parse. Each object is created once per activity instance.
     */
    val lengthUnits = LengthUnits()
    val areaUnits = AreaUnits()
    val volumeUnits = VolumeUnits()
    val temperatureUnits = TemperatureUnits()
    val speedUnits = SpeedUnits()
    val timeUnits = TimeUnits()
    val massUnits = MassUnits()

    //千分位分隔符格式化
    val numberFormat: NumberFormat = NumberFormat.getInstance()

    /**
     * Handles the picker's reply for either side. In both cases it writes the returned name into
     * the select label, which is what refreshResult compares against, and the symbol into the unit
     * label, then recomputes straight away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // The cast runs before the request code or result code is checked. Any non-null reply
            // must therefore carry a "UnitBean" extra of type NamedUnit, even a cancelled one.
            var unitBean = data.getSerializableExtra("UnitBean") as NamedUnit
            // Only RESULT_OK paired with one of the two known request codes changes anything; any
            // other combination drops the picked unit.
            if (requestCode == requestCodeTop && resultCode == Activity.RESULT_OK) {
                tv_top_select.text = unitBean.name
                tv_top_unit.text = unitBean.unit
                refreshResult()
            } else if (requestCode == requestCodeDown && resultCode == Activity.RESULT_OK) {
                tv_down_select.text = unitBean.name
                tv_down_unit.text = unitBean.unit
                refreshResult()
            }
        }

    }

    override fun setLayoutId(): Int = R.layout.activity_unit

    /** Opens the unit picker over this kind's units; the unit picked comes back in onActivityResult. */
    fun pickUnit(requestCode: Int) {
        startActivityForResult(Intent(this, ZSUnitSelectActivity::class.java).putExtra("type", unitType), requestCode)
    }

    /**
     * Holds views by resource id for _$_findCachedViewById, so that repeated lookups skip
     * findViewById. The LinkedHashMap keeps entries in the order they were first found.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Returns the cached view when present; otherwise it looks the view up and stores it. An id
     * that findViewById cannot resolve is never stored, so each later call for it searches again
     * and still returns null.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * Wires the keypad. Every listener receives this activity, so each handler can reach
     * numberInput and the other public members.
     */
    override fun initData() {
        // 初始化按钮监听
        for (i in 0 until 10) {
            // The loop index i is handed to UnitDigitClickListener, so the first ten entries of
            // CalcButtonSet.CALCULATOR.buttonIds must be ordered so that entry i is the button
            // whose listener should receive i. findViewById returning null here would fail on the
            // following call.
            val button = findViewById<TextView>(CalcButtonSet.CALCULATOR.buttonIds[i])
            button.setOnClickListener(UnitDigitClickListener(this, i))
        }
        // The erase key takes its handler through setOnEraseListener on the button itself, not
        // through a plain click listener like the clear and decimal keys.
        calc_btn_erase
            .setOnEraseListener(UnitEraseLongPressListener(this))
        calc_btn_clear.setOnClickListener(
            UnitClearListener(
                this
            )
        )
        calc_btn_decimal.setOnClickListener(
            UnitDecimalPointListener(
                this
            )
        )
    }

    /**
     * Sets up the status bar and back button, reads the conversion kind, sets the title and
     * default unit pair for that kind, hooks both unit labels to the picker, and creates the
     * Calculator that drives the input display.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addStatusBarPadding(this, rl_top)
        setLightStatusBar(this, true)
        iv_back.setOnClickListener(UnitConversionCloseListener(this))

        // The kind is read before the when below and before any refreshResult call, because both
        // depend on it.
        unitType = intent.getIntExtra("type", 0)
        // Each kind starts with a pair of different units, so the first conversion goes through
        // the from/to branches and not the equal-name shortcut. Example: kind 9 starts at 摄氏度 to
        // 华氏度. For the else case, the labels keep whatever the layout gives them.
        when (unitType) {
            6 -> {
                tv_title.text = "长度换算"
                tv_top_select.text = "米"
                tv_top_unit.text = "m"
                tv_down_select.text = "千米"
                tv_down_unit.text = "km"
            }
            7 -> {
                tv_title.text = "面积换算"
                tv_top_select.text = "平方米"
                tv_top_unit.text = "m²"
                tv_down_select.text = "平方千米"
                tv_down_unit.text = "km²"
            }
            8 -> {
                tv_title.text = "体积换算"
                tv_top_select.text = "立方米"
                tv_top_unit.text = "m³"
                tv_down_select.text = "立方分米"
                tv_down_unit.text = "dm³"
            }
            9 -> {
                tv_title.text = "温度换算"
                tv_top_select.text = "摄氏度"
                tv_top_unit.text = "°C"
                tv_down_select.text = "华氏度"
                tv_down_unit.text = "°F"
            }
            10 -> {
                tv_title.text = "速度换算"
                tv_top_select.text = "米/秒"
                tv_top_unit.text = "m/s"
                tv_down_select.text = "千米/小时"
                tv_down_unit.text = "km/h"
            }
            11 -> {
                tv_title.text = "时间换算"
                tv_top_select.text = "秒"
                tv_top_unit.text = "s"
                tv_down_select.text = "分"
                tv_down_unit.text = "min"
            }
            12 -> {
                tv_title.text = "重量换算"
                tv_top_select.text = "千克"
                tv_top_unit.text = "kg"
                tv_down_select.text = "吨"
                tv_down_unit.text = "t"
            }
            else -> {

            }
        }
        //单位选择
        RxView.clicks(tv_top_select).throttleFirst(1, TimeUnit.SECONDS)
            .apply {
                // throttleFirst passes on the first click on the top label and drops any further
                // clicks within the next second. Each click that gets through opens the picker
                // with requestCodeTop, so a double tap opens only one picker.
                subscribe(
                    ClickInvokeAdapter(DebouncedClickFunction(object :
                        ClickDebouncer.ClickListener {
                        override fun onEventClick() {
                            pickUnit(requestCodeTop)
                        }
                    }))
                )
            }
        // The target label opens the picker with requestCodeDown through
        // ClickDebouncer.debounceClicks instead of the Rx chain used for the top label.
        ClickDebouncer.debounceClicks(tv_down_select) { pickUnit(requestCodeDown) }
        // The Calculator and its listener are set up only here, after the labels have their
        // defaults. That way the first display change already finds valid unit names to convert
        // between.
        numberInput = Calculator()
        // Only onDisplayChanged matters for conversion. A null display string is ignored, leaving
        // the previous value and result on screen.
        numberInput!!.listener = object : Calculator.Listener {
            override fun onDisplayChanged(display: String?) {
                display?.let {
                    // Grouping commas are removed before the text is stored, because refreshResult
                    // later feeds this text straight into BigDecimal(String), which rejects
                    // commas.
                    tv_top_value.text = display.replace(",", "")
                    // indexOf returns -1 when there is no dot and 0 when the text starts with one;
                    // both cases take the else path and keep the whole text as the integer part.
                    if (tv_top_value.text.toString().indexOf(".") > 0) {
                        integerPart = tv_top_value.text.toString()
                            .substring(0, tv_top_value.text.toString().indexOf("."))
                        decimalPart = tv_top_value.text.toString()
                            .substring(tv_top_value.text.toString().indexOf(".") + 1)
                    } else {
                        integerPart = tv_top_value.text.toString()
                        decimalPart = ""
                    }
                    // Every display change recomputes the result, so tv_down_value tracks each
                    // keypress.
                    refreshResult()
                }
            }
            // Expression changes are deliberately ignored, since only the displayed number is
            // converted.
            override fun onExpressionChanged(expression: String?) {}
        }

    }

    /**
     * Recomputes tv_down_value from tv_top_value and the two unit labels. It is called after each
     * display change and after each unit pick. The value text must be a plain decimal that
     * BigDecimal(String) accepts; empty or non-numeric text makes that constructor throw
     * NumberFormatException.
     */
    fun refreshResult() {
        var s = tv_top_value.text.toString()
        var result: BigDecimal? = null
        // Length, area and temperature are converted inline here; volume, speed, time and mass are
        // delegated to their convert helpers. An unknown kind leaves result null, so the display
        // block below is skipped.
        when (unitType) {
            // Length uses the metre as its pivot. The from-branch turns the input into metres; the
            // to-branch turns metres into the target unit.
            6 -> {
                var from = tv_top_select.text.toString()
                var to = tv_down_select.text.toString()
                result = BigDecimal.ZERO
                // With equal names the input is parsed directly and both branches, including the
                // TextUtils2 helpers, are skipped.
                if (from == to) {
                    result = BigDecimal(s)
                } else {
                    // 米 is the pivot and is taken as is. 千米 and 公里 share the factor 1000. A from
                    // name missing from this list leaves result at BigDecimal.ZERO, and the
                    // to-branch then scales that zero.
                    when (from) {
                        "英里" -> result =
                            TextUtils2.divideDecimal("0.000621371", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "千米" -> result =
                            TextUtils2.multiplyByString("1000", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "公里" -> result =
                            TextUtils2.multiplyByString("1000", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "米" -> result = BigDecimal(s)
                        "分米" -> result =
                            TextUtils2.divideDecimal("10", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "厘米" -> result =
                            TextUtils2.divideDecimal("100", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "毫米" -> result =
                            TextUtils2.divideDecimal("1000", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "微米" -> result =
                            TextUtils2.divideDecimal("1000000", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "丝" -> result =
                            TextUtils2.divideDecimal("100000", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "海里" -> result =
                            TextUtils2.multiplyByString("1852", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "英寸" -> result =
                            TextUtils2.divideDecimal("39.3701", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "英尺" -> result =
                            TextUtils2.divideDecimal("3.28084", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "英寻" -> result =
                            TextUtils2.multiplyByString("1.8288", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "弗隆" -> result =
                            TextUtils2.multiplyByString("201.168", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "纳米" -> result =
                            TextUtils2.divideDecimal("1000000000", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "皮米" -> result =
                            TextUtils2.divideDecimal(
                                "1000000000000",
                                TextUtils2.parseBigDecimal(lengthUnits, s),
                                24,
                                4
                            )
                        "尺" -> result =
                            TextUtils2.parseBigDecimal(lengthUnits, s).multiply(BigDecimal("1"))
                                .divide(BigDecimal("3"), 24, 4)
                        "寸" -> result =
                            TextUtils2.parseBigDecimal(lengthUnits, s).multiply(BigDecimal("0.1"))
                                .divide(BigDecimal("3"), 24, 4)
                        "分" -> result =
                            TextUtils2.parseBigDecimal(lengthUnits, s).multiply(BigDecimal("0.01"))
                                .divide(BigDecimal("3"), 24, 4)
                        "厘" -> result =
                            TextUtils2.parseBigDecimal(lengthUnits, s).multiply(BigDecimal("0.001"))
                                .divide(BigDecimal("3"), 24, 4)
                        "毫" -> result =
                            TextUtils2.parseBigDecimal(lengthUnits, s).multiply(BigDecimal("0.0001"))
                                .divide(BigDecimal("3"), 24, 4)
                        "丈" -> result =
                            TextUtils2.parseBigDecimal(lengthUnits, s).multiply(BigDecimal("10"))
                                .divide(BigDecimal("3"), 24, 4)
                        "码" -> result =
                            TextUtils2.divideDecimal("1.09361", TextUtils2.parseBigDecimal(lengthUnits, s), 24, 4)
                        "里" -> result =
                            TextUtils2.multiplyByString("500", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "光年" -> result =
                            TextUtils2.multiplyByString("9460730472580808", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "天文单位" -> result =
                            TextUtils2.multiplyByString("149600000000", TextUtils2.parseBigDecimal(lengthUnits, s))
                        "月球距离" -> result =
                            TextUtils2.multiplyByString("384401010", TextUtils2.parseBigDecimal(lengthUnits, s))
                    }
                    // Each factor here must be the inverse of the same unit's factor in the
                    // from-branch, so adding a unit means adding it to both lists. 米 is absent on
                    // purpose, because the value is already in metres.
                    when (to) {
                        "分米" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "10", result)
                        }
                        "厘米" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "100", result)
                        }
                        "毫米" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "1000", result)
                        }
                        "微米" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "1000000", result)
                        }
                        "弗隆" -> {
                            // BigDecimal.divide with scale 24 and rounding mode 4, which
                            // BigDecimal defines as ROUND_HALF_UP, gives every quotient exactly 24
                            // fraction digits. The display step below relies on that digit count.
                            result = result.divide(BigDecimal("201.168"), 24, 4)
                        }
                        "丝" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "100000", result)
                        }
                        "海里" -> {
                            result = result.divide(BigDecimal("1852"), 24, 4)
                        }
                        "英寸" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "39.3701", result)
                        }
                        "英尺" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "3.28084", result)
                        }
                        "英寻" -> {
                            result = result.divide(BigDecimal("1.8288"), 24, 4)
                        }
                        "英里" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "0.000621371", result)
                        }
                        "千米", "公里" -> {
                            result = result.divide(BigDecimal("1000"), 24, 4)
                        }
                        "纳米" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "1000000000", result)
                        }
                        "皮米" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "1000000000000", result)
                        }
                        "尺" ->{
                            // 尺, 寸, 分, 厘 and 毫 form a base-ten chain at 3 尺 per metre. The
                            // from-branch scales by 1, 0.1, 0.01 and so on and then divides by 3;
                            // the to-branch multiplies by 3, 30, 300 and so on. 丈 sits on the same
                            // chain at 0.3 per metre.
                            result = TextUtils2.multiplyDecimal(lengthUnits, "3", result)
                        }
                        "寸" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "30", result)
                        }
                        "分" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "300", result)
                        }
                        "厘" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "3000", result)
                        }
                        "毫" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "30000", result)
                        }
                        "丈" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "0.3", result)
                        }
                        "码" -> {
                            result = TextUtils2.multiplyDecimal(lengthUnits, "1.09361", result)
                        }
                        "里" -> {
                            // Worked case: 1000 米 to 里 takes the from value 1000 unchanged, then
                            // 1000 divided by 500 gives 2 at scale 24. That string has 24 fraction
                            // digits, so it is shown through the double path as 2.0.
                            result = result.divide(BigDecimal("500"), 24, 4)
                        }
                        "光年" -> {
                            result = result.divide(BigDecimal("9460730472580808"), 24, 4)
                        }
                        "天文单位" -> {
                            result = result.divide(BigDecimal("149600000000"), 24, 4)
                        }
                        "月球距离" -> {
                            result = result.divide(BigDecimal("384401010"), 24, 4)
                        }
                    }
                }
            }
            // Area uses the square metre as its pivot. It follows the same pattern as length, but
            // the input is parsed with parseDecimal and areaUnits.
            7 -> {
                var from = tv_top_select.text.toString()
                var to = tv_down_select.text.toString()
                result = BigDecimal.ZERO
                if (from == to) {
                    result = BigDecimal(s)
                } else {
                    // 平方公里 and 平方千米 share the factor 1000000. 亩 and 顷 use rounded factors, so a
                    // conversion through them is only as exact as those digits.
                    when (from) {
                        "亩" -> result = TextUtils2.multiplyByString("666.6666667", TextUtils2.parseDecimal(areaUnits, s))
                        "顷" -> result = TextUtils2.multiplyByString("66666.6666667", TextUtils2.parseDecimal(areaUnits, s))
                        "公亩" -> result = TextUtils2.multiplyByString("100", TextUtils2.parseDecimal(areaUnits, s))
                        "公顷" -> result = TextUtils2.multiplyByString("10000", TextUtils2.parseDecimal(areaUnits, s))
                        "英亩" -> result = TextUtils2.multiplyByString("4046.8564224", TextUtils2.parseDecimal(areaUnits, s))
                        "平方寸" -> result = TextUtils2.divideDecimal("900", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方尺" -> result = TextUtils2.divideDecimal("9", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方码" -> result = TextUtils2.divideDecimal("1.19599", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方竿" -> result = TextUtils2.multiplyByString("25.2928526", TextUtils2.parseDecimal(areaUnits, s))
                        "平方米" -> result = BigDecimal(s)
                        "平方分米" -> result = TextUtils2.divideDecimal("100", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方公里", "平方千米" -> result =
                            TextUtils2.multiplyByString("1000000", TextUtils2.parseDecimal(areaUnits, s))
                        "平方厘米" -> result = TextUtils2.divideDecimal("10000", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方微米" -> result = TextUtils2.divideDecimal(
                            "1000000000000",
                            TextUtils2.parseDecimal(areaUnits, s),
                            24,
                            4
                        )
                        "平方毫米" -> result = TextUtils2.divideDecimal("1000000", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方英寸" -> result = TextUtils2.divideDecimal("1550.0031", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方英尺" -> result =
                            TextUtils2.divideDecimal("10.7639104", TextUtils2.parseDecimal(areaUnits, s), 24, 4)
                        "平方英里" -> result =
                            TextUtils2.multiplyByString("2589988.110336", TextUtils2.parseDecimal(areaUnits, s))
                    }
                    // Several targets here use BigDecimal.multiply, which keeps the operands'
                    // scales and adds no fixed 24 digits. Those results can therefore go through
                    // the grouped display path.
                    when (to) {
                        "亩" -> {
                            // Worked case: 2000 平方米 to 亩 gives 2000 divided by 666.6666667, which
                            // is just under 3, at scale 24. Its 24 fraction digits send it through
                            // the double path, where it shows as about 2.99999999985.
                            result = result.divide(BigDecimal("666.6666667"), 24, 4)
                        }
                        "顷" -> {
                            result = result.divide(BigDecimal("66666.6666667"), 24, 4)
                        }
                        "公亩" -> {
                            result = result.divide(BigDecimal("100"), 24, 4)
                        }
                        "公顷" -> {
                            result = result.divide(BigDecimal("10000"), 24, 4)
                        }
                        "英亩" -> {
                            result = result.divide(BigDecimal("4046.8564224"), 24, 4)
                        }
                        "平方寸" -> {
                            result = result.multiply(BigDecimal("900"))
                        }
                        "平方尺" -> {
                            result = result.multiply(BigDecimal("9"))
                        }
                        "平方码" -> {
                            result = result.multiply(BigDecimal("1.19599"))
                        }
                        "平方竿" -> {
                            result = result.divide(BigDecimal("25.2928526"), 24, 4)
                        }
                        "平方分米" -> {
                            result = result.multiply(BigDecimal("100"))
                        }
                        "平方公里", "平方千米" -> {
                            result = result.divide(BigDecimal("1000000"), 24, 4)
                        }
                        "平方微米" -> {
                            result = result.multiply(BigDecimal("1000000000000"))
                        }
                        "平方毫米" -> {
                            result = result.multiply(BigDecimal("1000000"))
                        }
                        "平方厘米" -> {
                            result = result.multiply(BigDecimal("10000"))
                        }
                        "平方英寸" -> {
                            result = result.multiply(BigDecimal("1550.0031"))
                        }
                        "平方英尺" -> {
                            result = result.multiply(BigDecimal("10.7639104"))
                        }
                        "平方英里" -> {
                            result = result.divide(BigDecimal("2589988.110336"), 24, 4)
                        }
                    }
                }
            }
            // The labels' text is passed straight to convertVolume; the raw input is parsed there.
            8 -> {
                result = convertVolume(
                    tv_top_select.text.toString(),
                    tv_down_select.text.toString(),
                    s
                )
            }
            // Temperature uses kelvin as its pivot. Every scale except 开尔文 needs an offset, so
            // these values are added or subtracted, not only scaled.
            9 -> {
                var from = tv_top_select.text.toString()
                var to = tv_down_select.text.toString()
                result = BigDecimal.ZERO
                if (from == to) {
                    result = BigDecimal(s)
                } else {
                    // Each source scale is turned into kelvin: Fahrenheit as (F + 459.67) × 5 / 9,
                    // Celsius by adding 273.15, Réaumur as ×1.25 + 273.15, Rankine as ×5 / 9.
                    when (from) {
                        "华氏度" -> result =
                            BigDecimal(s).add(BigDecimal("459.67")).multiply(BigDecimal("5")).divide(BigDecimal("9"), 24, 4)
                        "摄氏度" -> result =
                            BigDecimal(s).add(BigDecimal("273.15"))
                        "列氏度" -> result =
                            BigDecimal(s).multiply(BigDecimal("1.25")).add(BigDecimal("273.15"))
                        "兰氏度" -> result =
                            BigDecimal(s).multiply(BigDecimal("5")).divide(BigDecimal("9"), 24, 4)
                        "开尔文" -> result = BigDecimal(s)
                    }
                    // 开尔文 has no branch here, because the value is already in kelvin.
                    when (to) {
                        "华氏度" ->
                            result = result.multiply(BigDecimal("9")).divide(BigDecimal("5"), 24, 4)
                                .subtract(BigDecimal("459.67"))
                        "摄氏度" -> result =
                            result.subtract(BigDecimal("273.15"))
                        "列氏度" ->
                            result = result.subtract(BigDecimal("273.15")).divide(BigDecimal("1.25"), 24, 4)
                        "兰氏度" -> result =
                            result.multiply(BigDecimal("9")).divide(BigDecimal("5"), 24, 4)
                    }
                }
            }
            // Speed is delegated with the two label texts; convertSpeed pivots through metres per
            // second.
            10 -> {
                result =
                    convertSpeed(
                        tv_top_select.text.toString(),
                        tv_down_select.text.toString(),
                        s
                    )
            }
            // Time is delegated; convertTime pivots through seconds.
            11 -> {
                result =
                    convertTime(
                        tv_top_select.text.toString(),
                        tv_down_select.text.toString(),
                        s
                    )
            }
            // Mass is delegated; convertMass pivots through kilograms.
            12 -> {
                result =
                    convertMass(
                        tv_top_select.text.toString(),
                        tv_down_select.text.toString(),
                        s
                    )
            }
            else -> null
        }

        // Decides between two display forms by counting digits in result.toString().
        // BigDecimal.toString switches to exponent form when the adjusted exponent is below -6.
        // For example, a zero at scale 24 prints as 0E-24; that text has no dot, so it passes the
        // digit check and is formatted as 0.
        if (result != null) {
            var rstString = result.toString()
            rstString = rstString.replace(",", "")
            var integerDigits = rstString
            var fractionDigits = ""
            // The split uses the plain string form to count digits, and a minus sign counts toward
            // integerDigits.
            if (rstString.indexOf(".") > 0) {
                // For -40.000… the integer part is "-40", three characters, because the sign is
                // counted with the digits.
                integerDigits = rstString.substring(0, rstString.indexOf("."))
                fractionDigits = rstString.substring(rstString.indexOf(".") + 1)
            }
            // Short results, at most 8 integer characters and at most 10 fraction digits, get the
            // locale's grouped format. Anything longer, including every scale-24 quotient, falls
            // through to the double form.
            if (integerDigits.length <= 8 && fractionDigits.length <= 10) {
                // The shared numberFormat is set to 10 fraction digits on every pass. The branch
                // already caps fraction digits at 10, so formatting only drops trailing zeros and
                // adds grouping.
                numberFormat.setMaximumFractionDigits(10)
                // Worked case: 2 立方米 to 升 gives 2000 with no dot, shown as 2,000 in a
                // comma-grouping locale. 10 米/秒 to 千米/小时 gives 36.0, shown as 36.
                tv_down_value.text = numberFormat.format(result)
            } else {
                // Double.toString uses exponent form outside 0.001 to 10 million. For example,
                // 0.0001 shows as 1.0E-4 and 123456789 shows as 1.23456789E8, while 0.001 kg to 吨
                // shows as 0.001.
                tv_down_value.text = result.toDouble().toString()
            }
        }
    }

    /**
     * Converts a speed by scaling the input to metres per second, then to the target unit. Worked
     * case: 10 米/秒 to 千米/小时 stays 10 in the first step and becomes 36.0 in the second. Each unit's
     * factor is used in opposite directions by the two branches, so both branches must list any
     * new unit with the same factor.
     */
    fun convertSpeed(
        from: String,
        to: String,
        value: String
    ): BigDecimal {
        // 初始化结果为零
        var result = BigDecimal.ZERO

        // 如果源单位和目标单位相同，直接返回原值
        if (from == to) {
            // value must be a plain numeric string, because BigDecimal(String) throws on anything
            // else, including empty text.
            result = BigDecimal(value)
        } else {
            // 根据源单位转换为中间米/秒
            when (from) {
                "光速" -> result = TextUtils2.multiplyByString("299792458", BigDecimal(value))
                "千米/小时" -> result = TextUtils2.divideDecimal("3.6", BigDecimal(value), 24, 4)
                "千米/秒" -> result = TextUtils2.multiplyByString("1000", BigDecimal(value))
                "千米/分" -> result = TextUtils2.divideDecimal("0.06", BigDecimal(value), 24, 4)
                "海里/小时" -> result = TextUtils2.multiplyByString("0.514444", BigDecimal(value))
                "米/秒" -> result = BigDecimal(value) // 已经是米/秒，无需转换
                "马赫" -> result = TextUtils2.multiplyByString("340.3", BigDecimal(value))
                "英寸/秒" -> result = TextUtils2.multiplyByString("0.0254", BigDecimal(value))
                "英尺/秒" ->result = TextUtils2.multiplyByString("0.3048", BigDecimal(value))
                "英里/小时" -> result = TextUtils2.multiplyByString("0.44704", BigDecimal(value))
            }
            // 根据目标单位从米/秒转换为目标单位
            when (to) {
                "光速" -> result = result.divide(BigDecimal("299792458"), 24,4)
                "千米/小时" -> result = result.multiply(BigDecimal("3.6"))
                "千米/秒" -> result = result.divide(BigDecimal("1000"), 24,4)
                "千米/分" -> result = result.multiply(BigDecimal("0.06"))
                "海里/小时" -> result = result.divide(BigDecimal("0.514444"), 24,4)
                "米/秒" -> {} // 已经是米/秒，无需转换
                "马赫" -> result = result.divide(BigDecimal("340.3"), 24,4)
                "英寸/秒" -> result = result.divide(BigDecimal("0.0254"), 24,4)
                "英尺/秒" -> result = result.divide(BigDecimal("0.3048"), 24,4)
                "英里/小时" -> result = result.divide(BigDecimal("0.44704"), 24,4)
            }
        }

        // 返回最终结果
        return result
    }

    /**
     * Converts a volume through cubic metres, the identity unit in both branches. 立方分米 and 升 share
     * the factor 1000, and 立方厘米 and 毫升 share 1000000, so those pairs always convert 1 to 1 apart
     * from scale. Worked case: 2 立方米 to 升 is 2 × 1000 = 2000. An unknown source name leaves zero,
     * which every target keeps as zero.
     */
    fun convertVolume(from: String, to: String, value: String): BigDecimal {
        // 初始化结果为零
        var result = BigDecimal.ZERO

        // 如果源单位和目标单位相同，直接返回原值
        if (from == to) {
            // The equal-name path returns the parsed input at its own scale and skips the
            // TextUtils2 helpers.
            result = BigDecimal(value)
        } else {
            // 根据源单位转换为中间立方米
            when (from) {
                "立方码" -> result = TextUtils2.divideDecimal("1.3079528",BigDecimal(value),24, 4)
                "立方米" -> result = BigDecimal(value)
                "立方分米" -> result = TextUtils2.divideDecimal("1000", BigDecimal(value), 24, 4)
                "立方厘米" -> result = TextUtils2.divideDecimal("1000000", BigDecimal(value), 24, 4)
                "立方毫米" -> result = TextUtils2.divideDecimal("1000000000", BigDecimal(value),24, 4)
                "立方英寸" -> result = TextUtils2.divideDecimal("61023.8445022", BigDecimal(value),24, 4)
                "立方英尺" -> result = TextUtils2.divideDecimal("35.3147248", BigDecimal(value),24, 4)
                "美制加仑" -> result = TextUtils2.divideDecimal("264.1720524", BigDecimal(value),24, 4)
                "英制加仑" -> result = TextUtils2.divideDecimal("219.9691573", BigDecimal(value),24, 4)
                "毫升" -> result = TextUtils2.divideDecimal("1000000", BigDecimal(value),24, 4)
                "美制液体盎司" -> result = TextUtils2.divideDecimal("33818.0588434", BigDecimal(value),24, 4)
                "英制液体盎司" -> result = TextUtils2.divideDecimal("35198.873636", BigDecimal(value),24, 4)
                "升" -> result = TextUtils2.divideDecimal("1000", BigDecimal(value),24, 4)
                "分升" -> result = TextUtils2.divideDecimal("10000", BigDecimal(value),24, 4)
                "厘升" -> result = TextUtils2.divideDecimal("100000", BigDecimal(value),24, 4)
                "亩英尺" -> result = TextUtils2.multiplyByString("1234", BigDecimal(value))
                "公石" -> result = TextUtils2.divideDecimal("10", BigDecimal(value),24,4)
            }
            // 根据目标单位从立方米转换为目标单位
            when (to) {
                "立方米" -> {}
                "立方码" -> result = result.multiply(BigDecimal("1.3079528"))
                "立方分米" -> result = result.multiply(BigDecimal("1000"))
                "立方厘米" -> result = result.multiply(BigDecimal("1000000"))
                "立方毫米" -> result = result.multiply(BigDecimal("1000000000"))
                "立方英寸" -> result = result.multiply(BigDecimal("61023.8445022"))
                "立方英尺" -> result = result.multiply(BigDecimal("35.3147248"))
                "美制加仑" -> result = result.multiply(BigDecimal("264.1720524"))
                "英制加仑" -> result = result.multiply(BigDecimal("219.9691573"))
                "毫升" -> result = result.multiply(BigDecimal("1000000"))
                "美制液体盎司" -> result = result.multiply(BigDecimal("33818.0588434"))
                "英制液体盎司" -> result = result.multiply(BigDecimal("35198.873636"))
                "升" -> result = result.multiply(BigDecimal("1000"))
                "分升" -> result = result.multiply(BigDecimal("10000"))
                "厘升" -> result = result.multiply(BigDecimal("100000"))
                "亩英尺" -> result = result.divide(BigDecimal("1234"), 24, 4)
                "公石" -> result = result.multiply(BigDecimal("10"))
            }
        }

        // 返回最终结果
        return result
    }

    /**
     * Converts a mass through kilograms. Metric and Chinese units use exact factors such as 2 斤 or
     * 20 两 per kilogram, while the imperial units use rounded factors. Worked cases: 3 千克 to 斤 is
     * 3 × 2 = 6; 1 千克 to 吨 is 1 / 1000 at scale 24, shown as 0.001. Targets reached by multiply
     * keep their short scale, while those reached by divide carry 24 fraction digits.
     */
    fun convertMass(from: String, to: String, value: String): BigDecimal {
        // 初始化结果为零
        var result = BigDecimal.ZERO

        // 如果源单位和目标单位相同，直接返回原值
        if (from == to) {
            result = BigDecimal(value)
        } else {
            // 根据源单位转换为中间千克
            when (from) {
                "千克" -> result = BigDecimal(value)
                "吨" -> result = TextUtils2.multiplyByString("1000", BigDecimal(value))
                "公担" -> result = TextUtils2.multiplyByString("100", BigDecimal(value))
                "克" -> result = TextUtils2.divideDecimal("1000", BigDecimal(value), 24,4)
                "克拉" -> result = TextUtils2.divideDecimal("5000", BigDecimal(value), 24,4)
                "斤" -> result = TextUtils2.divideDecimal("2", BigDecimal(value), 24,4)
                "担" -> result = TextUtils2.multiplyByString("50", BigDecimal(value))
                "钱" -> result = TextUtils2.divideDecimal("200", BigDecimal(value), 24,4)
                "两" -> result = TextUtils2.divideDecimal("20", BigDecimal(value), 24,4)
                "毫克" -> result = TextUtils2.divideDecimal("1000000", BigDecimal(value), 24,4)
                "微克" -> result = TextUtils2.divideDecimal("1000000000", BigDecimal(value), 24,4)
                "盎司" -> result = TextUtils2.divideDecimal("35.2739619", BigDecimal(value),24, 4)
                "磅" -> result = TextUtils2.divideDecimal("2.2046226", BigDecimal(value),24, 4)
                "打兰" -> result = TextUtils2.divideDecimal("564.3833912", BigDecimal(value),24, 4)
                "格令" -> result = TextUtils2.divideDecimal("15432.3583529", BigDecimal(value),24, 4)
                "短吨" -> result = TextUtils2.multiplyByString("907.18474", BigDecimal(value))
                "美担" -> result = TextUtils2.multiplyByString("45.359237", BigDecimal(value))
                "英担" -> result = TextUtils2.multiplyByString("50.8023454", BigDecimal(value))
                "英石" -> result = TextUtils2.multiplyByString("6.3502932", BigDecimal(value))
                "长吨" -> result = TextUtils2.multiplyByString("1016.0469088", BigDecimal(value))
            }
            // 根据目标单位从千克转换为目标单位
            when (to) {
                "千克" -> {}
                "吨" -> result = result.divide(BigDecimal("1000"),24, 4)
                "公担" -> result = result.divide(BigDecimal("100"),24, 4)

                "克" -> result = result.multiply(BigDecimal("1000"))
                "克拉" -> result = result.multiply(BigDecimal("5000"))
                "斤" -> result = result.multiply(BigDecimal("2"))
                "担" -> result = result.divide(BigDecimal("50"),24, 4)
                "钱" -> result = result.multiply(BigDecimal("200"))
                "两" -> result = result.multiply(BigDecimal("20"))
                "毫克" -> result = result.multiply(BigDecimal("1000000"))
                "微克" -> result = result.multiply(BigDecimal("1000000000"))
                "盎司" -> result = result.multiply(BigDecimal("35.2739619"))
                "磅" -> result = result.multiply(BigDecimal("2.2046226"))
                "打兰" -> result = result.multiply(BigDecimal("564.3833912"))
                "格令" -> result = result.multiply(BigDecimal("15432.3583529"))
                "短吨" -> result = result.divide(BigDecimal("907.18474"),24, 4)
                "美担" -> result = result.divide(BigDecimal("45.359237"),24, 4)
                "英担" -> result = result.divide(BigDecimal("50.8023454"),24, 4)
                "英石" -> result = result.divide(BigDecimal("6.3502932"),24, 4)
                "长吨" -> result = result.divide(BigDecimal("1016.0469088"),24, 4)
            }
        }

        // 返回最终结果
        return result
    }

    /**
     * Converts a time through seconds. 年 is fixed at 31536000 seconds, which is 365 × 86400, and 周
     * at 604800, which is 7 × 86400. Worked case: 90 秒 to 分 is 90 / 60 = 1.5 at scale 24, which
     * refreshResult shows as 1.5. Units larger than a second divide on the way out, and units
     * smaller than a second multiply.
     */
    fun convertTime(from: String, to: String, value: String): BigDecimal {
        // 初始化结果为零
        var result = BigDecimal.ZERO

        // 如果源单位和目标单位相同，直接返回原值
        if (from == to) {
            // Equal names skip both branches, so even a unit missing from both lists converts to
            // itself.
            result = BigDecimal(value)
        } else {
            // 根据源单位转换为中间秒
            when (from) {
                "年" -> result = TextUtils2.multiplyByString("31536000", BigDecimal(value))
                "天" -> result = TextUtils2.multiplyByString("86400", BigDecimal(value))
                "小时" -> result = TextUtils2.multiplyByString("3600", BigDecimal(value))
                "分" -> result = TextUtils2.multiplyByString("60", BigDecimal(value))
                "周" -> result = TextUtils2.multiplyByString("604800", BigDecimal(value))
                "秒" -> result = BigDecimal(value)
                "毫秒" -> result = TextUtils2.divideDecimal("1000", BigDecimal(value),24,4)
                "微秒" -> result = TextUtils2.divideDecimal("1000000", BigDecimal(value),24,4)
                "皮秒" -> result = TextUtils2.divideDecimal("1000000000000", BigDecimal(value),24,4)
            }
            // 根据目标单位从秒转换为目标单位
            when (to) {
                "年" -> result = result.divide(BigDecimal("31536000"),24, 4)
                "天" -> result = result.divide(BigDecimal("86400"),24, 4)
                "小时" -> result = result.divide(BigDecimal("3600"),24, 4)
                "分" -> result = result.divide(BigDecimal("60"),24, 4)
                "周" -> result = result.divide(BigDecimal("604800"),24, 4)
                "秒" -> {}
                "毫秒" -> result = result.multiply(BigDecimal("1000"))
                "微秒" -> result = result.multiply(BigDecimal("1000000"))
                "皮秒" -> result = result.multiply(BigDecimal("1000000000000"))
            }
        }

        // 返回最终结果
        return result
    }

}
