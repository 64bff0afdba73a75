/*
 * Settings and about page that wires each row to an action: opening the about, feedback and web
 * agreement pages, toggling a stored personalized-push flag, checking for updates, and a two-step
 * account deregistration. The update check builds a request and fetches a config entry in a
 * main-dispatcher coroutine. It parses that entry's JSON with Gson and compares versions before it
 * shows a dialog. One main-looper handler holds both the delayed launch of the usage guide and the
 * 3-second exit task, so onDestroy can clear them together and cancel the update job.
 * getNotification and requestIgnoreBatteryOptimizations open system settings with request codes
 * that onActivityResult matches but does nothing with.
 */
package com.velbedor.overview.of.weather.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.api.BKRetrofitClient
import com.velbedor.overview.of.weather.bean.BKUpdateInfoBean
import com.velbedor.overview.of.weather.bean.BKUpdateRequest
import com.velbedor.overview.of.weather.dialog.BKNewVersionDialog
import com.velbedor.overview.of.weather.dialog.DeleteDialog
import com.velbedor.overview.of.weather.ui.base.BaseActivity
import com.velbedor.overview.of.weather.ui.web.BKWebHelper
import com.velbedor.overview.of.weather.util.BKAppSizeUtils
import com.velbedor.overview.of.weather.util.BKChannelUtil
import com.velbedor.overview.of.weather.util.BKMmkvUtil
import com.velbedor.overview.of.weather.util.BKNotificationsUtils
import com.velbedor.overview.of.weather.util.BKRxUtils
import com.velbedor.overview.of.weather.util.XIActivityUtil
import com.talrevo.base.ybuts.AppUtils
import com.talrevo.base.ybuts.DeviceUtils
import com.talrevo.base.ybuts.ToastUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent

import app.ui.util.ViewUtilsKt.setOnClickBlock
import app.view.StatusBarUtilsKt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BKProtectActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.bk_activity_protect

    private var manufacturer: String? = null //手机厂商
    /**
     * Set by getStatu; getNotification opens settings only while this or the channel flag is
     * false.
     */
    private var notificationEnabled = false //通知开关是否打开
    private var notificationChannelEnabled = false //安卓8.0以上 通知渠道开关是否打开
    /**
     * Both confirmation dialogs are built on first use and then reused, with their listener
     * reassigned before every show.
     */
    private var unRegistAccountDialog: DeleteDialog? = null
    private var unRegistAccountDialogTwo: DeleteDialog? = null
    /**
     * Assigned only when the fetched versionId is judged newer than the installed version name.
     */
    var versionDialog: BKNewVersionDialog? = null

    //跳转到通知设置页面
    private fun getNotification() {
        // On API 26 and up, the app-level switch and the "Notifa" channel both count; for example,
        // notifications on but channel off still opens settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!notificationEnabled || !notificationChannelEnabled) {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    packageName
                ) // Api26才有的新方法
                startActivityForResult(
                    intent,
                    REQUEST_NOTIFA
                )
                // The usage guide starts 500 ms after the settings launch; posting it on mHandler
                // lets onDestroy drop it if the page goes first.
                mHandler.postDelayed({
                    startActivity(
                        Intent(
                            this,
                            BKUsageDialogActivity::class.java
                        )
                    )
                }, 500)
            }
        } else {
            if (!notificationEnabled) {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // Below API 26 the package and uid travel under the "app_package" and "app_uid"
                // extra keys instead of EXTRA_APP_PACKAGE.
                intent.putExtra("app_package", packageName)
                intent.putExtra(
                    "app_uid",
                    applicationInfo.uid
                )
                startActivityForResult(intent, REQUEST_NOTIFA)
                mHandler.postDelayed({
                    startActivity(
                        Intent(
                            this,
                            BKUsageDialogActivity::class.java
                        )
                    )
                }, 500)
            }
        }
    }

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private val REQUEST_NOTIFA = 1
    private val REQUEST_BACKRUN = 2
    private val REQUEST_CODE_SET_WALLPAPER = 3
    private val RESULT_ACTION_USAGE_ACCESS_SETTINGS = 4

    /**
     * Shared by the delayed guide launch and mExitAppTask; removeCallbacksAndMessages(null) in
     * onDestroy clears both.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private fun getStatu() {
        notificationEnabled = BKNotificationsUtils.areNotificationsEnabled(this) //true  开启  false未开
        // Below API 26 the channel flag is not refreshed and keeps its previous value, false at
        // first.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannelEnabled = BKNotificationsUtils
                .checkNotificationsChannelEnabled(this, "Notifa")
        }
    }

    override fun initData() {
        findViewById<ImageView>(R.id.iv_pro_back)
            .setOnClickListener {
                finish()
            }

    }

    override fun initView(savedInstanceState: Bundle?) {
        manufacturer = DeviceUtils.getManufacturer() //Meizu 魅族,xiaomi 小米,HUAWEI 华为
        StatusBarUtilsKt.addStatusBarPadding(this, findViewById<RelativeLayout>(R.id.rl_pro_top))
        val v =
            "V " + AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.tv_version).setText(v)

        // 关于我们
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_about),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    MobclickAgent.onEvent(this@BKProtectActivity, "gywm")
                    startActivity(Intent(this@BKProtectActivity, BKAboutUsActivity::class.java))
                }
            }, 1)
        //个性推荐
        findViewById<ImageButton>(R.id.iv_check)
            .setSelected(
                BKMmkvUtil.getBoolean("person_push")
            )
        setOnClickBlock(findViewById<ImageButton>(R.id.iv_check)) {
            findViewById<ImageButton>(R.id.iv_check)
                .setSelected(!findViewById<ImageButton>(R.id.iv_check).isSelected())
            BKMmkvUtil.set(
                "person_push",
                findViewById<ImageButton>(R.id.iv_check).isSelected()
            )
        }

        // 隐私政策
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_ys),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    MobclickAgent.onEvent(this@BKProtectActivity, "ysxy")
                    BKWebHelper.showWebByKey(
                        this@BKProtectActivity, "privacy_agreement",
                        "隐私政策"
                    )
                }
            }, 1)
        //用户服务协议
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_user),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    MobclickAgent.onEvent(this@BKProtectActivity, "yhxy")
                    BKWebHelper.showWebByKey(
                        this@BKProtectActivity, "user_agreement",
                        "用户协议"
                    )
                }
            }, 1)
        //第三方sdk列表
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_sdk),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    BKWebHelper.showWebByKey(
                        this@BKProtectActivity,
                        "sdk_list_agreement", "第三方SDK列表"
                    )
                }
            })
        //收集信息
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_detailed),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    BKWebHelper.showWebByKey(
                        this@BKProtectActivity,
                        "detailed_list_agreement", "收集个人信息明示清单"
                    )
                }
            })

        //意见反馈
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_feedback),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    MobclickAgent.onEvent(this@BKProtectActivity, "yjfk")
                    startActivity(Intent(this@BKProtectActivity, BKFeedbackActivity::class.java))
                }
            }, 1)
        //检查更新
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_update),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    MobclickAgent.onEvent(this@BKProtectActivity, "jcgx")
                    // The request asks for the config entry keyed "version_message_info" for this
                    // app source and install channel.
                    val data = BKUpdateRequest()
                    data.setAppSource("pawnl")
                    data.setChannelName(
                        BKChannelUtil.getChannel(
                            this@BKProtectActivity
                        )
                    )
                    data.setConfigKey("version_message_info")
                    // Runs on the main dispatcher, so the toasts and the dialog are touched from
                    // the UI thread. Each click replaces updateCheckJob with the new job.
                    updateCheckJob = CoroutineScope(Dispatchers.Main).launch {
                        try {
                            val response =
                                BKRetrofitClient(
                                    2
                                ).service.getUpdate(data)
                            val updateBean =
                                response.data
                            // A non-200 code, missing data, or a null or empty configValue is
                            // reported as already up to date, not as a failed check.
                            if (response.code != 200 || updateBean == null || updateBean.configValue == null || updateBean.configValue!!.isEmpty()) {
                                ToastUtils.showShort("您已是最新版本")
                                return@launch
                            }
                            // configValue is itself a JSON string; malformed JSON makes Gson
                            // throw, which ends in the catch.
                            val bean: BKUpdateInfoBean? = Gson().fromJson(
                                updateBean.configValue,
                                BKUpdateInfoBean::class.java
                            )
                            // Only status 1 can lead to a dialog; with status 1 but no bean or no
                            // versionId, neither a toast nor a dialog appears.
                            if (updateBean.status == 1) {
                                if (bean != null && bean.versionId != null) {
                                    // When isUpdata returns true for the installed version name
                                    // and versionId, the dialog is shown; when it returns false,
                                    // the up-to-date toast is shown.
                                    if (BKAppSizeUtils.isUpdata(
                                            AppUtils.getAppVersionName(),
                                            bean.versionId!!
                                        )
                                    ) {
                                        // versionBody, downloadUrl and mustUpdate are forced
                                        // non-null here; a null in any of them throws, and the
                                        // catch below reports the failure.
                                        versionDialog = BKNewVersionDialog(
                                            this@BKProtectActivity, bean.versionId!!,
                                            bean.versionBody!!, bean.downloadUrl!!, bean.mustUpdate!!
                                        )
                                        versionDialog?.show()
                                    } else {
                                        ToastUtils.showShort("您已是最新版本")
                                    }
                                }
                            } else {
                                ToastUtils.showShort("您已是最新版本")
                            }

                        } catch (e: java.lang.Exception) {
                            // Network, parsing and null failures are reported as a failed check.
                            ToastUtils.showShort("检查更新失败，请稍后重试")
                        }
                    }


                }
            }, 1)

        //注销账号
        BKRxUtils.doubleClick(findViewById<RelativeLayout>(R.id.rl_delete),
            object : BKRxUtils.OnEvent {
                override fun onEventClick() {
                    // The first dialog (type 0) only leads to the second (type 1); only agreeing
                    // in the second one schedules the exit.
                    if (unRegistAccountDialog == null) {
                        unRegistAccountDialog =
                            DeleteDialog(this@BKProtectActivity, 0)
                    }
                    // The listener is reassigned on every click, so the shown dialog always calls
                    // back into this activity.
                    unRegistAccountDialog!!.surekListen =
                        object : DeleteDialog.OnClickListen {
                            override fun onClickAgree() {
                                showUnRegistAccoutTwo()
                            }
                        }
                    unRegistAccountDialog!!.show()
                }
            })


    }


    private var updateCheckJob: Job? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every request-code branch is empty, and any exception from super is swallowed.
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_NOTIFA) {
            } else if (requestCode == REQUEST_BACKRUN) {
            } else if (requestCode == REQUEST_CODE_SET_WALLPAPER) {
            } else if (requestCode == RESULT_ACTION_USAGE_ACCESS_SETTINGS) {
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops both the delayed guide launch and the 3 s exit task, so neither runs after this
        // page is destroyed. The exit after deregistering is lost if the page goes first. The
        // update check is cancelled too, so it cannot show a toast or dialog on a gone page.
        mHandler.removeCallbacksAndMessages(null)
        updateCheckJob?.cancel()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Asks the system to exempt this package from battery optimizations. If no activity handles
     * the intent, the resulting exception is caught and only printed.
     */
    fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, REQUEST_BACKRUN)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes activities through XIActivityUtil's popAllActivity; it is posted rather than run at
     * once so the toast can show first.
     */
    private val mExitAppTask = Runnable { XIActivityUtil.getINSTANCE().popAllActivity() }

    fun showUnRegistAccoutTwo() {
        if (unRegistAccountDialogTwo == null) {
            unRegistAccountDialogTwo =
                DeleteDialog(this@BKProtectActivity, 1)
        }
        unRegistAccountDialogTwo!!.surekListen =
            object : DeleteDialog.OnClickListen {
                override fun onClickAgree() {
                    Toast.makeText(
                        this@BKProtectActivity,
                        "已注销，3s后将自动退出应用",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The exit runs 3000 ms after agreement, matching the "3s" in the toast,
                    // unless onDestroy removes it first.
                    mHandler.postDelayed(mExitAppTask, 3000)
                }
            }
        unRegistAccountDialogTwo!!.show()
    }
}
