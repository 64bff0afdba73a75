/*
 * Shows one weather page per selected city in a swipeable pager, with a header that names the
 * shown city and a dot indicator that appears only when there are two or more cities. The city
 * list is read from BKCityUtils in initView. It is read again on a "city_select" or
 * "city_select_change" event from EventBus, and when a location result changes the saved location.
 * After each reload the adapter is notified, and because it answers POSITION_NONE, every page is
 * rebuilt from the new list. Selecting a page stores its city under "current_city" in
 * defaultAdHelper.prefs and posts that city's id. The host can fade the toolbar in with change and
 * hide it with hidden.
 */
package com.velbedor.overview.of.weather.ui.home

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.app.BKMyApplication
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean
import com.velbedor.overview.of.weather.bean.BKMessageEvent
import com.velbedor.overview.of.weather.bean.BKPermisssionMessageEvent
import com.velbedor.overview.of.weather.bean.CheckPermissionEvent
import com.velbedor.overview.of.weather.ui.adress.BKCityManagerActivity
import com.velbedor.overview.of.weather.ui.base.BaseFragment
import com.velbedor.overview.of.weather.util.BKCityUtils
import com.velbedor.overview.of.weather.util.BKLocationUtils
import com.velbedor.overview.of.weather.util.BKRxUtils
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel
import com.talrevo.base.vmbase.getApplicationViewModelStore
import app.view.StatusBarUtilsKt

import app.repository.WeatherRepository
import app.repository.remote.RemoteDataSource
import app.ui.util.ViewUtilsKt.defaultAdHelper

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

import kotlinx.android.synthetic.main.bk_home_fragment.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BKHomeFragment : BaseFragment() {

    /**
     * Assigned in initView; the adapter, the listeners and the event handlers all read it with !!,
     * so they rely on initView having run first.
     */
    private var cities: MutableList<BKAdressManagerBean>? = null

    private lateinit var viewpagerAdapter: MyViewPagerAdapter

    /**
     * Index of the last selected page, written only by onPageSelected; toCityManager checks it
     * against the list size because the list may have been reloaded with fewer cities since.
     */
    private var mPosition: Int = 0

    override fun setLayoutResId(): Int = R.layout.bk_home_fragment

    override fun initData() {

    }

    fun getCurrentCity() {}
    /**
     * weather_bg4 with its alpha byte cleared, so change can OR its own alpha into the top byte.
     */
    var color = ContextCompat.getColor(BKMyApplication.getAppContext(), R.color.weather_bg4) and 0x00ffffff

    // The view model lives in the application-wide store
    private val weatherVM: BKWeatherViewModel by ViewModelLazy(
        BKWeatherViewModel::class,
        { getApplicationViewModelStore() },
        {
            // Because the store is application-wide, ViewModelProvider calls this factory only
            // when that store holds no BKWeatherViewModel yet; otherwise the existing instance is
            // reused.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return BKWeatherViewModel(WeatherRepository(RemoteDataSource())) as T
                }
            }
        }
    )

    override fun initView() {
        // Registered here and unregistered in onDestroy, so events can arrive while the view is
        // being rebuilt; a rebuilt view finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        cities = BKCityUtils.getSelectCitys()
        // An empty selection gets one fallback city, so the pager, the header and index 0 always
        // have an entry.
        if (cities!!.size == 0) {
            cities!!.add(BKAdressManagerBean("杭州市","330100"))
        }
        StatusBarUtilsKt.addStatusBarPadding(requireActivity(), toolbar)
        viewpagerAdapter = MyViewPagerAdapter(childFragmentManager)
        viewpager.adapter = viewpagerAdapter
        indicator.setViewPager(viewpager)
        toolbar.visibility = View.VISIBLE
        setIndicatorVisibility()
        if (cities!!.size == 0) {
            ll_net_error.visibility = View.VISIBLE
            tvHeadAddress.text = getString(R.string.app_name) ?: ""
        } else {
            ll_net_error.visibility = View.GONE
            viewpager.offscreenPageLimit = 1
            // The header prefers district, then city, then province, and falls back to an empty
            // string; for example, an empty district with city "X" shows "X". The same chain is
            // repeated wherever the list or the page changes.
            tvHeadAddress.text =
                (if (!TextUtils.isEmpty(cities!![0].district)) cities!![0].district else if (!TextUtils.isEmpty(
                        cities!![0].city
                    )
                ) cities!![0].city else cities!![0].province) ?: ""
            // Location is requested only on this branch, that is when at least one city exists.
            requestLocation()
        }
        // The indicator watches the adapter, so its dots follow every notifyDataSetChanged below.
        viewpagerAdapter?.registerDataSetObserver(indicator.getDataSetObserver())
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mPosition = position
                // Stores the selected entry's city field; getItem writes the same key when it
                // builds the page that is currently shown.
                defaultAdHelper.prefs.edit().putString("current_city", cities!![position].city).apply()
                tvHeadAddress.text = if (!TextUtils.isEmpty(cities!![position].district)) cities!![position].district else if (!TextUtils.isEmpty(
                        cities!![position].city
                    )
                ) cities!![position].city else cities!![position].province ?: ""

                // The "up" tag is not one of the cases this fragment's own onEvent handles, so
                // this post only reaches other subscribers.
                EventBus.getDefault().post(BKMessageEvent(cities!![position].cityId,"up"))
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // The add icon and the address area both lead to toCityManager.
        BKRxUtils.doubleClick(ivHomeAddAddress, object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                toCityManager()
            }
        })
        BKRxUtils.doubleClick(llAddress, object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                // 跳到城市管理界面
                toCityManager()
            }
        })
        BKRxUtils.doubleClick(iv_apply_permission, object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                startActivity(Intent(requireContext(), ApplyPermissionActivity::class.java))
            }
        })
    }

    private fun checkApplyPermission(){
        // Always hides the permission icon; it runs on every resume and on every
        // BKPermisssionMessageEvent.
        iv_apply_permission.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: BKPermisssionMessageEvent) {
        checkApplyPermission()
    }


    override fun onResume() {
        super.onResume()
        checkApplyPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: BKMessageEvent) {
        when (s.login) {
            "city_select" -> {
                //====来自城市选择，跳到已选的对应城市
                showWeatherUI(s.code)
                // After jumping to the chosen city, posts CheckPermissionEvent for other
                // subscribers.
                EventBus.getDefault().post(CheckPermissionEvent())
            }
            "city_select_change" -> {
                //====来自城市管理，定位的城市刷新
                Log.i("HomeFragment", "===city_select_change")
                // The empty list is replaced at once by the reloaded selection on the next line.
                cities = ArrayList()
                cities = BKCityUtils.getSelectCitys()
                // The same fallback city as initView, so index 0 stays valid when all were removed.
                if (cities!!.size == 0) cities!!.add(BKAdressManagerBean("杭州市","330100"))
                viewpagerAdapter?.notifyDataSetChanged()
                viewpager.offscreenPageLimit = 1
                // After a reload the pager returns to the first page, whatever page was shown
                // before.
                viewpager.setCurrentItem(0)

                tvHeadAddress.text =
                    if (!TextUtils.isEmpty(cities!![0].district)) cities!![0].district else if (!TextUtils.isEmpty(
                            cities!![0].city
                        )
                    ) cities!![0].city else cities!![0].province ?: ""
                setIndicatorVisibility()
            }
        }

    }

    private fun requestLocation() {
        // The observer casts o to BKLocationUtils, so it expects notifications only from that
        // singleton.
        BKLocationUtils.getInstance().setObserver(object : Observer {
            override fun update(o: Observable?, arg: Any?) {
                val city = (o as BKLocationUtils).city
                // Only state 1 is handled; any other state leaves the list and the pages
                // untouched.
                when (city.state) {
                    1 -> {
                        // The list is reloaded only when updateLocation returns 1. Unlike
                        // "city_select_change", no fallback city is added here.
                        if (BKCityUtils.updateLocation(city) == 1) {
                            cities = ArrayList()
                            cities = BKCityUtils.getSelectCitys()
                            viewpagerAdapter?.notifyDataSetChanged()
                            viewpager.offscreenPageLimit = 1
                            viewpager.setCurrentItem(0)
                            tvHeadAddress.text =
                                if (!TextUtils.isEmpty(cities!![0].district)) cities!![0].district else if (!TextUtils.isEmpty(
                                        cities!![0].city
                                    )
                                ) cities!![0].city else cities!![0].province ?: ""
                            setIndicatorVisibility()
                        }
                    }
                }
            }
        })
        BKLocationUtils.getInstance().startLocation()
    }

    /**
     * Hides the error row whenever any city exists, but never shows it again. The indicator is
     * hidden for 0 or 1 cities and shown for more; for example, 3 cities show it.
     */
    private fun setIndicatorVisibility() {
        if (cities!!.size > 0) {
            ll_net_error.visibility = View.GONE
        }
        if (cities!!.size==0 ||cities!!.size==1) {
            indicator.visibility = View.GONE
        }else{
            indicator.visibility = View.VISIBLE
        }
    }

    /**
     * Reloads the list and jumps without animation to the city whose cityId equals code. If no
     * city matches, position stays 0, the pager keeps its page, and the header shows the first
     * city.
     */
    private fun showWeatherUI(code: Int) {
        Log.i("HomeFragment", "===" + code)
        cities = ArrayList()
        cities = BKCityUtils.getSelectCitys()
        viewpagerAdapter?.notifyDataSetChanged()
        var position = 0
        viewpager.offscreenPageLimit = 1
        for (beam in cities!!) {
            // The loop does not stop at a match, so if several entries share the id, the last one
            // decides position.
            if (beam.cityId == code) {
                position = cities!!.indexOf(beam)
                viewpager.setCurrentItem(position, false)
                // On a match the toolbar gets the same weather_bg2 colour that setTrans applies.
                toolbar.setBackgroundColor(resources.getColor(R.color.weather_bg2))
                Log.i("HomeFragment", "===to" + cities!!.indexOf(beam))
            }
        }

        tvHeadAddress.text =
            if (!TextUtils.isEmpty(cities!![position].district)) cities!![position].district else if (!TextUtils.isEmpty(
                    cities!![position].city
                )
            ) cities!![position].city else cities!![position].province ?: ""
        setIndicatorVisibility()
    }

    private fun toCityManager() {
        // The bounds check covers a list that was reloaded shorter after mPosition was last set.
        if (cities != null && cities!!.size > mPosition) {
            BKCityUtils.updateCityBean(cities!![mPosition], true)
        }

        startActivity(Intent(activity!!, BKCityManagerActivity::class.java))
    }

    /**
     * maxDistance must be non-zero, since the integer division below would throw on zero.
     */
    fun change(maxDistance: Int, totalDistance: Int) {
        // Capping at maxDistance keeps the alpha at or below 255, so it never spills past the top byte.
        var result = Math.min(maxDistance, totalDistance)
        if (result > maxDistance) {
            result = maxDistance
        }
        // Alpha is result * 255 / maxDistance. For example, maxDistance = 200 and totalDistance = 100 give result 100,
        // alpha 127 and colour 0x7F000000 or color. It reaches 255 once totalDistance is at least
        // maxDistance.
        toolbar.setBackgroundColor(result * 255 / maxDistance shl 24 or color)
    }

    var isTop: Boolean = false
    /**
     * true hides the toolbar and turns pager swiping off through setScroll; false restores both.
     * isTop records the last choice.
     */
    fun hidden(isTopF: Boolean) {
        if (isTopF) {
            toolbar.visibility = View.GONE
            isTop = true
            viewpager.setScroll(false)
        } else {
            toolbar.visibility = View.VISIBLE
            viewpager.setScroll(true)
            isTop = false
        }

    }

    fun setTrans() {
        toolbar.setBackgroundColor(resources.getColor(R.color.weather_bg2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a BKHomeCityWeatherFragment for each entry of cities, reading the list live, so it
     * must be notified after every reassignment.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * This runs each time the pager builds a page, including offscreen neighbours, so only the
         * page being shown sets the saved city (onPageSelected follows it on), and
         * weatherVM.addressBean follows the last page built until the shown page publishes its own.
         */
        override fun getItem(position: Int): Fragment {
            if (position == viewpager.currentItem) defaultAdHelper.prefs.edit().putString("current_city", cities!![position].city).apply()
            // Only the page at index 0 is built with true for this flag.
            var currentCity = position == 0
            weatherVM.addressBean = cities!![position]
            return BKHomeCityWeatherFragment.getInstance(1, currentCity, cities!![position])
        }

        override fun getCount(): Int {
            // The fallback in initView and "city_select_change" keeps this at least 1 after those
            // paths run.
            return cities!!.size
        }

        /**
         * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
         * no page keeps showing a city from the old list.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }
}
