/*
 * Collects a feedback message, a mobile phone number and a category from a form, validates them
 * and passes a request bean to the view model for submission. initView wires all the listeners. A
 * text watcher warns at the content length cap, the radio group keeps feedbackType in step with
 * the checked button and recolors the four buttons, and the commit button validates the fields
 * before building a BKFeedbackBean. A contact dialog, created on first use and kept, copies a
 * fixed string to the clipboard. startObserve shows any message the view model posts on
 * resultLiveData and closes the screen.
 */
package com.velbedor.overview.of.weather.ui.mine

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.bean.BKFeedbackBean
import com.velbedor.overview.of.weather.ui.base.BaseVMActivity
import com.velbedor.overview.of.weather.vm.BKFeedbackViewModel
import com.talrevo.base.ybuts.AppUtils
import com.talrevo.base.ybuts.DeviceUtils
import com.talrevo.base.ybuts.StringUtils
import com.talrevo.base.ybuts.ToastUtils

import java.util.regex.Pattern

import app.view.StatusBarUtilsKt
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BKFeedbackActivity : BaseVMActivity<BKFeedbackViewModel>() {

    /**
     * Stays null until the first showContact call creates it, and is reused after that.
     */
    private var mDialog: Dialog? = null
    /**
     * Category code sent with the feedback: 1 for rb_jy, 2 for rb_ts, 3 for rb_gz and 99 for
     * rb_qt. It starts at 1, so a submission made without touching the radio group still carries a
     * type.
     */
    var feedbackType = 1

    override fun setLayoutId(): Int {
        return R.layout.bk_activity_feedback
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Pads the top bar by the status bar height and requests light status bar mode for this
        // window.
        StatusBarUtilsKt.addStatusBarPadding(this, findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarUtilsKt.setLightStatusBar(this, true)
        findViewById<TextView>(R.id.tv_title).setText("意见反馈")



        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
       findViewById<EditText>(R.id.et_idea).addTextChangedListener(object : TextWatcher{
           override fun beforeTextChanged(
               s: CharSequence,
               start: Int,
               count: Int,
               after: Int
           ) {

           }

           override fun onTextChanged(
               s: CharSequence,
               start: Int,
               before: Int,
               count: Int
           ) {
           // Reads the field instead of s. Once the text has 200 or more characters, every change
           // shows the limit toast again, including a deletion that still leaves 200 or more.
           if (findViewById<EditText>(R.id.et_idea).text.length>=200){
               ToastUtils.showShort("已达到最大输入限制")

           }
           }

           override fun afterTextChanged(s: Editable) {

           }



       })
        // All three callbacks are empty, so this watcher has no effect on the phone field.
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        // mine_feedback_type_on marks the selected type, mine_feedback_type_off the others
        findViewById<RadioGroup>(R.id.rg_feedback).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                // Each branch sets the type code and gives only the checked button the "on" color,
                // so exactly one of the four buttons looks selected.
                R.id.rb_jy->{
                 feedbackType= 1
                    findViewById<RadioButton>(R.id.rb_jy).setTextColor(resources.getColor(R.color.mine_feedback_type_on))
                    findViewById<RadioButton>(R.id.rb_ts).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_gz).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_qt).setTextColor(resources.getColor(R.color.mine_feedback_type_off))


                }
                R.id.rb_ts->{
                    feedbackType=2
                    findViewById<RadioButton>(R.id.rb_jy).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_ts).setTextColor(resources.getColor(R.color.mine_feedback_type_on))
                    findViewById<RadioButton>(R.id.rb_gz).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_qt).setTextColor(resources.getColor(R.color.mine_feedback_type_off))

                }
                R.id.rb_qt->{
                    feedbackType=99
                    findViewById<RadioButton>(R.id.rb_jy).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_ts).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_gz).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_qt).setTextColor(resources.getColor(R.color.mine_feedback_type_on))
                }
                R.id.rb_gz->{
                    feedbackType=3
                    findViewById<RadioButton>(R.id.rb_jy).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_ts).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
                    findViewById<RadioButton>(R.id.rb_gz).setTextColor(resources.getColor(R.color.mine_feedback_type_on));
                    findViewById<RadioButton>(R.id.rb_qt).setTextColor(resources.getColor(R.color.mine_feedback_type_off))
              }
            }
        }



        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Validation runs in two stages and returns on the first failure, so at most one toast
        // shows. For example, "1381234567" has 10 digits and fails the length test before the
        // regex runs. "12812345678" has 11 digits but fails the regex because its second digit is
        // 2.
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // 11-digit mobile number starting with 13-19
            if (findViewById<EditText>(R.id.et_phone).text.toString().length!=11|| !(try {
                    Pattern.compile("^1[3-9]\\d{9}$").matcher(findViewById<EditText>(R.id.et_phone).text.toString()).matches()
                } catch (e: Exception) {
                    false
                }) ){
                ToastUtils.showShort("请输入正确的手机号码")
                return@setOnClickListener

            }
        else  if( StringUtils.isEmpty(findViewById<EditText>(R.id.et_idea).text.toString().trim { it <= ' ' })||StringUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString().trim { it <= ' ' })||findViewById<EditText>(R.id.et_phone).text.toString().length!=11
            ){
                ToastUtils.showShort("反馈内容或者联系人不能为空")
                return@setOnClickListener

            }
            // Fills the request from the trimmed field values, the app version name and a device
            // id, while appSource is a fixed literal.
            val feedbackBean =  BKFeedbackBean()
            feedbackBean.appSource= "ldjzsjdw"
            feedbackBean.appVersion = AppUtils.getAppVersionName()
            feedbackBean.deviceId = DeviceUtils.getUniqueDeviceId()
            feedbackBean.content =findViewById<EditText>(R.id.et_idea).text.toString().trim { it <= ' ' }
            feedbackBean.contactInformation = findViewById<EditText>(R.id.et_phone).text.toString().trim { it <= ' ' }

            feedbackBean.feedbackType=feedbackType
            // The request is handed off and the activity finishes right after the toast, without
            // waiting for resultLiveData.
            mViewModel.feedback(feedbackBean)
            ToastUtils.showShort("已提交")
            finish()
        }
        findViewById<TextView>(R.id.tv_lxkf).setOnClickListener {

         showContact()
        }

    }


    /**
     * The Dialog object is reused, but every call sets the content view and listeners again, so
     * the views inside come from a fresh inflation of bk_dialog_contact each time.
     */
    private fun showContact(){
        if (null == mDialog) {
            mDialog = Dialog(this, R.style.MineContactDialog)
        }
        mDialog!!.setContentView(R.layout.bk_dialog_contact)
        mDialog!!.findViewById<View>(R.id.dialogClose).setOnClickListener { view: View? ->  mDialog!!.dismiss() }
        // Copies a fixed text under the label "Label" to the system clipboard and toasts through
        // the application context. The dialog stays open afterwards.
        mDialog!!.findViewById<View>(R.id.confrim).setOnClickListener { view: View? ->
            val clipboardManager: ClipboardManager =getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("Label", "1234567890")
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(
                application,
                "复制成功",
                Toast.LENGTH_SHORT
            ).show()

        }
        // Besides dialogClose, a tap outside the dialog also dismisses it.
        mDialog!!.setCanceledOnTouchOutside(true)
        mDialog!!.show()
    }

    override fun startObserve() {
        // Observing with this ties the subscription to the activity lifecycle. Every posted string
        // is toasted and then the screen is closed.
        mViewModel.resultLiveData.observe(this, Observer {
            ToastUtils.showShort(it)
            finish()
        })

    }

    /**
     * Resolves the view model through Koin with no qualifier and no parameters.
     */
    override fun initVM(): BKFeedbackViewModel {
        return getViewModel(BKFeedbackViewModel::class, null, null)
    }

    override fun initData() {

    }

}
