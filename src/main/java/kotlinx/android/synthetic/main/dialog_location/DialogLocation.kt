// Hand-written stand-in for the retired kotlin-android-extensions "synthetic" views of layout dialog_location.
package kotlinx.android.synthetic.main.dialog_location

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velbedor.overview.of.weather.R

val Fragment.imageView: ImageView get() = requireView().findViewById(R.id.imageView)
val Fragment.tvCancel: TextView get() = requireView().findViewById(R.id.tvCancel)
val Fragment.tvLocation: TextView get() = requireView().findViewById(R.id.tvLocation)
