/*
 * Runs the app's launch screen: it starts a background request that saves agreement URLs to MMKV,
 * and meanwhile checks whether the user has already accepted the agreement. If not, a dialog must
 * be accepted before the app continues, and declining closes the screen. Acceptance leads to
 * initConfig, which initializes the YSky SDK and then schedules MainActivity to open after two
 * seconds with the tab index from the launching intent. The view model's LiveData observers save
 * the window switch and, once a non-empty token arrives, may schedule the move to home again and
 * request a splash ad. The back key is swallowed while the screen waits.
 */
package com.velbedor.overview.of.weather.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.widget.FrameLayout
import app.di.AppStartCallback
import app.ui.util.ViewUtilsKt.defaultAdHelper
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.app.BKMyApplication
import com.velbedor.overview.of.weather.api.BKRetrofitClient
import com.velbedor.overview.of.weather.bean.GetTokenEvent
import com.velbedor.overview.of.weather.ui.MainActivity
import com.velbedor.overview.of.weather.ui.base.BaseVMActivity
import com.velbedor.overview.of.weather.util.BKMmkvUtil
import com.velbedor.overview.of.weather.util.BKChannelUtil
import com.velbedor.overview.of.weather.vm.BKSplashViewModel
import com.talrevo.base.YSky
import com.talrevo.base.mode.YConfigs
import com.talrevo.base.ybuts.AppUtils
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.ybuts.SPUtils
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivity : BaseVMActivity<BKSplashViewModel>() {

    /**
     * Tab index taken from the launching intent's "index" extra in next() (0 if absent) and passed
     * on to MainActivity.
     */
    private var index = 0

    private var isLogin = false
    private var isLocation = false
    var isAnimationEnd = false
    var isLoginSuccess = false

    /**
     * Owns mGoMainTask; onDestroy clears every pending callback on it so a delayed openHome cannot
     * fire after the activity is gone.
     */
    private val mHandler = Handler()
    private val mGoMainTask = Runnable {
        LogUtils.eTag(
            "splash", "goMain"
        )
        openHome(index)
    }

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var isGetLASwitch: Boolean? = false
    private var isLoaSplash: Boolean? = false

    override fun setLayoutId(): Int {
        return R.layout.bk_splash
    }

    override fun initView(savedInstanceState: Bundle?) {


        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initDate()

    }


    private fun initDate() {
        // Resets "is_init_dst" to false on each splash launch.
        defaultAdHelper.put("is_init_dst", false)
        getAgreementList()
    }

    private fun getAgreementList() {
        // This coroutine is not awaited: the agreement check below runs at once, in parallel with
        // the network request.
        CoroutineScope(Dispatchers.IO)
            .launch  {
                val config = try {
                    // 子线程执行：可以执行耗时的网络请求
                    val apiService = BKRetrofitClient(2).getService()
                    apiService.getAgreementConfig()

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed request ends only this coroutine; URLs saved on earlier launches
                    // stay as they were.
                    return@launch
                }
                try {

                    // Only a 200 response with data is used. Types 1-4 go to privacy_agreement,
                    // user_agreement, sdk_list_agreement and detailed_list_agreement; a later item of
                    // the same type overwrites an earlier one, and null items are skipped.
                    if (config.code == 200 && config.data != null) {
                        for (item in config.data!!) {
                            if (item != null && item.protocolType == 1) {
                                LogUtils.e("TAG-->>Pri" + item.protocolUrl)
                                BKMmkvUtil.set("privacy_agreement", item.protocolUrl)
                            }
                            if (item != null && item.protocolType == 2) {
                                LogUtils.e("TAG-->>User" + item.protocolUrl)
                                BKMmkvUtil.set("user_agreement", item.protocolUrl)
                            }
                            if (item != null && item.protocolType == 3) {
                                BKMmkvUtil.set("sdk_list_agreement", item.protocolUrl)
                            }
                            if (item != null && item.protocolType == 4) {
                                BKMmkvUtil.set("detailed_list_agreement", item.protocolUrl)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        SPUtils.getInstance("app_config").apply {
            // "agreement_status" in the "app_config" preferences is set only on agreement, so once
            // it is true the dialog is skipped on later launches.
            if (getBoolean("agreement_status", false)) {
                initConfig()
            } else {
                BKAgreementDialog.showAgreementDialog(this@SplashActivity, object :
                    BKAgreementDialog.AgreementCallBack {
                    // The flag is saved before initConfig, so acceptance survives even if the
                    // following setup fails.
                    override fun onAgree() {
                        LogUtils.e("aaaaaaaaaa")
                        //同意
                        SPUtils.getInstance("app_config").put("agreement_status", true)
                        initConfig()
                    }

                    override fun onDelay() {
                        // Declining closes the splash without saving the flag, so the dialog shows
                        // again on the next launch.
                        finish()
                    }
                })
            }
        }
    }

    private fun initConfig() {

        val mApplication = BKMyApplication.getInstance() as BKMyApplication
        // The SDK receives the application, a fixed "qm_yltq" identifier, package, version name,
        // channel and an AppStartCallback for startup events.
        YSky.init(
            YConfigs(
                mApplication,
                "qm_yltq"
            ).apply {
                appPackage = mApplication.packageName
                appVersion = AppUtils.getAppVersionName()
                // 渠道
                appChannel = BKChannelUtil.getChannel(mApplication)
                smKey =
                    "YOUR_SM_PUBLIC_KEY"
                env = 1

                logDebug = true

                buglyAppId = "YOUR_BUGLY_APP_ID"
            }, AppStartCallback(mApplication)

        )

        // Set just before the two-second wait toward the home screen begins.
        YMmkvUtils.set("is_desktop_finsh_countdown", true)
        setSplashAnim()
    }

    private fun setSplashAnim() {
        next()
    }

    private fun login() {
        Log.e("Wey", " login start")
        // isLogin makes the body run at most once per activity instance.
        if (isLogin) return
        isLogin = true

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: GetTokenEvent) {
    }


    fun next() {
        index = intent.getIntExtra("index", 0)
        // Example: next() called at time t opens MainActivity at t + 2000 ms unless onDestroy
        // removes the task first.
        mHandler.postDelayed(mGoMainTask, 2000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // event is asserted non-null here; back presses return true and are consumed, while every
        // other key falls through to the default handling.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override  fun initData() {

    }


    /**
     * 开启主页
     */
    fun openHome(tabIndex: Int) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("tag", "splash")
        intent.putExtra("index", tabIndex)
        intent.putExtra("fromTag", 1)
        // CLEAR_TOP removes activities above an existing MainActivity, and finish() drops the
        // splash so back from home does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }


    override fun startObserve() {

        // The stored value defaults to the incoming one, so the branch runs only when a saved
        // false meets a new true. Example: saved false, new true enters; no saved value and new
        // true gives !true and is skipped.
        mViewModel.ipRegionLiveData.observe(this) { ipRegionBean ->
            Log.e("yk", "ipRegionBean   windowEnable  ${ipRegionBean!!.windowEnable}")
            if (!defaultAdHelper.getBoolean("is_windowEnable", ipRegionBean!!.windowEnable)
                && ipRegionBean!!.windowEnable
            ) {
                val mApplication = BKMyApplication.getInstance() as BKMyApplication
            }
            //存储开关状态
            defaultAdHelper.put(
                "is_windowEnable",
                ipRegionBean!!.windowEnable
            )

        }

        mViewModel.deviceIdLiveData.observe(this) {

            // Only a non-empty token counts as a successful login; next() is scheduled again here
            // only if isAnimationEnd is already true.
            if (it.token.length > 0) {
                Log.e("wey", "userId:${it.userId}")
                isLoginSuccess = true
                if (isAnimationEnd) {
                    next()
                }

                // The splash ad is requested only when YSky.getYIsShow() returns true.
                if (YSky.getYIsShow()) {
                    adSplash {
                    }
                }
                getAllConfigFinish()
            }
        }

    }

    private fun getAllConfigFinish() {

    }

    private fun adSplash(intoBlock: () -> Unit) {
        Log.e("wey", "into start screen ad")

        // 开屏广告的容器、广告类型和关闭回调
        val viewGroup: FrameLayout = findViewById(R.id.fl_container)
        val adType = "0Zy30LtDI/XdM3NAaOo4og=="
        val closeBlock = {
            intoBlock.invoke()
        }


    }

    /**
     * The view model is resolved through Koin's getViewModel.
     */
    override fun initVM(): BKSplashViewModel? {
        return getViewModel(BKSplashViewModel::class)
    }

}
