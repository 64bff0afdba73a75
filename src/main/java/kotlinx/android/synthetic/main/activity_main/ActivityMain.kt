// Hand-written stand-in for the retired kotlin-android-extensions "synthetic" views of layout activity_main.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velbedor.overview.of.weather.R

/**
 * Every read of these properties runs findViewById again on the activity's content view. Nothing
 * is cached, so a repeated read repeats the search.
 */
val Activity.ll_one: LinearLayout get() = findViewById(R.id.ll_one)
val Activity.tv_one: TextView get() = findViewById(R.id.tv_one)
val Activity.iv_one: ImageView get() = findViewById(R.id.iv_one)
/**
 * An id that the current content view lacks gives null, and reading the property then fails with a
 * NullPointerException at the non-null type instead of handing null to the caller.
 */
val Activity.ll_two: LinearLayout get() = findViewById(R.id.ll_two)
val Activity.tv_two: TextView get() = findViewById(R.id.tv_two)
val Activity.iv_two: ImageView get() = findViewById(R.id.iv_two)
val Activity.ll_three: LinearLayout get() = findViewById(R.id.ll_three)
val Activity.tv_three: TextView get() = findViewById(R.id.tv_three)
val Activity.iv_three: ImageView get() = findViewById(R.id.iv_three)
val Activity.ll_four: LinearLayout get() = findViewById(R.id.ll_four)
val Activity.tv_four: TextView get() = findViewById(R.id.tv_four)
val Activity.iv_four: ImageView get() = findViewById(R.id.iv_four)
/**
 * The ids come in five numbered sets, each a LinearLayout, a TextView and an ImageView.
 */
val Activity.ll_five: LinearLayout get() = findViewById(R.id.ll_five)
val Activity.tv_five: TextView get() = findViewById(R.id.tv_five)
val Activity.iv_five: ImageView get() = findViewById(R.id.iv_five)
