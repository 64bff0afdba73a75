/*
 * Shows the hot-city list in a three-column grid and lets a tap add that city to the saved
 * selection. Each tap must pass a 2000 ms debounce, a ten-city cap and a duplicate-code check
 * against BKCityUtils.selectCitys before BKCityUtils.insertCity is called. On success,
 * MainActivity is started with CLEAR_TOP and NEW_TASK and this activity is finished. A city_select
 * event carrying the cityId is then posted on EventBus 100 ms later. HotCityAdapter marks a cell
 * as selected when BKCityUtils already finds a saved city for its code.
 */
package com.velbedor.overview.of.weather.ui.adress

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean
import com.velbedor.overview.of.weather.bean.BKMessageEvent
import com.velbedor.overview.of.weather.ui.MainActivity
import com.velbedor.overview.of.weather.ui.base.BaseFragment
import com.velbedor.overview.of.weather.util.BKCityUtils
import com.talrevo.base.ybuts.SizeUtils
import com.talrevo.base.ybuts.StringUtils
import com.talrevo.base.ybuts.ToastUtils
import app.ui.util.AdUtilsKt.showAd
import app.ui.decoration.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.frg_input_city.*
import org.greenrobot.eventbus.EventBus

class BKHotCityFragment : BaseFragment()  {
    /**
     * Built on first use in initView, with R.layout.item_hot_city as the layout of every cell.
     */
    private val adapter by lazy {  HotCityAdapter(layout = R.layout.item_hot_city)}
    /**
     * Main-looper handler whose pending posts onDestroy clears; the click handler posts through a
     * separate handler instead.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    var fromType = 0

    override fun setLayoutResId(): Int {
        return R.layout.frg_input_city
    }

    override fun initView() {
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(8f)))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->

            if (isClick) return@setOnItemClickListener
            isClick = true

            // Taps within 2000 ms of the last accepted tap are dropped: a tap 1500 ms after one
            // accepted at time 0 returns here, while one at 2100 ms goes on.
            if ((System.currentTimeMillis() - clickTime) < 2000) {
                isClick = false
                return@setOnItemClickListener
            }
            clickTime = System.currentTimeMillis()
            isClick = false

            // The item is cast back to BKAdressManagerBean, the type the adapter holds.
            val data = adapter.data[position] as BKAdressManagerBean


            val selectCitys = BKCityUtils.selectCitys
            // The cap is checked as exactly 10, before the duplicate check; insertCity returning
            // false leads to the same limit toast.
            if (selectCitys.size == 10){
                    ToastUtils.showLong("最多只能添加10个城市")
                    return@setOnItemClickListener
            }
            var isExit = false
            // Duplicates are matched on code with TextUtils.equals, which also treats two null
            // codes as equal.
            for (mCity in selectCitys) {
                if (TextUtils.equals(data.code, mCity.code)) {
                    isExit = true
                }
            }
            if (isExit) {
                ToastUtils.showLong("当前城市已存在")
                return@setOnItemClickListener
            }
            if (BKCityUtils.insertCity(data)) {
                // The selection event is posted 100 ms later on the main looper, after
                // MainActivity is started, on a handler onDestroy leaves alone.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(BKMessageEvent(data.cityId, "city_select"))
                }, 100)
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    activity?.finish()
            } else {
                ToastUtils.showLong("最多只能添加10个城市")
            }
        }

        val hotCites = BKCityUtils.hotCites
        // When hotCites is null or empty, the adapter keeps its empty list.
        if (hotCites != null && hotCites.size > 0) {
            adapter.setNewInstance(hotCites)
        }
        showAd(requireActivity(),fl_ad_container)
    }


    /**
     * Debounce state shared across taps; clickTime starts at 0, so the first tap always clears the
     * 2000 ms check.
     */
    private var isClick = false
    private var clickTime: Long = 0


    override fun initData() {
    }

    class HotCityAdapter(layout: Int) : BaseQuickAdapter<BKAdressManagerBean, BaseViewHolder>(layout) {

        override fun convert(holder: BaseViewHolder, item: BKAdressManagerBean) {
            if (!StringUtils.isEmpty(item.city)) {
                // Names longer than five characters show only their first two, so a six-character
                // name shows two characters. Names of five or fewer show in full. An empty name
                // leaves the cell's text as it was.
                if (item.city!!.length > 5){
                    val city = item.city!!.substring(0, 2);
                    holder.setText(R.id.tv_city_name,city)
                }else{
                    holder.setText(R.id.tv_city_name,item.city)
                }
            }
            // The selected state follows whether BKCityUtils finds a saved entry for this code, so
            // it is refreshed each time a cell is bound.
            if (BKCityUtils.findCityManagerById(item.code).isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_city_name).isSelected = false
            } else {
                holder.getView<TextView>(R.id.tv_city_name).isSelected = true
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending posts of mHandler; the city-selection event goes out on a handler of
        // its own, so it still reaches MainActivity.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
