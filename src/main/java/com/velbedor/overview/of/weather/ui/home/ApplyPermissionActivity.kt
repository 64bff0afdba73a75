/*
 * Runs a screen where the user checks and grants storage, notification and location permissions.
 * Each permission has one button, and setPermissionData refreshes its text, enabled state and
 * background after every request. Storage and notification go through a confirmation dialog and
 * then XXPermissions; location goes through a BKRequestLocationPermissionDialog and then
 * RxPermissions. A location grant shows a BKLocationDialog and starts BKLocationUtils, whose
 * result comes back through the observer registered in initView and removed in onDestroy. Success
 * opens MainActivity and finishes this screen; failure may send the user to the system location
 * settings, and returning from there retries the fix.
 */
package com.velbedor.overview.of.weather.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.bean.BKMessageEvent
import com.velbedor.overview.of.weather.bean.BKPermisssionMessageEvent
import com.velbedor.overview.of.weather.ui.MainActivity
import com.velbedor.overview.of.weather.ui.adress.dialog.BKLocationDialog
import com.velbedor.overview.of.weather.ui.adress.dialog.BKRequestLocationPermissionDialog
import com.velbedor.overview.of.weather.ui.base.BaseActivity
import com.velbedor.overview.of.weather.util.BKCityUtils
import com.velbedor.overview.of.weather.util.BKLocationUtils
import com.velbedor.overview.of.weather.util.MobileInfoUtils
import com.velbedor.overview.of.weather.util.isInternetAvailable
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.ybuts.ToastUtils
import com.talrevo.base.yuts.YMmkvUtils

import java.util.Observable
import java.util.Observer

import org.greenrobot.eventbus.EventBus

import app.ui.util.AdUtilsKt.hasLocationPermission
import app.view.StatusBarUtilsKt
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tbruyelle.rxpermissions2.RxPermissions
import io.common.ui.dialog.widget.CommonDialog
import io.common.ui.dialog.widget.OnDialogClickListener
import io.reactivex.functions.Consumer

//用戶授權--權限管理
class ApplyPermissionActivity : BaseActivity() {
    /**
     * Returns the layout for this screen; every view id looked up in initData, initView and
     * setPermissionData is read from it.
     */
    public override fun setLayoutId(): Int {
        return R.layout.activity_apply_permission
    }

    /**
     * Wires the controls: back closes the screen, btn_firing goes through openPermissionSettings,
     * and the storage, notification and position buttons each start their own request flow.
     */
    override fun initData() {
        findViewById<ImageView>(R.id.iv_pro_back).setOnClickListener{
            finish()
        }
        findViewById<TextView>(R.id.btn_firing).setOnClickListener{
            openPermissionSettings(this)
        }
        findViewById<TextView>(R.id.btn_storage).setOnClickListener{
            task()
        }
        findViewById<TextView>(R.id.btn_notify).setOnClickListener{
            // The notification request starts only from the rationale dialog's positive button;
            // cancelling leaves the button as it was.
            pDialog("需要获取通知栏权限，用于通知栏快捷显示天气功能") {
                xxNotifyPermissions()
            }
        }
        findViewById<TextView>(R.id.btn_position).setOnClickListener{
            showLocationPermissionDialog()
        }
    }

    /**
     * Button states are filled before the observer is registered, and the observer stays
     * registered until onDestroy deletes the same instance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtilsKt.addStatusBarPadding(this, findViewById<RelativeLayout>(R.id.rl_pro_top))
        setPermissionData()
        BKLocationUtils.getInstance().setObserver(observer)
    }

    /**
     * Shows a confirmation with s as its text that an outside touch can't dismiss; the positive
     * button dismisses it and then runs block, and the negative button only dismisses it.
     */
    private fun pDialog(s: String, block:() -> Unit) {
        CommonDialog.Builder(this)
            .setContent(s)
            .setCanceledOnTouchOutside(false)
            //确认按钮
            .setPositiveButton("授权", object : OnDialogClickListener {
                override fun onClick(view: View?, dialog: Dialog?) {
                    dialog?.dismiss()
                    block()
                }
            })
            //取消按钮
            .setNegativeButton("取消", object : OnDialogClickListener {
                override fun onClick(view: View?, dialog: Dialog?) {
                    dialog?.dismiss()
                }
            })
            .create().show()
    }
    /**
     * 是否打开了GPS
     */
    private val isGps : Boolean
        get() {
            // True only when the GPS provider itself is enabled; other location providers being on
            // does not count.
            return if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                false
            } else true
        }

    private val mHandler = Handler(Looper.getMainLooper())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the request code toSystemGPS uses for the location settings screen. The result
        // code is ignored and the provider state is read directly, so for example a user who turns
        // GPS on and presses back gets requestLocation again, while one who leaves it off gets
        // nothing.
        if (requestCode == 999) {
            //判断是打开了GPS，执行下一个需要的操作
            if (isGps) {
                requestLocation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer and pending handler posts are removed here so location updates no longer
        // reach this finished activity; the city-select event has a handler of its own.
        BKLocationUtils.getInstance().deleteObserver(observer)
        mHandler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("CheckResult")
    fun requestPermission(vararg permissions:String) {
        val rxPermission = RxPermissions(this)

        // requestEach emits one result per permission, so the subscriber below runs once for each
        // of the three location permissions listed here.
        rxPermission
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                    .subscribe(
                        Consumer<com.tbruyelle.rxpermissions2.Permission> {
                    // Each granted permission refreshes the buttons and calls requestLocation, so
                    // with all three granted it runs three times; showLocationDialog keeps that to
                    // a single dialog on screen.
                    if (it.granted) {
                        setPermissionData()
                        requestLocation()
                    } else if (it.shouldShowRequestPermissionRationale) {
                        setPermissionData()
                    } else {
                        setPermissionData()
                    }
                }
            )
    }

    /**
     * The progress dialog is shown before locating starts, so the observer's setState calls find a
     * dialog to update.
     */
    private fun requestLocation() {
        showLocationDialog()
        BKLocationUtils.getInstance().startLocation()
    }

    /**
     * Confirming starts the RxPermissions location request; cancelling only shows a toast asking
     * the user to pick a city by hand.
     */
    private fun showLocationPermissionDialog() {
        isShowPermissionDialog = true
        val dialog = BKRequestLocationPermissionDialog()
        dialog.setOnLocationDialogClickListener(object : BKRequestLocationPermissionDialog.OnLocationDialogClickListener {
            override fun onLocationDialogCancel() {
                ToastUtils.showLong("您已取消自动定位，请手动选择城市")
            }

            override fun onLocationDialogConfirm() {
                    requestPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                    )
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Each button shows 已开启 and is disabled when its permission is held, and shows 去开启 and is
     * enabled otherwise, so a held permission can't be requested again from here. Storage is
     * checked as the XXPermissions group and location through hasLocationPermission.
     */
    fun setPermissionData() {
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            findViewById<TextView>(R.id.btn_storage).text = "已开启"
            findViewById<TextView>(R.id.btn_storage).setEnabled(false)
            findViewById<TextView>(R.id.btn_storage).setBackgroundResource(R.drawable.permission_enabled_bg)
        } else {
            findViewById<TextView>(R.id.btn_storage).text = "去开启"
            findViewById<TextView>(R.id.btn_storage).setEnabled(true)
            findViewById<TextView>(R.id.btn_storage).setBackgroundResource(R.drawable.permission_unabled_bg)
        }
        if (XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
            findViewById<TextView>(R.id.btn_notify).text = "已开启"
            findViewById<TextView>(R.id.btn_notify).setEnabled(false)
            findViewById<TextView>(R.id.btn_notify).setBackgroundResource(R.drawable.permission_enabled_bg)
        } else {
            findViewById<TextView>(R.id.btn_notify).text = "去开启"
            findViewById<TextView>(R.id.btn_notify).setEnabled(true)
            findViewById<TextView>(R.id.btn_notify).setBackgroundResource(R.drawable.permission_unabled_bg)
        }
        if (hasLocationPermission()) {
            findViewById<TextView>(R.id.btn_position).text = "已开启"
            findViewById<TextView>(R.id.btn_position).setEnabled(false)
            findViewById<TextView>(R.id.btn_position).setBackgroundResource(R.drawable.permission_enabled_bg)
        } else {
            findViewById<TextView>(R.id.btn_position).text = "去开启"
            findViewById<TextView>(R.id.btn_position).setEnabled(true)
            findViewById<TextView>(R.id.btn_position).setBackgroundResource(R.drawable.permission_unabled_bg)
        }
        // Every refresh posts a BKPermisssionMessageEvent, whether or not any state changed.
        EventBus.getDefault().post(BKPermisssionMessageEvent())
    }

    //通知权限
    fun xxNotifyPermissions() {
        // The buttons are refreshed only when the notification permission is granted; a denial
        // changes nothing on screen.
        XXPermissions.with(this)
            .permission(Manifest.permission.POST_NOTIFICATIONS)
            .request { _, allGranted ->
                if (allGranted) {
                    // 重新检查权限开启情况
                    setPermissionData()
                    //发送权限变化的消息
                    EventBus.getDefault().post(BKPermisssionMessageEvent())
                }
            }
    }

    //定位权限
    private fun xxPositionPermissions() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            .request { _, allGranted ->
                if (allGranted) {
                    setPermissionData()
                }
            }
    }

    //存储空间权限
    private fun task() {
        // The flag holds the doNotAskAgain value saved by the last storage denial; while it is
        // true, taps only log and no dialog or request appears.
        if(!YMmkvUtils.getBoolean("write_external_storage_denied")) {
            pDialog("需要获取存储空间权限，用于配置信息本地存储、异常闪退日志上传等功能。") {
                xxpermissions()
            }
        }else{
            Log.e("yk","storgewrite_external_storage_denied")
        }
    }
    private fun xxpermissions() {
        XXPermissions.with(this)
            .permission(Permission.Group.STORAGE)
            .request( object : OnPermissionCallback{
                // allGranted is not checked here, as setPermissionData reads the storage group's
                // state on its own.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    Log.e("yk","xxpermissions   STORAGE  onGranted")
                    setPermissionData()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    Log.e("yk","xxpermissions   STORAGE  onDenied")
                    // A permanent denial stores true and turns later taps into log-only no-ops in
                    // task, while a plain denial stores false and the dialog comes back on the
                    // next tap.
                    YMmkvUtils.set("write_external_storage_denied", doNotAskAgain)
                    setPermissionData()
                }
            })
    }

    /**
     * Reached from updateLocationFailed when the network is up but GPS is off; confirming opens
     * the system location settings under request code 999, which onActivityResult checks.
     */
    private fun toSystemGPS() {
        //弹出系统弹窗让手动开启定位
        val dialog = BKRequestLocationPermissionDialog()
        dialog.setOnLocationDialogClickListener(object : BKRequestLocationPermissionDialog.OnLocationDialogClickListener {
            override fun onLocationDialogCancel() {
                ToastUtils.showLong("请手动选择城市")
            }
            override fun onLocationDialogConfirm() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 999)
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    private val observer =
        object : Observer {
            // Only state 1 goes on to save the result; a null or any other state counts as a
            // failure. updateLocation returning 0 fails, 1 shows success and leaves for
            // MainActivity, 2 only sets the dialog to state 2, and any other value is ignored.
            override fun update(o: Observable?, arg: Any?) {
                // The cast holds because this observer is registered only with BKLocationUtils, in
                // initView.
                val bkCityBean = (o as BKLocationUtils).city
                if (bkCityBean.state != null) {
                    when (bkCityBean.state) {
                        1 -> {
                            // Read before updateLocation runs, so it reflects the stored location
                            // city before this fix; being non-null is what is passed as
                            // isSameCurrentCity.
                            val cityManagerBean = BKCityUtils.queryLocationCity()
                            when (BKCityUtils.updateLocation(bkCityBean)) {
                                0 -> {
                                    updateLocationFailed()
                                }
                                1 -> {
                                    // Prefers the district, then the city, and falls back to an
                                    // empty string when both are null or empty.
                                    val adress = bkCityBean.district.takeUnless { it.isNullOrEmpty() } ?: bkCityBean.city ?: ""
                                    showLocationSuccessDialog(adress, cityManagerBean != null)
                                }
                                2 -> {
                                    locationDialog?.setState(2)
                                }
                                else -> {}
                            }
                        }
                        else -> {updateLocationFailed()}
                    }
                }else{
                    updateLocationFailed()
                }
            }
        }

    /**
     * 定位权限不足，未打开GPS
     */
    fun updateLocationFailed() {
        // With a connection but GPS off, the user is offered the location settings; with a
        // connection and GPS on nothing is offered; with no connection only a toast appears. In
        // each case an existing dialog is then set to state 3.
        LogUtils.e("test 0000")
        if(isInternetAvailable()){
            if (!isGps) {
                    toSystemGPS()
            }
        } else {
            ToastUtils.showLong("请连接网络")
        }
        locationDialog?.setState(3)
    }

    private var locationDialog :BKLocationDialog? = null
    fun showLocationDialog() {
        // A single dialog instance is kept and reused across location attempts. showNow adds it at
        // once, so a second grant in the same requestEach pass finds it added.
        if (locationDialog == null) locationDialog = BKLocationDialog()
        if (!locationDialog!!.isAdded) locationDialog!!.showNow(supportFragmentManager, "")
    }
    /**
     * 跳转到设置权限页面
     */
    private fun openPermissionSettings(context: Context) {
        MobileInfoUtils.jumpStartInterface(this@ApplyPermissionActivity)
    }

    private var isShowPermissionDialog = false
    /**
     *  定位成功，更新对话框并跳转首页
     */
    fun showLocationSuccessDialog(address: String, isSameCurrentCity: Boolean) {
        // The dialog shows the address, and the city_select event follows 100 ms later on the main
        // looper.
        locationDialog?.setState(2, address)
        //发送消息 (on a handler onDestroy leaves alone, as this screen finishes at once)
        Handler(Looper.getMainLooper()).postDelayed({ EventBus.getDefault().post(BKMessageEvent(1, "city_select")) },100)
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity forward and removes activities above it in its
        // task; finish then closes this screen directly.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
