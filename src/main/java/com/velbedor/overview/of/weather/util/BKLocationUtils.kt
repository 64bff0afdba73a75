/*
 * Resolves the device's current city for observers, first through the AMap location client and,
 * when that fails, through an HTTP IP lookup. The singleton builds and configures the client once,
 * on first access. startLocation triggers a one-shot fix, and its listener writes province, city,
 * district, code and a state flag into the shared city bean before notifying observers. A failed
 * fix calls getIpLocation, whose OkHttp callback posts message 1 (failure) or 2 (parsed bean) to a
 * main-looper handler, which updates the same bean and notifies. Register observers with
 * setObserver before startLocation; state 0 marks failure and 1 success.
 */
package com.velbedor.overview.of.weather.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.velbedor.overview.of.weather.app.BKMyApplication
import com.velbedor.overview.of.weather.bean.BKCityBean
import com.velbedor.overview.of.weather.bean.BKIpCityBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Observable
import java.util.Observer

/**
 * 定位工具类
 */
class BKLocationUtils private constructor() : Observable() {

    companion object {
        /**
         * The constructor runs init(), so the SYNCHRONIZED lazy builds the AMap client exactly
         * once, on whichever thread first touches instance.
         */
        val instance: BKLocationUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BKLocationUtils() }

        /**
         * Java callers see this as getLocationUtils, because getInstance would clash with the
         * getter generated for the instance property.
         */
        @JvmName("getLocationUtils")
        fun getInstance(): BKLocationUtils = instance

        /**
         * OkHttp callbacks run off the main thread, so IP lookup results are posted here and
         * applied and notified on the main looper: what 1 is a failure and what 2 carries a
         * BKIpCityBean.
         */
        val mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
            when (it.what) {
                1 -> {
                    // Only the state changes here; city, code and district keep whatever an
                    // earlier result left.
                    instance.city.state = 0
                    // Observable.notifyObservers does nothing unless setChanged was called first,
                    // and it clears the flag after notifying.
                    instance.setChanged()
                    instance.notifyObservers()
                }

                2 -> {
                    // onResponse is the only sender of what 2, and it always sets obj to a
                    // BKIpCityBean.
                    val bean = it.obj as BKIpCityBean
                    val city = BKCityUtils.findCityById(bean.cid)
                    Log.e("LocationUtils==", city ?: "")
                    // An id missing from the region table is a failed location.
                    instance.city.state = if (city == null) 0 else 1
                    if (city != null) {
                        instance.city.city = city
                        instance.city.code = bean.cid
                        // The district is cleared so that a district from an earlier AMap fix is
                        // not paired with this city.
                        instance.city.district = null
                    }
                    instance.setChanged()
                    instance.notifyObservers()
                }
            }
            // Returning true marks the message as handled by this callback.
            return@Callback true
        })

    }

    //声明mLocationOption对象
    lateinit var mLocationOption: AMapLocationClientOption

    //声明mLocationClient对象
    lateinit var mLocationClient: AMapLocationClient

    /**
     * Shared result object that is mutated in place; observers read it back through instance.city
     * after each notification.
     */
    var city: BKCityBean = BKCityBean()

    private fun init() {
        //初始化定位
        mLocationClient = AMapLocationClient(BKMyApplication.context)
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        mLocationOption.isNeedAddress = true
        //设置是否只定位一次
        mLocationOption.isOnceLocation = true
        //设置是否强制刷新WIFI
        mLocationOption.isWifiActiveScan = true
        //设置定位间隔,单位毫秒
        mLocationOption.interval = 10000
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
    }

    var mLocationListener: AMapLocationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation != null) {
            // An errorCode of 0 means the AMap fix succeeded; any other value falls back to the IP
            // lookup.
            if (aMapLocation.errorCode == 0) {
                //定位成功，解析省市区
                Log.e(
                    "LocationUtils",
                    "province:${aMapLocation.province}=city:${aMapLocation.city}=district${aMapLocation.district}"
                )
                // A fix without an adCode is reported as a failure straight away, with no IP
                // fallback.
                if (TextUtils.isEmpty(aMapLocation.adCode)) {
                    city.state = 0
                    setChanged()
                    notifyObservers()
                } else {
                    // The Hong Kong and Macau branches set a fixed code for the whole region, so
                    // they take this fix's province and no district.
                    city.province = aMapLocation.province
                    city.district = null
                    // For example, a city of "香港特别行政区" contains "香港", so the code becomes 810000
                    // regardless of the adCode.
                    if (aMapLocation.city.contains("香港")) {
                        city.city = aMapLocation.city
                        city.state = 1
                        city.code = "810000"
                    } else if (aMapLocation.city.contains("澳门")) {
                        city.city = aMapLocation.city
                        city.state = 1
                        city.code = "820000"
                    } else {
                        city.province = aMapLocation.province
                        city.city = aMapLocation.city
                        city.district = aMapLocation.district
                        city.state = 1
                        // Outside the two special regions, the AMap adCode is stored as the city
                        // code.
                        city.code = aMapLocation.adCode
                    }
                    setChanged()
                    notifyObservers()
                }
            } else {
                //定位失败时，记录错误码（ErrCode）和错误信息（errInfo）
                Log.e(
                    "LocationUtils",
                    "location Error, ErrCode:${aMapLocation.errorCode}, errInfo:${aMapLocation.errorInfo}"
                )
                // 定位失败时改用IP定位，它会通知结果
                getIpLocation()
            }
        }
        // Runs after every callback, success or failure, to end the once-only session; an IP
        // lookup already started carries on independently.
        if (null != mLocationClient) {
            //停止定位
            mLocationClient.stopLocation()
        }
    }

    /**
     * Property initializers run in declaration order, so mLocationListener is already assigned
     * when init() registers it.
     */
    init {
        init()
    }

    fun getIpLocation() {
        val okHttpClient = OkHttpClient()
        // The lookup address can be overridden through the app.iplookup.url system property.
        val request = Request.Builder().url(System.getProperty("app.iplookup.url", "http://pv.sohu.com/cityjson?ie=utf-8")!!)
                .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mHandler.sendEmptyMessage(1)
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body?.string()
                Log.e("LocationUtils", str!!)
                try {
                // The body must be a script assignment: the prefix and every semicolon are
                // stripped, so "var returnCitySN = {...};" becomes "{...}".
                if (!TextUtils.isEmpty(str) && str.contains("var returnCitySN = ")) {
                    var json = str.replace("var returnCitySN = ", "")
                    json = json.replace(";", "")
                    Log.e("LocationUtils=", json)
                    // Gson returns null for an empty remainder, which is reported as a failure;
                    // malformed JSON throws and is caught below.
                    if (Gson().fromJson(json, Any::class.java) != null) {
                        val bean = Gson().fromJson(json, BKIpCityBean::class.java)

                        val message = Message.obtain()
                        message.what = 2
                        message.obj = bean
                        mHandler.sendMessage(message)
                    } else {
                        mHandler.sendEmptyMessage(1)
                    }
                } else {
                    mHandler.sendEmptyMessage(1)
                }} catch (e: Exception) {
                    // Any parsing exception is reported to observers as a failed location.
                    mHandler.sendEmptyMessage(1)                }
            }
        })
    }

    /**
     * Observers may be called on the AMap callback thread or on the main thread, depending on
     * which path produced the result.
     */
    fun setObserver(observer: Observer) {
        addObserver(observer)
    }

    fun startLocation() {
        // Stopping first resets any request still in progress before a new one-shot fix starts.
        if (mLocationClient != null) {
            //先停止上一次的定位
            mLocationClient.stopLocation()
            //开始定位
            mLocationClient.startLocation()
        }
    }

}
