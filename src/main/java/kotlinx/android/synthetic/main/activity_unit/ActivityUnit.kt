// Hand-written stand-in for the retired kotlin-android-extensions "synthetic" views of layout activity_unit.
package kotlinx.android.synthetic.main.activity_unit

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvonix.ui.R
import com.dorvonix.ui.view.CalcEraseButton

/**
 * These ids come from the ui module's R class rather than the weather app's, and each read
 * searches the current content view again.
 */
val Activity.rl_top: View get() = findViewById(R.id.rl_top)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_top_select: TextView get() = findViewById(R.id.tv_top_select)
val Activity.tv_top_unit: TextView get() = findViewById(R.id.tv_top_unit)
val Activity.tv_top_value: TextView get() = findViewById(R.id.tv_top_value)
/**
 * The down group mirrors the top group with its own select, unit and value views.
 */
val Activity.tv_down_select: TextView get() = findViewById(R.id.tv_down_select)
val Activity.tv_down_unit: TextView get() = findViewById(R.id.tv_down_unit)
val Activity.tv_down_value: TextView get() = findViewById(R.id.tv_down_value)
/**
 * If a view of another type sits under this id, the cast to CalcEraseButton throws
 * ClassCastException when the property is read.
 */
val Activity.calc_btn_erase: CalcEraseButton get() = findViewById(R.id.calc_btn_erase)
val Activity.calc_btn_clear: TextView get() = findViewById(R.id.calc_btn_clear)
val Activity.calc_btn_decimal: TextView get() = findViewById(R.id.calc_btn_decimal)
