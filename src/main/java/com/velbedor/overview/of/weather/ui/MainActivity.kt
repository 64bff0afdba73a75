/*
 * Runs the main screen: a bottom bar whose items switch one container, R.id.fragment_content,
 * between fragments that are created on first use, added once and then only hidden or shown. Each
 * tab click builds a new transaction and calls hideFragment and updateDefault first, then shows
 * its own page, so only the clicked item stays selected. Push-click intents reach onCreate and
 * onNewIntent, where handleOpenClick writes JSON fields back as extras before dealPushResponse
 * reads them. Location requests go from requestPermission through requestLocation to the observer,
 * which sets locationDialog's state and stores the AGREE_LOCATION flag.
 */
package com.velbedor.overview.of.weather.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentTransaction

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.bean.BKMessageEvent
import com.velbedor.overview.of.weather.bean.BKNotifyMessageEvent
import com.velbedor.overview.of.weather.bean.CheckPermissionEvent
import com.velbedor.overview.of.weather.dialog.BKFloatDialog
import com.velbedor.overview.of.weather.ui.adress.dialog.BKLocationDialog
import com.velbedor.overview.of.weather.ui.adress.dialog.BKRequestLocationPermissionDialog
import com.velbedor.overview.of.weather.ui.air.BKPersonalWeatherFragment
import com.velbedor.overview.of.weather.ui.base.BaseActivity
import com.velbedor.overview.of.weather.ui.home.BKHomeFragment
import com.velbedor.overview.of.weather.ui.mine.PersonalFragment
import com.velbedor.overview.of.weather.util.BKCityUtils
import com.velbedor.overview.of.weather.util.BKLocationUtils
import com.velbedor.overview.of.weather.util.BKNotificationsUtils
import com.velbedor.overview.of.weather.util.XIActivityUtil
import com.velbedor.overview.of.weather.util.isInternetAvailable
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.ybuts.ObjectUtils
import com.talrevo.base.ybuts.ToastUtils
import com.talrevo.base.yuts.YMmkvUtils

import app.ui.util.ViewUtilsKt.defaultAdHelper
import app.ui.util.AdUtilsKt.setViewVisible
import app.ui.util.AdUtilsKt.showAdWithCloseBlock

import uaaa6.uabc0.ua943.tools.ToolsFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tbruyelle.rxpermissions2.RxPermissions
import io.common.ui.dialog.widget.CommonDialog
import io.common.ui.dialog.widget.OnDialogClickListener

import java.util.Observer

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class MainActivity : BaseActivity() {
    private var TAG = "MainActivity"

    private var fifteenDayFragment: BKPersonalWeatherFragment? = null
    private var weatherFragment: BKHomeFragment? = null
    private var toolsFragment: ToolsFragment? = null
    private var mineFragment: PersonalFragment? = null
    /**
     * Written to and read from the saved state under "last_position"; it starts at 0, and no tab
     * click in this class changes it.
     */
    private var lastPosition = 0
    /**
     * One dialog instance, reused for every location attempt; showLocationDialog creates it, and
     * the observer moves it to state 2 when a city is found or to state 3 after a failure.
     */
    private var locationDialog: BKLocationDialog? = null

    private var dialog: BKFloatDialog? = null
    var permissionsDialog: CommonDialog? = null

    /**
     * Becomes true only when the push action equals "home"; dealPushResponse resets it to false on
     * every call.
     */
    private var isNotSplash = false
    private var lastIntent: Intent? = null

    var builder: NotificationCompat.Builder? = null
    /**
     * Filled from the "haotudata" intent extra or from the push JSON's nested extras; a later push
     * without that key leaves the earlier value in place.
     */
    private var haotudata: String? = null
    private var action: String? = null
    private var manufacturer: String? = null
    /**
     * 是否开启了通知栏
     */
    private var notificationEnabled = false
    private var notificationChannelEnabled = false//Android 8.0通知监测开关


    val handler = Handler()

    private fun checkPermissions() {
        EventBus.getDefault().post(BKNotifyMessageEvent())
    }

    /**
     * JSON keys that handleOpenClick reads from the push payload.
     */
    private val KEY_MSGID = "msg_id"
    private val KEY_WHICH_PUSH_SDK = "rom_type"
    private val KEY_TITLE = "n_title"
    private val KEY_CONTENT = "n_content"
    private val KEY_EXTRAS = "n_extras"

    private val AGREE_LOCATION = "agree_location"
    /**
     * Lazy, so the stored value is read once, on first access; the observer's later putBoolean
     * calls do not change what this activity instance sees.
     */
    private val permissionDialogFlag by lazy {
        defaultAdHelper.getBoolean(AGREE_LOCATION, false)
    }

    var isReload = false
    /**
     * Reads the "intent" and "haotudata" extras. An action of "home" marks the start as not coming
     * from a splash and clears lastIntent, so nothing is relaunched; any other non-empty action
     * starts lastIntent if one is set.
     */
    private fun dealPushResponse(intent: Intent?) {
        isNotSplash = false
        if (intent != null) {
            action = intent.getStringExtra("intent")

            haotudata = intent.getStringExtra("haotudata")
            if (ObjectUtils.isNotEmpty(action)) {
                if ("home" == action) {
                    isNotSplash = true
                    lastIntent = null
                }
                if (null != lastIntent) {
                    //判断lastIntent是否存在，存在则启动起来
                    startActivity(lastIntent)
                }
                // Removes the extra from the activity's own current intent (this.intent), not from
                // the parameter, so a later pass over that intent finds no action.
                this.intent.removeExtra("intent")
            }
        }
    }

    private fun handleOpenClick(intent: Intent) {
        // A URI on the intent wins; without one, the payload is the "JMessageExtra" extra. When
        // neither is present, the method returns without changing any state.
        var data =
            if (intent.data != null) intent.dataString else intent.extras?.getString("JMessageExtra")

        if (data.isNullOrEmpty()) return

        try {
            val jsonObject = JSONObject(data)
            //消息id，android平台的值类型为Long(Java)
            val msgId = jsonObject.optString(KEY_MSGID)
            val rom_type = jsonObject.optInt(KEY_WHICH_PUSH_SDK)
            val title = jsonObject.optString(KEY_TITLE)
            val contentType = jsonObject.optString(KEY_CONTENT)
            val extras = jsonObject.optString(KEY_EXTRAS)
            // optString returns "" for a missing key, so a payload without n_extras skips the
            // nested parse.
            val extraJson = if (extras.isEmpty()) null else JSONObject(extras)
            // haotudata takes priority: when the nested object has both keys, url is ignored. For
            // example, n_extras {"url":"home"} sets action to "home" and the "intent" extra to
            // "home", so dealPushResponse then sets isNotSplash.
            if (extraJson != null && extraJson.has("haotudata")) {
                haotudata = extraJson.getString("haotudata")
                intent.putExtra("haotudata", haotudata)
            } else if (extraJson != null && extraJson.has("url")) {
                action = extraJson.getString("url")
                // An empty url becomes null, so the "intent" extra is stored as null and
                // dealPushResponse finds no action.
                if (TextUtils.isEmpty(action)) action = null
                intent.putExtra("intent", action)
            }
        } catch (e: JSONException) {
            // Malformed outer or nested JSON clears action but keeps any haotudata read earlier.
            action = null
        }

    }


    private fun loadNext() {
    }

    fun preLoad() {
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        XIActivityUtil.getINSTANCE().addActivity(this)
        // The observer is attached before any location request can start, so the first result is
        // not missed.
        BKLocationUtils.getInstance().setObserver(observer)

        //注册EventBus
        EventBus.getDefault().register(this)

        loadNext()

        // Fragments restored with the activity are taken back, so none is added a second time.
        for (f in supportFragmentManager.fragments) when (f) {
            is BKHomeFragment -> weatherFragment = f
            is ToolsFragment -> toolsFragment = f
            is PersonalFragment -> mineFragment = f
            is BKPersonalWeatherFragment -> fifteenDayFragment = f
        }
        // Guarantees the non-null weatherFragment that setDefaultFragment dereferences with !!.
        if (null == weatherFragment) {
            weatherFragment = BKHomeFragment()
        }

        setDefaultFragment()

        setListener()

        checkPermissions()

        // Only stored here; nothing else in this class reads these two flags.
        notificationEnabled =
            BKNotificationsUtils.areNotificationsEnabled(this)
        // Notification channels exist only from Android 8.0, so the channel check for "Notifa"
        // runs only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannelEnabled =
                BKNotificationsUtils.checkNotificationsChannelEnabled(this, "Notifa")
        }

        // Together with setDefaultFragment hiding ll_one, this sets which bottom items are visible
        // at start.
        setViewVisible(false, ll_three)
        setViewVisible(true, ll_four)
    }

    override fun initData() {

    }

    fun loadCP() {

    }

    /**
     * Runtime request for three location permissions; each granted one starts a location attempt,
     * and denied ones are passed over without any message.
     */
    @SuppressLint("CheckResult")
    fun requestPermission() {//申请权限
        // requestEach emits once per permission, so requestLocation can run up to three times;
        // showLocationDialog shows its one dialog instance only while it is not added.
        RxPermissions(this)
            .requestEach(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            )
            .subscribe { permission ->
                if (permission.granted) {
                    requestLocation()
                }
            }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms are needed to leave. For example, a press at t shows the
        // toast and stores t; a press at t+1500 finishes; a press at t+2500 shows the toast again
        // and restarts the window. Because firstTime starts at 0, the first press always shows the
        // toast.
        val secondTime = System.currentTimeMillis()
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "请再按一次退出程序", Toast.LENGTH_SHORT).show()
            firstTime = secondTime
        } else {
            finish()

        }
    }

    private var firstTime: Long = 0

    private fun setListener() {

        // Every tab listener follows one pattern: return early if the item is already selected;
        // otherwise hide all pages, reset every item, set the status-bar font, add or show the
        // page, mark the item selected, commit, then call showAdWithCloseBlock.
        ll_one.setOnClickListener {
            if (ll_one.isSelected) {
                return@setOnClickListener
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                hideFragment(transaction)
                updateDefault()


                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
                //如果fifteenDayFragment为空 则初始化一个设置一个容器
                if (fifteenDayFragment == null) {
                    fifteenDayFragment =
                        BKPersonalWeatherFragment()
                    // Added only on the first visit; later visits call show, so the fragment keeps
                    // its state between tab switches.
                    transaction.add(R.id.fragment_content, fifteenDayFragment!!)
                } else {//有就显示
                    transaction.show(fifteenDayFragment!!)
                }

                //首页布置
                tv_one.setTextColor(resources.getColor(R.color.text_356FF5))
                iv_one.setImageResource(R.mipmap.tabar_zhuo)

                ll_one.setSelected(true)
                transaction.commit()


                // Runs only on a real switch, because a click on the already selected tab returns
                // before reaching here.
                showAdWithCloseBlock(this)
            }
        }

        ll_five.setOnClickListener {
            if (ll_five.isSelected) {
                return@setOnClickListener
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                hideFragment(transaction)
                updateDefault()

                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
                //如果weatherFragment为空 则初始化一个设置一个容器
                if (weatherFragment == null) {
                    weatherFragment = BKHomeFragment()

                    transaction.add(
                        R.id.fragment_content,
                        weatherFragment!!
                    )
                } else {//有就显示
                    transaction.show(weatherFragment!!)
                }
                tv_five.setTextColor(resources.getColor(R.color.text_356FF5))
                tv_five.text = "天气"
                iv_five.setImageResource(R.mipmap.iv_weather_selected)


                ll_five.setSelected(true)
                transaction.commit()

                showAdWithCloseBlock(this)
            }
        }

        ll_two.setOnClickListener {
            if (ll_two.isSelected) {
                return@setOnClickListener
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                hideFragment(transaction)
                updateDefault()


                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
                //如果fragment为空 则初始化一个设置一个容器
                if (toolsFragment == null) {

                    toolsFragment = ToolsFragment()

                    transaction.add(
                        R.id.fragment_content,
                        toolsFragment!!
                    )
                } else {//有就显示
                    transaction.show(toolsFragment!!)
                }
                tv_two.setTextColor(resources.getColor(R.color.text_356FF5))
                iv_two.setImageResource(R.mipmap.tabar_icon_search)


                ll_two.setSelected(true)
                transaction.commit()

                showAdWithCloseBlock(this)
            }
        }
        // This tab has no fragment of its own. After hideFragment, none of the four pages is
        // visible in the container.
        ll_three.setOnClickListener {
            if (ll_three.isSelected) {
                return@setOnClickListener
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                hideFragment(transaction)
                updateDefault()


                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
                //第三个布置
                tv_three.setTextColor(resources.getColor(R.color.text_356FF5))
                iv_three.setImageResource(R.mipmap.tabar_icon_search)


                ll_three.setSelected(true)
                transaction.commit()

                showAdWithCloseBlock(this)
            }
        }

        ll_four.setOnClickListener {
            if (ll_four.isSelected) {
                return@setOnClickListener
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                hideFragment(transaction)
                updateDefault()


                // The only tab that asks for light status-bar text (false); all the others ask for
                // dark text.
                ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
                if (mineFragment == null) {
                    mineFragment =
                        PersonalFragment()
                    transaction.add(R.id.fragment_content, mineFragment!!)
                } else {//有就显示
                    transaction.show(mineFragment!!)
                }


                //第四个布置
                tv_four.setTextColor(resources.getColor(R.color.text_356FF5))
                iv_four.setImageResource(R.mipmap.tabar_icon_yonghu)


                ll_four.setSelected(true)
                transaction.commit()

                showAdWithCloseBlock(this)
            }
        }


    }

    /**
     * The dialog is shown before location starts, so the observer's setState calls find
     * locationDialog already set.
     */
    private fun requestLocation() {
        showLocationDialog()

        BKLocationUtils.getInstance().startLocation()
    }

    /**
     * Called by BKLocationUtils with itself as the observable. Only city.state == 1 reaches
     * BKCityUtils.updateLocation; a null city or any other state takes the failure branch, which
     * also clears AGREE_LOCATION.
     */
    private val observer = Observer { observable, _ ->
        val city = (observable as BKLocationUtils).city
        when (city?.state) {
            1 -> {
                BKCityUtils.queryLocationCity()

                // Results other than 0, 1 and 2 leave the dialog and the stored flag unchanged.
                when (BKCityUtils.updateLocation(city)) {
                    1 -> {
                        // District is preferred over city; if both are null or empty the dialog
                        // gets an empty name.
                        val cityName = city.district.takeUnless { it.isNullOrEmpty() } ?: city.city ?: ""
                        showLocationSuccessDialog(cityName)

                        defaultAdHelper.putBoolean(
                            AGREE_LOCATION,
                            true
                        )// 同意定位权限
                    }
                    2 -> {// 当前定位城市已经存在选择框内
                        locationDialog?.setState(2)

                        defaultAdHelper.putBoolean(
                            AGREE_LOCATION,
                            true
                        )// 同意定位权限
                    }
                    0 -> {// 找不到定位城市
                        updateLocationFailed()

                        defaultAdHelper.putBoolean(
                            AGREE_LOCATION,
                            false
                        )// 拒绝定位权限
                        checkPermission2()
                    }
                }
            }
            else -> {
                updateLocationFailed()

                checkPermission2()
                defaultAdHelper.putBoolean(
                    AGREE_LOCATION,
                    false
                )
            }
        }
    }

    /**
     * Updates the dialog with the name, then posts BKMessageEvent(1, "city_select") for EventBus
     * subscribers.
     */
    private fun showLocationSuccessDialog(cityName: String) {
        locationDialog?.setState(2, cityName)
        EventBus.getDefault().post(BKMessageEvent(1, "city_select"))
    }

    /**
     * With a network connection and GPS off, it opens the settings prompt; without a network
     * connection, it shows a toast. With a network connection and GPS on, only the dialog state
     * changes. The dialog moves to state 3 in every case.
     */
    private fun updateLocationFailed() {
        LogUtils.e("test 0000")
        var isNetWork = isInternetAvailable()
        if (isNetWork) {
            if (!isGps()) {
                toSystemGPS()//出券弹框提示打开gps定位权限
            }
        } else {

            ToastUtils.showLong("请连接网络")
        }
        locationDialog?.setState(3)

    }

    private fun showLocationDialog() {
        // Created lazily and kept for the life of the activity.
        if (locationDialog == null) {
            locationDialog =
                BKLocationDialog()
        }
        // showNow adds it at once, so a second grant in the same pass finds it added.
        if (locationDialog?.isAdded != true) locationDialog?.showNow(supportFragmentManager, "")
    }

    /**
     * Shows a new prompt on each call. Confirm opens the system location settings with request
     * code 999; cancel only shows a toast.
     */
    private fun toSystemGPS() {
        val locationDialog =
            BKRequestLocationPermissionDialog()
        locationDialog.setOnLocationDialogClickListener(object :
            BKRequestLocationPermissionDialog.OnLocationDialogClickListener {
            override fun onLocationDialogConfirm() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 999)
            }

            override fun onLocationDialogCancel() {
                ToastUtils.showLong("请手动选择城市")
            }
        })
        locationDialog.show(supportFragmentManager, "")
    }

    /**
     * Confirm runs the whole permission request again through requestPermission; cancel shows a
     * toast and calls checkPermission2.
     */
    private fun showLocationPermissionDialog() {
        val locationDialog =
            BKRequestLocationPermissionDialog()
        locationDialog.setOnLocationDialogClickListener(object :
            BKRequestLocationPermissionDialog.OnLocationDialogClickListener {
            override fun onLocationDialogConfirm() {
                requestPermission()

            }

            override fun onLocationDialogCancel() {
                ToastUtils.showLong("您已取消自动定位，请手动选择城市")
                checkPermission2()
            }
        })
        locationDialog.show(supportFragmentManager, "")
    }

    /**
     * checkPermission2 returns at once when this is 2 or more; no code in this class assigns it.
     */
    var permissionStep = 0
    private var isShowA = false
    private var isAError = false
    private var isHaveXfc = false

    private fun checkPermission2() {

        if (permissionStep >= 2) {
            return
        }
    }


    /**
     * Modal confirmation dialog: touching outside does not close it. The positive button dismisses
     * the dialog before running block; the negative button only dismisses it. The dialog is not
     * shown while the activity is finishing, and onPause dismisses it.
     */
    private fun pDialog(
        content: String,
        block: () -> Unit
    ) {
        permissionsDialog = CommonDialog.Builder(this)
            .setContent(content)
            .setCanceledOnTouchOutside(false)
            .setPositiveButton("授权", object : OnDialogClickListener {
                override fun onClick(view: View?, dialog: Dialog?) {
                    dialog?.dismiss()
                    block.invoke()
                }
            })
            .setNegativeButton("取消", object : OnDialogClickListener {
                override fun onClick(view: View?, dialog: Dialog?) {
                    dialog?.dismiss()
                }
            })
            .create()
        if (!isFinishing) permissionsDialog?.show()
    }


    private fun xxpermissions() {
        // Asks for the storage group. A denial stores the "never" flag (permanently denied) under
        // write_external_storage_denied; task reads that flag to skip its explanation dialog. Both
        // outcomes call checkPermission2.
        XXPermissions.with(this)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    Log.e("yk", "xxpermissions   STORAGE  onDenied")
                    YMmkvUtils.set("write_external_storage_denied", never)
                    checkPermission2()
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    Log.e("yk", "xxpermissions   STORAGE  onGranted")
                    checkPermission2()
                }
            })
    }

    private fun task() {
        // The explanation dialog appears only while no permanent denial has been stored; a missing
        // key reads as false.
        if (YMmkvUtils.getBoolean("write_external_storage_denied")) {
            Log.e("yk", "storgewrite_external_storage_denied")
        } else {
            pDialog("需要获取存储空间权限，用于配置信息本地存储、异常闪退日志上传等功能。",
                { xxpermissions() })

        }
    }

    //获取通知栏权限
    internal fun xxNotifyPermissions() {
        // Internal so NotifyPermissionAction can call it. checkPermission2 runs on every result,
        // but BKNotifyMessageEvent is posted only when all requested permissions were granted.
        XXPermissions.with(this)
            .permission(Manifest.permission.POST_NOTIFICATIONS)
            .request { permissions, all ->
                checkPermission2()
                if (!all) {//没有全部授权的话，直接返回
                    return@request
                }
                EventBus.getDefault().post(BKNotifyMessageEvent())
            }
    }


    private fun isShowPermissionDialog(): Boolean {
        // Returns the lazily cached value, not the current stored one.
        return permissionDialogFlag
    }

    /**
     * Checks only GPS_PROVIDER; a network location provider that is enabled does not count.
     */
    private fun isGps(): Boolean {
        //获取locationManager
        val locationManager = getSystemService(Context.LOCATION_SERVICE)
        //判断gps是否可用
        return (locationManager as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * handleOpenClick must run first, because it writes the extras that dealPushResponse reads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleOpenClick(intent)
        dealPushResponse(intent)
    }

    override fun onPause() {
        super.onPause()

        // Keeps the permission dialog from staying open while the activity is paused.
        permissionsDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from BKLocationUtils so location results no longer reach this activity after it
        // is destroyed.
        BKLocationUtils.getInstance().deleteObserver(observer)

        EventBus.getDefault().unregister(this)
        if (permissionsDialog != null) {
            permissionsDialog?.dismiss()
            permissionsDialog = null
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        lastPosition = savedInstanceState.getInt("last_position")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Same order as in onNewIntent: parse the payload into extras, then act on them.
        handleOpenClick(intent)
        dealPushResponse(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("last_position", lastPosition)
    }


    /**
     * Delivered on the main thread, so checkPermission2 can touch UI state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: CheckPermissionEvent) {
        checkPermission2()
    }

    /**
     * 设置第一个fragmeng
     */
    private fun setDefaultFragment() {
        // Marks the weather tab selected directly, without updateDefault, since nothing is
        // selected yet at start.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        val transaction = supportFragmentManager.beginTransaction()

        // Requires weatherFragment to be non-null; initView creates it first. The weather tab is
        // the start tab, and ll_one is hidden. A restored weather fragment is shown again and the
        // other restored tabs hidden.
        if (weatherFragment!!.isAdded) {
            hideFragment(transaction)
            transaction.show(weatherFragment!!)
        } else {
            transaction.add(R.id.fragment_content, weatherFragment!!)
        }
        transaction.commit()

        tv_five.setTextColor(resources.getColor(R.color.text_356FF5))
        tv_five.text = "天气"
        iv_five.setImageResource(R.mipmap.iv_weather_selected)
        ll_five.setSelected(true)

        setViewVisible(false, ll_one)
    }

    /**
     * 隐藏所有的fragment
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        //如果有就隐藏
        if (fifteenDayFragment != null) {
            // Only adds hide operations to the caller's transaction; the caller commits it. A tab
            // that was never opened is skipped.
            transaction.hide(fifteenDayFragment!!)
        }
        if (weatherFragment != null) {
            transaction.hide(weatherFragment!!)
        }

        if (toolsFragment != null) {
            transaction.hide(toolsFragment!!)
        }

        if (mineFragment != null) {
            transaction.hide(mineFragment!!)
        }

    }

    /**
     * 全部更新为为选择状态
     */
    private fun updateDefault() {
        // Posts BKNotifyMessageEvent on every tab switch, then returns all five items to the
        // unselected colour and default icons so the caller can style only the chosen one.
        EventBus.getDefault().post(BKNotifyMessageEvent())
        ll_one.setSelected(false)
        ll_two.setSelected(false)
        ll_four.setSelected(false)
        ll_five.setSelected(false)
        ll_three.setSelected(false)
        tv_one.setTextColor(resources.getColor(R.color.text_999999))
        tv_two.setTextColor(resources.getColor(R.color.text_999999))
        tv_four.setTextColor(resources.getColor(R.color.text_999999))
        tv_five.setTextColor(resources.getColor(R.color.text_999999))
        tv_three.setTextColor(resources.getColor(R.color.text_999999))


        tv_five.text = "天气"
        iv_one.setImageResource(R.mipmap.tabar_tv6)
        iv_two.setImageResource(R.mipmap.tabar_icon_zuli2)
        iv_three.setImageResource(R.mipmap.tabar_icon_zuli2)
        iv_four.setImageResource(R.mipmap.tabar_tv7)
        iv_five.setImageResource(R.mipmap.tabar_tv1)
    }
}
