/*
 * Shows a modal agreement dialog whose text links to the privacy and user agreement pages, and
 * whose two buttons report the choice to a callback the caller supplies. showAgreementDialog
 * builds the dialog, stores the callback and sets the activity as owner before show. onCreate then
 * prepares the window and calls initView to fill in the text and wire the buttons. The owner
 * matters because a back press finishes it.
 */
package com.velbedor.overview.of.weather.ui.splash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.ui.web.BKWebHelper
import com.talrevo.base.ybuts.SpanUtils

class BKAgreementDialog : Dialog {

    private var mCallBack: AgreementCallBack? = null


    companion object {
        fun showAgreementDialog(act: Activity?, callBack: AgreementCallBack?) {
            // With a null activity nothing is created or shown, so the act!! below runs only when
            // act is non-null.
            val dialog = if (act != null) BKAgreementDialog(act) else null
            dialog?.let {
                it.setCallBack(callBack)
                it.setOwnerActivity(act!!)
                it.show()
            }
        }
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    interface AgreementCallBack {
        fun onAgree()
        fun onDelay()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text =
            "欢迎使用" + context.getString(R.string.app_name)
        findViewById<TextView>(R.id.tv_agreement).apply {
            // Zero is a transparent color, so tapping a link shows no highlight box behind it.
            highlightColor = 0
            SpanUtils.with(this)
                .append("我们非常重视对个人信息的保护，在您使用我们产品前，请仔细阅读")
                .append("《隐私政策》").setForegroundColor(Color.parseColor("#48C9E6"))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        Helper.showPrivacy(this@BKAgreementDialog.context)
                    }

                    // Gives the link paint the same color as the foreground setting and adds an
                    // underline, in place of the default link styling.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#48C9E6")
                        ds.isUnderlineText = true
                    }
                }).append("和").append("《用户服务协议》").setForegroundColor(Color.parseColor("#48C9E6"))
                .setClickSpan(object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        Helper.showAgreement(this@BKAgreementDialog.context)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#48C9E6")
                        ds.isUnderlineText = true
                    }

                })
                .append("全部条款。点击\"同意\"视为您已同意上述协议的全部内容。")
                .create()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel leaves the dialog showing, and the callback decides what happens next.
            mCallBack!!.onDelay()
        }
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            mCallBack!!.onAgree()
            dismiss()
        }

    }


    /**
     * Both link spans open their pages through these helpers, which pass a page key and a title to
     * BKWebHelper.
     */
    object Helper {
        fun showAgreement(context: Context) {
            BKWebHelper.showWebByKey(context, "user_agreement", "用户协议")
        }

        fun showPrivacy(context: Context) {
            BKWebHelper.showWebByKey(context, "privacy_agreement", "隐私政策")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView. initView runs last because
        // the views it looks up exist only once the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.bk_dialog_agreement)
        setCanceledOnTouchOutside(false)
        // A transparent background lets the layout draw its own shape, and the full-width size
        // spans the screen.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the owning activity instead of the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ownerActivity?.finish()
        }
        // Every key press is consumed, so back never cancels the dialog itself.
        return true
    }

    fun setCallBack(c: AgreementCallBack?) {
        mCallBack = c
    }
}
