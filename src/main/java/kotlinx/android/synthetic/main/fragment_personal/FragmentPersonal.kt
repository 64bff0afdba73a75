// Hand-written stand-in for the retired kotlin-android-extensions "synthetic" views of layout fragment_personal.
package kotlinx.android.synthetic.main.fragment_personal

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velbedor.overview.of.weather.R

/**
 * Every property searches the fragment's view anew through requireView, which throws
 * IllegalStateException while the fragment has no view, for example after onDestroyView.
 */
val Fragment.cstl_message: ConstraintLayout get() = requireView().findViewById(R.id.cstl_message)
val Fragment.personal_smart_header: View get() = requireView().findViewById(R.id.personal_smart_header)
val Fragment.cstl_fifteen_weather: ConstraintLayout get() = requireView().findViewById(R.id.cstl_fifteen_weather)
val Fragment.cstl_life_guide: ConstraintLayout get() = requireView().findViewById(R.id.cstl_life_guide)
val Fragment.cstl_perpetual_calendar: ConstraintLayout get() = requireView().findViewById(R.id.cstl_perpetual_calendar)
/**
 * The rl_ rows are typed RelativeLayout and the cstl_ blocks ConstraintLayout. If a view's class
 * changes in the layout, the matching property fails with a ClassCastException when read.
 */
val Fragment.rl_feedback: RelativeLayout get() = requireView().findViewById(R.id.rl_feedback)
val Fragment.rl_ys: RelativeLayout get() = requireView().findViewById(R.id.rl_ys)
val Fragment.rl_user: RelativeLayout get() = requireView().findViewById(R.id.rl_user)
