/*
 * Lets the user choose a weather city in three ways: typing a name, browsing two fragment pages in
 * a ViewPager2, or using the device location. Typed text is looked up through
 * BKCityUtils.getCitesByName and shown in a search list. Tapping a result saves that city and
 * returns to MainActivity. Location goes from checkPermission and the permission dialog through
 * RxPermissions to requestLocation, which shows BKLocationDialog and starts BKLocationUtils.
 * Results come back through the observer registered in initView, and mHandler sends a delayed
 * EventBus message once a city is chosen.
 */
package com.velbedor.overview.of.weather.ui.adress

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean
import com.velbedor.overview.of.weather.ui.MainActivity
import com.velbedor.overview.of.weather.ui.adress.dialog.BKLocationDialog
import com.velbedor.overview.of.weather.ui.adress.dialog.BKRequestLocationPermissionDialog
import com.velbedor.overview.of.weather.ui.base.BaseVMActivity
import com.velbedor.overview.of.weather.util.BKLocationUtils
import com.velbedor.overview.of.weather.util.isInternetAvailable
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.ybuts.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

/**
 * The view model is built in initVM; the rest of the screen talks to BKCityUtils and
 * BKLocationUtils directly.
 */
class BKCitySelectActivity : BaseVMActivity<BKWeatherViewModel>() {

    companion object {
        /**
         * The launch type is read in initView. It changes whether location starts at once and
         * where onBackPressed goes.
         */
        const val TYPE_FROM_SPLASH = 0
        const val TYPE_FROM_HOME = 1
        private const val KEY_TYPE = "keyType"
        /**
         * Callers pass TYPE_FROM_SPLASH or TYPE_FROM_HOME. initView reads any missing extra as
         * TYPE_FROM_HOME.
         */
        fun show(context: Context, type: Int) {
            val starter = Intent(context, BKCitySelectActivity::class.java)
            starter.putExtra(KEY_TYPE, type)
            context.startActivity(starter)
        }
    }

    /**
     * The search list adapter is created on first use. Its searchText is updated on every
     * non-empty edit before its data is replaced.
     */
    private val searchAddressAdapter by lazy { BKSearchCityAdapter(R.layout.bk_adapter_address_list) }

    /**
     * The observer ignores location updates until requestLocation sets this flag. Updates started
     * by other screens are dropped here.
     */
    private var isRequLocation: Boolean = false

    /**
     * Kept across requests so that setState calls in the observer and updateLocationFailed reach
     * the dialog already on screen.
     */
    private var locationDialog: BKLocationDialog? = null
    private lateinit var viewpagerAdapter: BKBaseFragmentAdapter
    private var fromType = TYPE_FROM_HOME
    /**
     * isClick and clickTime form the two-second tap guard in the search list listener.
     */
    private var isClick = false
    private var clickTime = 0L
    /**
     * Runs on the main looper so the delayed EventBus posts are delivered on the UI thread.
     * onDestroy clears its pending work.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set by showLocationPermissionDialog. initView reads it so the prompt opens at most once from
     * there.
     */
    private var isShowPermissionDialog = false

    override fun setLayoutId(): Int {
        return R.layout.bk_activity_add_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        app.view.StatusBarUtilsKt.addStatusBarPadding(this, findViewById<Toolbar>(R.id.toolbar))
        fromType = intent.getIntExtra(KEY_TYPE, TYPE_FROM_HOME)
        // The saved city flagged as the location city, if there is one, is shown at once. Its
        // district is used, falling back to its city when the district is empty.
        var local = com.velbedor.overview.of.weather.util.BKCityUtils.getSelectCitys().find { it.isLocation }
        if (local != null) {
            if (TextUtils.isEmpty(local.district)) {
                findViewById<TextView>(R.id.tvLocationFailed).text = local.city
            } else {
                findViewById<TextView>(R.id.tvLocationFailed).text = local.district
            }
        }
        // The observer is registered before any location request can start, so the first result is
        // not missed.
        BKLocationUtils.getInstance().setObserver(observer)
        val fragments = ArrayList<Fragment>()

        // Without permission, the prompt opens only when no location city is saved yet. With
        // permission, locating starts by itself only when the screen was opened from the splash.
        if (!checkPermission()) {
            if (!isShowPermissionDialog && local == null) {
                showLocationPermissionDialog()
            }
        } else {
            if (fromType == TYPE_FROM_SPLASH) {
                requestLocation()
            }

        }

        // Highlights the first tab before the pager is set up, matching the ViewPager2 default of
        // page 0.
        switchTab(0)

        val hotCityFragment = BKHotCityFragment()
        // Each fragment receives fromType so it can act on the same launch source as this screen.
        hotCityFragment.fromType = fromType
        fragments.add(hotCityFragment)

        val levelQueryFragment = BKCityLevelQueryFragment()
        levelQueryFragment.fromType = fromType
        fragments.add(levelQueryFragment)

        viewpagerAdapter = BKBaseFragmentAdapter(
            this,
            supportFragmentManager,
            fragments
        )
        findViewById<ViewPager2>(R.id.vpSelectAddress).adapter = viewpagerAdapter
        // Keeps the tab header in step with swipes. Tab taps set currentItem, which also ends up
        // here.
        findViewById<ViewPager2>(R.id.vpSelectAddress).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })


        // Tapping a header label moves the pager, and the page callback then restyles the tabs.
        com.velbedor.overview.of.weather.util.BKRxUtils.doubleClick(findViewById<TextView>(R.id.tvHotCity), object : com.velbedor.overview.of.weather.util.BKRxUtils.OnEvent {
            override fun onEventClick() {
                findViewById<ViewPager2>(R.id.vpSelectAddress).currentItem = 0
            }

        })
        com.velbedor.overview.of.weather.util.BKRxUtils.doubleClick(findViewById<TextView>(R.id.tvLevelQuery), object : com.velbedor.overview.of.weather.util.BKRxUtils.OnEvent {
            override fun onEventClick() {
                findViewById<ViewPager2>(R.id.vpSelectAddress).currentItem = 1
            }

        })
        com.velbedor.overview.of.weather.util.BKRxUtils.doubleClick(findViewById<ImageView>(R.id.tvCancel), object : com.velbedor.overview.of.weather.util.BKRxUtils.OnEvent {
            override fun onEventClick() {
                onBackPressed()
            }
        })
        // If permission is already held, locating starts at once; otherwise the same permission
        // prompt as in initView opens.
        com.velbedor.overview.of.weather.util.BKRxUtils.doubleClick(findViewById<TextView>(R.id.tvStartLocation), object : com.velbedor.overview.of.weather.util.BKRxUtils.OnEvent {
            override fun onEventClick() {
                if (checkPermission()) {
                    requestLocation()
                } else {
                    showLocationPermissionDialog()
                }
            }
        })
        findViewById<RecyclerView>(R.id.rvSearchAddress).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvSearchAddress).adapter = searchAddressAdapter
        searchAddressAdapter.setEmptyView(R.layout.bk_adapter_address_list_empty)
        // The guard drops any tap within 2000 ms of the last accepted one, and rejected taps do
        // not move clickTime. For example, with taps at 0, 1500 and 2500 ms, the first and third
        // are taken. The very first tap always passes because clickTime starts at 0.
        searchAddressAdapter.setOnItemClickListener { adapter, _, position ->
            if (isClick) {
                return@setOnItemClickListener
            }
            isClick = true
            if (System.currentTimeMillis() - clickTime < 2000) {
                isClick = false
                return@setOnItemClickListener
            } else {
                clickTime = System.currentTimeMillis()
                isClick = false
            }
            var address = adapter.data[position] as BKAdressManagerBean
            var selectCities = com.velbedor.overview.of.weather.util.BKCityUtils.getSelectCitys()
            // A city is refused when ten are already saved. A match on code with any saved city is
            // also refused, so duplicates are never inserted.
            if (selectCities.size == 10) {
                ToastUtils.showLong("最多只能添加10个城市")
                return@setOnItemClickListener
            }
            var isHas = false
            selectCities.forEach {
                if (TextUtils.equals(address.code, it.code)) {
                    isHas = true
                }
            }
            if (isHas) {
                ToastUtils.showLong("当前城市已存在")
                return@setOnItemClickListener
            }

            // The city is saved before the event is posted 100 ms later. MainActivity is then
            // brought forward and this screen is closed.
            com.velbedor.overview.of.weather.util.BKCityUtils.insertCity(address)
            mHandler.postDelayed({
                EventBus.getDefault().post(com.velbedor.overview.of.weather.bean.BKMessageEvent(address.cityId, "city_select"))
            }, 100)
            val starter = Intent(this, MainActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(starter)
            finish()
        }
        findViewById<EditText>(R.id.etAddress).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field hides the list. The exact generic words checked next only
                // show a toast and leave the list as it was.
                if (TextUtils.isEmpty(s.toString())) {
                    findViewById<RecyclerView>(R.id.rvSearchAddress).visibility = View.GONE
                } else {
                    if ("中国" == s.toString() || "省" == s.toString() || "市" == s.toString() || "区" == s.toString() || "县" == s.toString()) {
                        ToastUtils.showLong("请输入具体城市名称")
                        return
                    }
                    // searchText is set before the new list arrives, so the rows are bound with
                    // the current query.
                    searchAddressAdapter.searchText = s.toString()
                    findViewById<RecyclerView>(R.id.rvSearchAddress).visibility = View.VISIBLE
                    var addresses = com.velbedor.overview.of.weather.util.BKCityUtils.getCitesByName(s.toString())
                    setNewAddressList(addresses)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    /**
     * 开启定位
     */
    private fun requestLocation() {
        // The dialog is shown before locating starts, and isRequLocation is set before it too, so
        // an early result is still handled by the observer.
        showLocationDialog()
        isRequLocation = true
        BKLocationUtils.getInstance().startLocation()
    }

    //定位权限
    private fun checkPermission(): Boolean {
        // All three location permissions must be granted for this to return true.
        return hasPermissions(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
    }

    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            // Any denied permission makes this return false.
            if (isDenied(permission)) {
                return false
            }
        }
        return true
    }

    private fun isDenied(permission: String): Boolean {
        // Only PERMISSION_DENIED counts as denied here.
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }
    //======start定位权限=================================================================================

    /**
     * 权限通过，开启定位
     */
    private fun onPermissionSuccess() {
        requestLocation()
    }

    /**
     * 权限申请失败回调
     */
    private fun onPermissionFail() {
        ToastUtils.showLong("您已取消自动定位，请手动选择城市")
    }

    /**
     * 权限申请失败跳转至权限设置
     */
    private fun toSetting() {
        // Opens this app's system details page so the user can grant the permission by hand.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * The dialog's confirm button starts the runtime request, and its cancel button only shows a
     * toast.
     */
    private fun showLocationPermissionDialog() {
        isShowPermissionDialog = true
        val dialog = BKRequestLocationPermissionDialog()
        dialog.setOnLocationDialogClickListener(object :
            BKRequestLocationPermissionDialog.OnLocationDialogClickListener {

            override fun onLocationDialogCancel() {
                ToastUtils.showLong("您已取消自动定位，请手动选择城市")
            }

            override fun onLocationDialogConfirm() {
                requestPermission(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                )
            }

        })
        dialog.show(supportFragmentManager, "")
    }
    //=================end定位权限===================================================================================================

    fun setNewAddressList(addresses: MutableList<BKAdressManagerBean>) {
        // Replaces the whole list. An empty result shows the empty view set in initView.
        searchAddressAdapter.setNewInstance(addresses)
    }

    fun showLocationDialog() {
        // One dialog instance is reused so later setState calls reach the dialog on screen. showNow
        // adds it at once, so a second grant in the same requestEach pass finds it added.
        if (locationDialog == null) {
            locationDialog = com.velbedor.overview.of.weather.ui.adress.dialog.BKLocationDialog()
        }
        if (locationDialog?.isAdded != true) locationDialog?.showNow(supportFragmentManager, "")
    }

    /**
     * Position 0 styles tvHotCity as active and position 1 styles tvLevelQuery. For example, with
     * position 1, tvLevelQuery becomes #52BAFF, 17sp and fully opaque, and tvHotCity becomes
     * #888888, 16sp, alpha 0.5, with its underline hidden.
     */
    private fun switchTab(position: Int) {
        findViewById<TextView>(R.id.tvHotCity).setTextColor(if (position == 0) Color.parseColor("#52BAFF") else Color.parseColor("#888888"))
        findViewById<TextView>(R.id.tvHotCity).alpha = if (position == 0) 1f else 0.5f
        findViewById<TextView>(R.id.tvHotCity).textSize = if (position == 0) 17f else 16f
        findViewById<View>(R.id.viewHotCity).visibility = if (position == 0) View.VISIBLE else View.INVISIBLE

        findViewById<TextView>(R.id.tvLevelQuery).setTextColor(if (position == 1) Color.parseColor("#52BAFF") else Color.parseColor("#888888"))
        findViewById<TextView>(R.id.tvLevelQuery).alpha = if (position == 1) 1f else 0.5f
        findViewById<TextView>(R.id.tvLevelQuery).textSize = if (position == 1) 17f else 16f
        findViewById<View>(R.id.viewLevelQuery).visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Handles location results from BKLocationUtils. Only a city state of 1 counts as a fix; any
     * other state takes the failure path.
     */
    private val observer: Observer = object : Observer {
        override fun update(o: Observable?, arg: Any?) {
            if (!isRequLocation) {
                return
            }
            o as BKLocationUtils
            val city = o.city
            when (city.state) {
                1 -> {
                    // The saved location city is read before updateLocation runs, so location !=
                    // null tells whether one existed before this fix.
                    var location = com.velbedor.overview.of.weather.util.BKCityUtils.queryLocationCity()
                    if (TextUtils.isEmpty(city.district)) {
                        findViewById<TextView>(R.id.tvLocationFailed).text = city.city
                    } else {
                        findViewById<TextView>(R.id.tvLocationFailed).text = city.district
                    }
                    // The return value of updateLocation picks the branch: 0 takes the failure
                    // path, 1 shows success and leaves the screen, and 2 only sets the dialog to
                    // state 2.
                    when (com.velbedor.overview.of.weather.util.BKCityUtils.updateLocation(city)) {
                        0 -> {
                            updateLocationFailed()
                        }
                        1 -> {
                            // An empty district falls back to the city, as the isEmpty check above.
                            findViewById<TextView>(R.id.tvLocationFailed).text =
                                city?.district.takeUnless { it.isNullOrEmpty() } ?: city?.city ?: ""

                            showLocationSuccessDialog(city?.district.takeUnless { it.isNullOrEmpty() } ?: city?.city ?: "", location != null)
                        }
                        2 -> {
                            locationDialog?.setState(2)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    updateLocationFailed()
                }
            }

        }

    }

    /**
     * The label shows the cause. No network is checked first; with network, GPS off also opens the
     * GPS prompt. In every case the dialog is set to state 3.
     */
    fun updateLocationFailed() {
        LogUtils.e("test 0000")
        if (isInternetAvailable()) {
            if (isGps()) {
                findViewById<TextView>(R.id.tvLocationFailed).text = "定位失败"
            } else {
                findViewById<TextView>(R.id.tvLocationFailed).text = "GPS未打开"
                toSystemGPS()
            }
        } else {
            findViewById<TextView>(R.id.tvLocationFailed).text = "无网络连接"
            ToastUtils.showLong("请连接网络")
        }
        locationDialog?.setState(3)
    }


    /**
     * 获取gps状态
     */
    private fun isGps(): Boolean {
        // Only the GPS provider is checked. Network-based location does not count here.
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun toSystemGPS() {
        val dialog = BKRequestLocationPermissionDialog()
        dialog.setOnLocationDialogClickListener(object :
            BKRequestLocationPermissionDialog.OnLocationDialogClickListener {

            override fun onLocationDialogCancel() {
                ToastUtils.showLong("请手动选择城市")
            }

            override fun onLocationDialogConfirm() {
                val gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Request code 999 is matched in onActivityResult, which retries locating once GPS
                // is on.
                startActivityForResult(gpsIntent, 999)
            }

        })
        dialog.show(supportFragmentManager, "")
    }

    override fun finish() {
        // Hide the soft keyboard before leaving
        val focusView = currentFocus ?: View(this)
        val imm = focusView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focusView.windowToken, 0)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed and any pending delayed posts are dropped when the activity is
        // destroyed.
        BKLocationUtils.getInstance().deleteObserver(observer)
        mHandler.removeCallbacksAndMessages(null)
    }

    //选择定位成功
    fun showLocationSuccessDialog(address: String, isSave: Boolean) {
        // The dialog moves to state 2 with the place name, and then the screen leaves for
        // MainActivity. The event posted here carries 1 rather than a city id.
        locationDialog?.setState(2, address)
        mHandler.postDelayed({
            EventBus.getDefault().post(com.velbedor.overview.of.weather.bean.BKMessageEvent(1, "city_select"))
        }, 100)
        val starter = Intent(this, MainActivity::class.java)
        starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(starter)
        finish()

    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    override fun initVM(): BKWeatherViewModel {
        return getViewModel(BKWeatherViewModel::class, null, null)
    }

    override fun onBackPressed() {
        BKLocationUtils.getInstance().deleteObserver(observer)
        // From the splash, MainActivity is reopened with the splash extras and CLEAR_TOP. From the
        // home screen, the city manager opens instead.
        if (fromType == TYPE_FROM_SPLASH) {
            val starter = Intent(this, MainActivity::class.java)
            starter.putExtra("tag", "splash")
            starter.putExtra("fromTag", 1)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(starter)
            finish()
        } else {
            startActivity(Intent(this, BKCityManagerActivity::class.java))
            finish()
        }
    }


    @SuppressLint("CheckResult")
    fun requestPermission(vararg permissions: String) {
        // requestEach emits one result per permission, so onPermissionSuccess can run more than
        // once in a single pass. A denial with a rationale shows a toast, and a denial without one
        // opens the settings page.
        RxPermissions(this)
            .requestEach(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            )

            .subscribe {
                if (it.granted) {
                    onPermissionSuccess()
                } else {
                    if (it.shouldShowRequestPermissionRationale) {
                        onPermissionFail()
                    } else {
                        toSetting()
                    }
                }
            }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the GPS settings page opened by toSystemGPS, locating is retried only if GPS
        // is now enabled.
        if (requestCode == 999) {
            if (isGps()) {
                requestLocation()
            }
        }
    }
}
