/*
 * Shows a full-screen layout and closes itself after five seconds or on a tap of the root view,
 * whichever happens first. Both paths share one main-looper handler. The tap path and onDestroy
 * clear that handler's queue so that a pending delayed finish does not outlive the screen.
 */
package com.velbedor.overview.of.weather.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.velbedor.overview.of.weather.R
import com.talrevo.base.ybuts.DeviceUtils
import com.talrevo.base.ybuts.SizeUtils
import com.talrevo.base.ydeve.BQActivity

class BKAActivity : BQActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_a)
        // Only on this device model, the click image and its animation get fixed bottom margins of
        // 392 dp and 140 dp, converted to pixels.
        if (DeviceUtils.getModel() == "DUA-AL00") {
            val p1 = findViewById<ImageView>(R.id.iv_click).layoutParams as FrameLayout.LayoutParams
            p1.bottomMargin = SizeUtils.dp2px(392.0f)
            findViewById<ImageView>(R.id.iv_click).layoutParams = p1
            val p2 = findViewById<LottieAnimationView>(R.id.lav_click).layoutParams as FrameLayout.LayoutParams
            p2.bottomMargin = SizeUtils.dp2px(140.0f)
            findViewById<LottieAnimationView>(R.id.lav_click).layoutParams = p2
        }
        // Runs after 5000 ms unless the root tap below has already removed it.
        mHandler.postDelayed({ finish() }, 5000L)
        findViewById<FrameLayout>(R.id.root).setOnClickListener { mHandler.removeCallbacksAndMessages(null); finish() }
    }

    /**
     * Property initializers run at construction, so the handler exists before onCreate uses it.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }
}
