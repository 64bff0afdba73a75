/*
 * Lets the user add a city by drilling through a three-level address grid of provinces, cities and
 * districts, all fetched from BKCityUtils and shown through one adapter. The province and city
 * fields record the depth: a null province means provinces are shown, a province with a null city
 * means cities, and both set means districts. An item click goes one level down, the back button
 * goes one level up, and every level change refreshes the title row. A district click that passes
 * the limit and duplicate checks saves the entry, posts it on EventBus and returns to
 * MainActivity.
 */
package com.velbedor.overview.of.weather.ui.adress

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.bean.BKAdressBean
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean
import com.velbedor.overview.of.weather.bean.BKMessageEvent
import com.velbedor.overview.of.weather.ui.MainActivity
import com.velbedor.overview.of.weather.ui.base.BaseFragment
import com.velbedor.overview.of.weather.util.BKCityUtils
import com.velbedor.overview.of.weather.util.BKRxUtils
import com.talrevo.base.ybuts.ObjectUtils
import com.talrevo.base.ybuts.SizeUtils
import com.talrevo.base.ybuts.ToastUtils

import org.greenrobot.eventbus.EventBus

import app.ui.util.AdUtilsKt.showAd
import app.ui.decoration.SpacingItemDecoration

class BKCityLevelQueryFragment : BaseFragment() {
    /**
     * Time of the last accepted click in epoch milliseconds. It starts at 0, so the first click
     * always passes the one-second check.
     */
    private var clickTime: Long = 0
    private var isClick = false
    private val adapter: BKCityLevelQueryAdapter by lazy {
        BKCityLevelQueryAdapter(R.layout.item_level_query_city)
    }
    /**
     * Both fields are set only by getCityList and getDistrict, and cleared only by backupOneLevel.
     */
    private var province: BKAdressBean? = null
    private var city: BKAdressBean? = null

    private val mHandler = Handler(Looper.getMainLooper())
    var fromType: Int = 0

    override fun setLayoutResId(): Int {
        return R.layout.frg_city_level_query
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tvAddressInfo).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel).visibility = View.GONE


        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Three items per row, with 6dp of spacing converted to pixels.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(6f)))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isClick) {
                return@setOnItemClickListener
            }
            isClick = true

            // Ignore clicks that come within one second of the last accepted one
            val elapsed = System.currentTimeMillis() - clickTime
            if (elapsed < 1000) {
                isClick = false
                return@setOnItemClickListener
            }
            clickTime = System.currentTimeMillis()

            isClick = false
            val adressBean = adapter.data[position] as BKAdressBean
            // Drill down province -> city -> district; a district click adds the city
            if (ObjectUtils.isEmpty(province)) {
                getCityList(adressBean)
            } else if (ObjectUtils.isEmpty(city)) {
                getDistrict(adressBean)
            } else {
                val selectCitys = BKCityUtils.getSelectCitys()
                // The toast says at most 10 cities can be added. insertCity returning false below
                // shows the same message.
                if (selectCitys.size == 10) {
                    ToastUtils.showLong("最多只能添加10个城市")
                    return@setOnItemClickListener
                }
                // Codes are compared with each saved entry, so the same district cannot be added
                // twice; the toast says the city already exists.
                var isEq = false
                selectCitys.forEach {
                    if (TextUtils.equals(adressBean.code, it.code)) {
                        isEq = true
                    }
                }
                if (isEq) {
                    ToastUtils.showLong("当前城市已存在")
                    return@setOnItemClickListener
                }

                // Built from the chosen city's name and the district's code; every name and code
                // read here must be non-null, or the !! throws.
                val model = BKAdressManagerBean(city!!.name!!, adressBean.code!!)
                model.province = province!!.name
                model.district = adressBean.name!!

                if (BKCityUtils.insertCity(model)) {
                    // The main-looper handler posts the "city_select" event with the new entry's
                    // cityId 100 ms later, after MainActivity has been started and the host
                    // activity finished.
                    mHandler.postDelayed({
                        EventBus.getDefault().post(BKMessageEvent(model.cityId, "city_select"))
                    }, 100L)

                    // CLEAR_TOP brings an existing MainActivity forward and removes the activities
                    // above it.
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    activity?.finish()
                } else {
                    ToastUtils.showLong("最多只能添加10个城市")
                }
            }
        }

        BKRxUtils.doubleClick(
            requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel),
            object :
                BKRxUtils.OnEvent {
                override fun onEventClick() {
                    backupOneLevel()
                }
            },
            1L
        )

        getProvince()

        showAd(requireActivity(), requireView().findViewById<FrameLayout>(R.id.fl_ad_container))
    }

    /**
     * With a city picked, this clears it and reloads that province's cities. With only a province
     * picked, it clears it and reloads provinces. At the province level it does nothing.
     */
    private fun backupOneLevel() {
        Log.i("LocationUtils", province?.name ?: "")
        if (ObjectUtils.isEmpty(province)) {
            return
        }
        if (ObjectUtils.isNotEmpty(city)) {
            city = null
            getCityList(province!!)
        } else if (ObjectUtils.isNotEmpty(province)) {
            province = null
            getProvince()
        }
    }

    private fun getCityList(province: BKAdressBean) {
        val citys = BKCityUtils.getCitys(province.code!!)
        // Fetching comes first, so a null code throws before any state changes. The field is set
        // before setTitleInfo so the title and later clicks see the new level.
        this.province = province
        adapter.setNewInstance(citys)
        setTitleInfo()
    }

    private fun getDistrict(city: BKAdressBean) {
        val districts = BKCityUtils.getDistricts(city.code!!)
        this.city = city
        adapter.setNewInstance(districts)
        setTitleInfo()
    }

    private fun getProvince() {
        val provinces = BKCityUtils.getProvince()
        adapter.setNewInstance(provinces)
        setTitleInfo()
    }

    /**
     * At province level the title row is hidden. Otherwise it joins the names with 、: province A
     * alone gives "A、", and A with city B gives "A、B".
     */
    private fun setTitleInfo() {
        if (ObjectUtils.isEmpty(province)) {
            requireView().findViewById<TextView>(R.id.tvAddressInfo).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvAddressInfo).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel).visibility = View.VISIBLE
            val text = "${province?.name ?: ""}、${city?.name ?: ""}"
            requireView().findViewById<TextView>(R.id.tvAddressInfo).text = text
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
