/*
 * Fragment that shows one page of daily life-index cards, the page number 0, 1 or 2 taken from its
 * arguments. initData asks for the weather of the stored address; startObserve receives the result
 * and hands it to getGuideDataByProvider. That method rebuilds liveIndexData from the moji or hf
 * indices the page wants, copies it into adviceData, adds a "more" card on page 1, sorts both
 * lists and calls getGuideStyle to bind them to a grid and a list. Each new result replaces both
 * lists rather than adding to them.
 */
package com.velbedor.overview.of.weather.ui.guide

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repository.WeatherRepository
import app.repository.remote.RemoteDataSource
import app.viewmodel.WeatherFetchContinuation
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.adapter.BKAdviceAdapter
import com.velbedor.overview.of.weather.adapter.BKLiveIndexAdapter
import com.velbedor.overview.of.weather.bean.BKLiveIndexBean
import com.velbedor.overview.of.weather.bean.weather.BKHFIndicesBean
import com.velbedor.overview.of.weather.bean.weather.BKMojiLiveIndexBean
import com.velbedor.overview.of.weather.bean.weather.BKWeather
import com.velbedor.overview.of.weather.ui.base.BaseVMFragment
import com.velbedor.overview.of.weather.util.BKDateUtils
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel
import com.talrevo.base.vmbase.getApplicationViewModelStore
import com.talrevo.base.ybuts.ToastUtils
import java.util.Date

class LifeGuideFragment() :
    BaseVMFragment<BKWeatherViewModel>() {

    // The page travels in the arguments, so a fragment restored through the no-argument
    // constructor keeps its page.
    constructor(viewPageItem: Int) : this() {
        arguments = Bundle().apply { putInt("viewPageItem", viewPageItem) }
    }

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was created
     * without them.
     */
    private val viewPageItem: Int get() = requireArguments().getInt("viewPageItem")

    override fun setLayoutResId(): Int {
        return R.layout.fragment_guide
    }

    /**
     * Replaced with a new list on every moji or hf result, so cards never pile up across results.
     */
    private lateinit var liveIndexData: MutableList<BKLiveIndexBean>
    /**
     * One list kept for the fragment's whole life; each result clears and refills it.
     */
    private val adviceData = ArrayList<BKLiveIndexBean>()

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // View model kept in the application-wide store, shared across screens
    private val weatherVM by ViewModelLazy(
        BKWeatherViewModel::class,
        { getApplicationViewModelStore() },
        {
            // The factory runs only when the application store holds no BKWeatherViewModel yet, so
            // later screens reuse that first instance and its repository.
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val remoteDataSource = RemoteDataSource()
                    return BKWeatherViewModel(WeatherRepository(remoteDataSource)) as T
                }
            }
        }
    )

    override fun initData() {
            // A blank city skips the request; a null city throws here instead of returning.
            if (weatherVM.addressBean.city!!.isEmpty()) return
            val map = mutableMapOf<String, Any>()
            map["Content-Type"] = "application/x-www-form-urlencoded"
            val paramMap = mutableMapOf<String, Any>()
            paramMap["province"] = weatherVM.addressBean.province!!
            paramMap["city"] = weatherVM.addressBean.city!!
            // Retrofit's FieldMap refuses null values, so an unknown district is left out.
            weatherVM.addressBean.district?.let { paramMap["area"] = it }
        // The address comes from weatherVM, but the request runs on mViewModel, whose
        // resultLiveData is what startObserve watches.
        mViewModel.launchUI { mViewModel.WeatherFetchContinuation(map, paramMap) }

    }

    /**
     * Adds an hf index only if its timestamp falls on the current local day, so indices for other
     * days are dropped.
     */
    private fun addData(bean: BKHFIndicesBean, icon: Int) {
        // The pattern expects an ISO-8601 time with a zone offset such as +08:00.
        val t = BKDateUtils.strToDate(
            bean.localDateTime, "yyyy-MM-dd'T'HH:mm:ssXXX"
        )
        if (BKDateUtils.dateToStr(
                Date(),
                "yyyy-MM-dd"
            ) == BKDateUtils.dateToStr(t, "yyyy-MM-dd")
        ) {
            liveIndexData.add(BKLiveIndexBean(bean.name, bean.category, icon, bean.text))
        }
    }

    /**
     * imp is passed as the bean's fifth argument; the codes here use 0 to 4 and the "more"
     * placeholder uses 5.
     */
    private fun addMojiData(bean: BKMojiLiveIndexBean, icon: Int,imp: Int? =0) {
        liveIndexData.add(BKLiveIndexBean(bean.name, bean.status, icon, bean.desc,imp))
    }

    /**
     * Page 0 keeps moji codes 7, 20 and 21; every other code adds nothing.
     */
    private fun getClothesData(bean: BKMojiLiveIndexBean) {
        when (bean.code) {
            7 -> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu1,1)
            }
            20-> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu8)
            }
            21 -> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu10,2)
            }
            else -> {

            }
        }
    }

    /**
     * Page 1 keeps moji codes 17, 14, 26, 28 and 5; other codes are dropped.
     */
    private fun getOutSideData(bean: BKMojiLiveIndexBean) {
        when (bean.code) {
            17 -> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu4,3)
            }
            14 -> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu2)
            }
            26 -> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu9,2)
            }
            28 -> {
                addMojiData(bean, R.drawable.erci,4)

            }
            5->{
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu3,1)

            }
            else -> {

            }
        }
    }

    /**
     * Page 2 keeps moji codes 18, 12 and 32; other codes are dropped.
     */
    private fun getBodyHealthData(bean: BKMojiLiveIndexBean) {
        when (bean.code) {
            18 -> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu7,2)
            }
            12-> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu6)
            }
            32 -> {
                addMojiData(bean, R.drawable.bg_shouyitianqi_zhishu15,1)

            }
            else -> {

            }
        }

    }

    /**
     * A provider other than "moji" or "hf" leaves both lists and both views as they were.
     */
    private fun getGuideDataByProvider(weather: BKWeather) {
        Log.e("wey", "provider: " + weather.weatherProvider)
        when (weather.weatherProvider) {
            "moji" -> {
                Log.e("wey", "viewPageItem: " + viewPageItem)
                liveIndexData = mutableListOf()
                val mojiData = weather.mojiData
                // A null mojiData or liveIndex throws here. The map keys are ignored, and every
                // bean in every group goes through the current page's filter.
                mojiData?.liveIndex!!.forEach { (key, mutableList) ->

                    mutableList.forEach { liveBean ->
                        Log.e("wey", "liveBean: " + liveBean)
                        // A page number above 2 matches nothing, so that page shows empty lists.
                        when (viewPageItem) {
                            0 -> {
                                getClothesData(liveBean)
                            }

                            1 -> {
                                getOutSideData(liveBean)
                            }

                            2 -> {
                                getBodyHealthData(liveBean)
                            }

                            else -> {
                            }
                        }
                    }
                }
                // adviceData takes its copy before the "more" placeholder is added, so the advice
                // list never shows it; the copy replaces an earlier result's.
                adviceData.clear()
                adviceData.addAll(liveIndexData)
                sortLiveIndexData(adviceData)
                when(viewPageItem){
                    1->{
                        // Added after adviceData is copied, so only the grid shows this
                        // placeholder.
                        liveIndexData.add(BKLiveIndexBean("更多指数", "敬请期待",  R.drawable.moreicon,"",5))

                    }
                }
                // Sorting after the placeholder is added puts it among the other cards by its
                // fifth argument, 5.
                sortLiveIndexData(liveIndexData)
                Log.e("wey", "liveIndexData: " + liveIndexData)
                getGuideStyle()


            }
            "hf" -> {
                liveIndexData = mutableListOf()
                // A missing hfData or indices list leaves liveIndexData empty, and the page is
                // still bound with no cards.
                weather.hfData?.indices?.forEach { getHFGuideData(it) }
                adviceData.clear()
                adviceData.addAll(liveIndexData)
                sortLiveIndexData(adviceData)
                if (viewPageItem == 1) {
                    liveIndexData.add(BKLiveIndexBean("更多指数", "敬请期待",  R.drawable.moreicon,"",5))
                }
                sortLiveIndexData(liveIndexData)
                getGuideStyle()
            }

        }
    }

    /**
     * The hf indices by id, on the same pages and with the same icons as their moji codes.
     */
    private fun getHFGuideData(bean: BKHFIndicesBean) {
        // An id that the current page does not list returns before addData, so that index is
        // dropped.
        val icon = when (viewPageItem) {
            0 -> when (bean.getID()) {
                0 -> R.drawable.bg_shouyitianqi_zhishu1
                1 -> R.drawable.bg_shouyitianqi_zhishu8
                2 -> R.drawable.bg_shouyitianqi_zhishu10
                else -> return
            }
            1 -> when (bean.getID()) {
                5 -> R.drawable.bg_shouyitianqi_zhishu4
                4 -> R.drawable.bg_shouyitianqi_zhishu2
                29 -> R.drawable.bg_shouyitianqi_zhishu9
                13 -> R.drawable.erci
                3 -> R.drawable.bg_shouyitianqi_zhishu3
                else -> return
            }
            2 -> when (bean.getID()) {
                6 -> R.drawable.bg_shouyitianqi_zhishu7
                25 -> R.drawable.bg_shouyitianqi_zhishu6
                7 -> R.drawable.bg_shouyitianqi_zhishu15
                else -> return
            }
            else -> return
        }
        addData(bean, icon)
    }

    /**
     * Sorts ascending by the sign of the difference; with sorts 2, 1, 2 the order becomes 1, 2, 2,
     * and the two cards with 2 keep their order. A null sort throws.
     */
    private fun sortLiveIndexData(liveIndexData: MutableList<BKLiveIndexBean>) {
        liveIndexData.sortWith { a, b -> if (a.sort!!.minus(b.sort!!) > 0) 1 else if (a.sort!!.minus(b.sort!!) < 0) -1 else 0 }
    }

    private fun getGuideStyle() {
        // Builds a new adapter on every result, so the grid shows only the latest list.
        val adapter = BKLiveIndexAdapter(1)
        // requireView throws if the view is gone when a result arrives.
        val mRecyclerSmall = requireView().findViewById<RecyclerView>(R.id.rv_guide_list)
        // Three cards per row, scrolling vertically.
        mRecyclerSmall.layoutManager = GridLayoutManager(mRecyclerSmall.context, 3, RecyclerView.VERTICAL, false)
        mRecyclerSmall.adapter = adapter
        // The guard only matters if this runs before a provider branch has set the list; both
        // branches set it before calling here.
        if (::liveIndexData.isInitialized) adapter.setNewInstance(liveIndexData)
        // Clicks on cards do nothing.
        adapter.setOnItemClickListener { adapter, view, position -> }

        var descRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_guide_desc)
        descRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter is given adviceData itself, so the next clear and addAll changes the list
        // this adapter holds.
        descRecyclerView.adapter = BKAdviceAdapter(adviceData)
    }

    /**
     * Fetched through Koin, separate from the factory-built weatherVM.
     */
    override fun initVM(): BKWeatherViewModel =
        getViewModel(BKWeatherViewModel::class, null, null)

    override fun startObserve() {
        // Observes with the fragment as lifecycle owner, so it runs until the fragment itself is
        // destroyed.
        mViewModel.resultLiveData.observe(this){
            when(it){
                is BKWeather->{
                    Log.e("wey", "weather: " + it)
                    getGuideDataByProvider(it)
                }
                is Exception->{
                   // Any exception in the result shows the same long toast and leaves the current
                   // cards in place.
                   ToastUtils.showLong("服务异常，请稍后重试")
                }
                else->{}
            }

        }
    }

}
