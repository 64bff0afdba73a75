/*
 * Small fixed-width dialog that reports a location lookup through setState: a loading state with a
 * cancel button, a success state showing the address, and a failure state. Success and failure
 * each start a one-second java.util.Timer whose task dismisses the dialog on the UI thread.
 * Starting a new timer cancels the old one, and onDestroy cancels any pending one. onStart sets
 * the window to 182 dp wide with wrapped height.
 */
package com.velbedor.overview.of.weather.ui.adress.dialog

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.velbedor.overview.of.weather.R
import com.talrevo.base.ybuts.SizeUtils
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.dialog_location.*

class BKLocationDialog : BKBaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_location
    }
    companion object {
        /**
         * These are the values setState accepts; any other type leaves the views unchanged.
         */
        const val TYPE_LOCATION = 1
        const val TYPE_SUCCESS = 2
        const val TYPE_FAILED = 3
    }

    override fun initWidget() {
        super.initWidget()
        // The loading image is shown when the widgets are set up, before any setState call.
        Glide.with(this).load(R.mipmap.image_location).into(imageView)
        tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    //1 : 正在定位中，显示取消按钮
    //2 : 定位成功，显示地址
    //3 : 定位失败，显示失败提示并自动关闭
    fun setState(type: Int, address: String = "") {
        try {
            when (type) {
                TYPE_LOCATION -> {
                    // Image loads are skipped once the host activity is null or destroyed; the
                    // text updates use safe calls instead.
                    if (activity != null && activity?.isDestroyed==false)
                        Glide.with(this).load(R.mipmap.image_location).into(imageView)
                    tvLocation?.text = "正在定位..."
                    tvLocation?.visibility = View.VISIBLE
                    tvLocation?.setTextColor(Color.BLACK)
                    tvCancel?.text = "取消"
                    tvCancel?.alpha = 0.4f
                }

                TYPE_SUCCESS -> {
                    if (activity != null && activity?.isDestroyed==false)
                        Glide.with(this).load(R.mipmap.image_location_success).into(imageView)
                    tvLocation?.text = address
                    tvLocation?.visibility = View.VISIBLE
                    tvLocation?.setTextColor(Color.parseColor("#4F9AFF"))
                    tvCancel?.text = "定位成功"
                    tvCancel?.alpha = 1f
                    startCloseTimer()
                }

                TYPE_FAILED -> {
                    Log.i("LocationUtils", "${Thread.currentThread().name}")
                    if (activity != null && activity?.isDestroyed==false)
                        // This branch loads the image through the activity's request manager,
                        // obtained from Glide's retriever, rather than with(this).
                        Glide.get(activity!!)
                            .requestManagerRetriever
                            .get(activity!!)
                            .load(R.mipmap.image_location_failed)
                            .into(imageView)
                    tvLocation?.visibility = View.GONE
                    tvCancel?.text = "定位失败"
                    tvCancel?.alpha = 1f
                    startCloseTimer()
                }
            }
        }catch (e:Exception){

        }
    }

    // Holds at most one pending close timer, and is null when none is scheduled.
    private var timer : Timer?=null

    private fun cancelTimer() {
        if (timer!=null){
            timer?.cancel()
            timer = null
        }
    }

    private fun startCloseTimer() {
        // Cancelling first means a second success or failure call restarts the one-second wait
        // instead of scheduling two dismissals.
        cancelTimer()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own thread, so the dismiss is handed to the main thread;
                // it runs only while fragmentManager is non-null and may follow a saved state.
                activity?.runOnUiThread { if (fragmentManager != null) dismissAllowingStateLoss() }
                // Cancelling from inside the task stops the Timer thread after its single run; the
                // field stays non-null until cancelTimer runs.
                timer?.cancel()

            }
        }, 1000)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        // Attributes are null while the dialog has no window, and in that case the default size is
        // kept.
        if (attributes != null) {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.width = SizeUtils.dp2px(182f)
            dialog?.window?.attributes = attributes
        }
    }

}
