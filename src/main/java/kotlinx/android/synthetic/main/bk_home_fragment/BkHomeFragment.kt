// Hand-written stand-in for the retired kotlin-android-extensions "synthetic" views of layout bk_home_fragment.
package kotlinx.android.synthetic.main.bk_home_fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.view.BKCustomViewPager
import me.relex.circleindicator.CircleIndicator

/**
 * Each getter calls requireView, so it throws IllegalStateException if read before onCreateView
 * has returned a view or after the view is destroyed.
 */
val Fragment.toolbar: View get() = requireView().findViewById(R.id.toolbar)
/**
 * viewpager and indicator have specific widget types; a different view under these ids fails with
 * ClassCastException when read.
 */
val Fragment.viewpager: BKCustomViewPager get() = requireView().findViewById(R.id.viewpager)
val Fragment.indicator: CircleIndicator get() = requireView().findViewById(R.id.indicator)
val Fragment.ll_net_error: View get() = requireView().findViewById(R.id.ll_net_error)
val Fragment.tvHeadAddress: TextView get() = requireView().findViewById(R.id.tvHeadAddress)
val Fragment.ivHomeAddAddress: View get() = requireView().findViewById(R.id.ivHomeAddAddress)
val Fragment.llAddress: View get() = requireView().findViewById(R.id.llAddress)
val Fragment.iv_apply_permission: View get() = requireView().findViewById(R.id.iv_apply_permission)
