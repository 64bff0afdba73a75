// Hand-written stand-in for the retired kotlin-android-extensions "synthetic" views of layout frg_input_city.
package kotlinx.android.synthetic.main.frg_input_city

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velbedor.overview.of.weather.R

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.fl_ad_container: FrameLayout get() = requireView().findViewById(R.id.fl_ad_container)
