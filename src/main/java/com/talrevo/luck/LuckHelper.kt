/*
 * Sets up the ATSDK and Vivo ad SDKs and starts ad preloading for a set of placement ids. The
 * four-argument init stores the custom flag in MMKV before it initialises ATSDK, and isCustom
 * reads that flag back, giving true when it was never set. After a successful Vivo init, later
 * calls skip setup and report success at once. A failure leaves the flag clear, so the next call
 * tries again. preloadAd chooses a preload path for each entry from the ordinal of its LuckTypeId.
 */
package com.talrevo.luck

import android.app.Activity
import android.app.Application
import android.content.Context
import app.base.lib.listener.GdtPreloadListener
import app.base.lib.listener.PreloadListener
import app.base.lib.util.PreloadManager
import com.anythink.core.api.ATSDK
import com.talrevo.base.YSky
import com.talrevo.base.mode.LuckTypeId
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.yuts.YMmkvUtils
import com.talrevo.luck.listener.VivoInitCallback
import com.talrevo.luck.listener.YResultCallBack
import com.vivo.mobilead.manager.VInitCallback
import com.vivo.mobilead.manager.VivoAdManager
import com.vivo.mobilead.model.VAdConfig
import com.vivo.mobilead.unified.base.VivoAdError

object LuckHelper {

    private var vInit = false
    var sInit: Boolean = false

    @JvmStatic
    fun init(
        context: Context,
        appId: String,
        appKey: String,
        custom: Boolean
    ) {
        setTopLaunchMode(custom)
        init(context, appId, appKey)
    }

    fun initVivoSdk(
        context: Context,
        mediaId: String,
        callback: VivoInitCallback? = null,
    ) {
        // A call made while an earlier init is still pending also passes this check, because the
        // flag is set only when the SDK reports success.
        if (!vInit) {
            val adConfig =
                VAdConfig.Builder().setMediaId(mediaId).setDebug(YSky.isLogDebug())
                    .setCustomController(LuckCustomController()).build()
            // Any context will do: the SDK is given its Application.
            VivoAdManager.getInstance().init(context.applicationContext as Application, adConfig, object : VInitCallback {
                override fun suceess() {
                    vInit = true
                    callback?.onSuccess()
                }

                override fun failed(error: VivoAdError) {
                    // Failures always reach the callback with code 0 and the error's text.
                    callback?.onFailure(0, error.toString())
                }
            })
        }else{
            callback?.onSuccess()
        }
    }


    private fun setTopLaunchMode(custom: Boolean) {
        YMmkvUtils.set("custom_mode", custom)
    }

    fun isCustom(): Boolean {
        // Returns true when no value has been stored yet.
        return YMmkvUtils.getBoolean("custom_mode", true)
    }


    @JvmStatic
    fun init(context: Context, appId: String, appKey: String) {
        isCustom()
        // Integration checking, the channel and network logging are set only while
        // YSky.isLogDebug() is true.
        if (YSky.isLogDebug()) {
            ATSDK.integrationChecking(context)
            ATSDK.setChannel(YSky.getCnl())
            ATSDK.setNetworkLogDebug(true)
        }
        ATSDK.init(context, appId, appKey)
    }


    fun preloadAd(
        act: Activity?,
        mMap: Map<String, LuckTypeId>,
        adSourceLister: YResultCallBack,
    ) {
        LogUtils.i("开始预加载")
        // Every listener created below shares this one start time, so each load is timed from the
        // start of this call.
        val startTime = System.currentTimeMillis()
        mMap.forEach {
            val id = it.key
            // ordinal 1 and any other type are not preloaded
            when (it.value.ordinal) {
                0 -> {
                    // Ordinal 0 is the only case that uses GdtPreloadListener; cases 2 to 4 use
                    // PreloadListener.
                    PreloadManager.getInstance().preloadGdt(act, id, GdtPreloadListener(act, it.value.typeCode, startTime))
                }
                2 -> {
                    PreloadManager.getInstance().preloadBd(act, id, PreloadListener(act, it.value.typeCode, startTime))
                }
                3 -> {
                    PreloadManager.getInstance().preloadCsj(act, id, PreloadListener(act, it.value.typeCode, startTime))
                }
                4 -> {
                    PreloadManager.getInstance().preloadVivo(
                        act,
                        id,
                        PreloadListener(act, it.value.typeCode, startTime)
                    )
                }

            }
        }
    }


}
