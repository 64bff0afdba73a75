/*
 * Shows a full-width overlay window pinned to the bottom of the screen that plays the frame
 * animation from the layout's usage image; BKProtectActivity starts it 500 ms after opening
 * notification settings.
 */
package com.velbedor.overview.of.weather.ui.mine

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.velbedor.overview.of.weather.R

class BKUsageDialogActivity : AppCompatActivity() {
    private var drawable :AnimationDrawable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bk_activity_usage_dialog)
        window.setGravity(Gravity.BOTTOM)
        val p = window.attributes
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = p
        // The cast throws if the image's drawable is not an AnimationDrawable; onDestroy stops the
        // animation if it is still running.
        drawable= findViewById<ImageView>(R.id.iv_usage_anim).drawable as AnimationDrawable
        drawable?.start()
    }
    override fun onDestroy() {
        super.onDestroy()
        if(drawable!=null&&drawable!!.isRunning){
            drawable!!.stop()
        }
    }
}
