/*
 * Manages the saved city list. It shows BKCityUtils.selectCitys in a swipeable list where the user
 * can delete a city, reorder cities, mark a default or pick a city, and it tells other screens the
 * result through EventBus BKMessageEvent posts. Deletions and default changes go through
 * BKCityUtils first, and then setData reloads the adapter from there. Drags instead swap the
 * adapter data and write the whole list back. An edit mode, switched by the header icons, turns on
 * long-press drag and blocks row selection. The screen also holds settings, feedback, an ad slot
 * and an update check run as a coroutine that onDestroy cancels.
 */
package com.velbedor.overview.of.weather.ui.adress

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.view.StatusBarUtilsKt
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velbedor.overview.of.weather.R
import app.ui.util.AdUtilsKt.showAd
import com.velbedor.overview.of.weather.api.BKRetrofitClient
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean
import com.velbedor.overview.of.weather.bean.BKMessageEvent
import com.velbedor.overview.of.weather.bean.BKUpdateInfoBean
import com.velbedor.overview.of.weather.bean.BKUpdateRequest
import com.velbedor.overview.of.weather.dialog.BKNewVersionDialog
import com.velbedor.overview.of.weather.ui.base.BaseVMActivity
import com.velbedor.overview.of.weather.ui.mine.BKFeedbackActivity
import com.velbedor.overview.of.weather.ui.mine.BKProtectActivity
import com.velbedor.overview.of.weather.util.BKAppSizeUtils
import com.velbedor.overview.of.weather.util.BKChannelUtil
import com.velbedor.overview.of.weather.util.BKCityUtils
import com.velbedor.overview.of.weather.util.BKRxUtils
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel
import com.talrevo.base.ybuts.AppUtils
import com.talrevo.base.ybuts.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Collections

class BKCityManagerActivity : BaseVMActivity<BKWeatherViewModel>() {
    private val adapter by lazy { BKCityManagerAdapter() }

    /**
     * Set only after updateCity succeeds, and read in onBackPressed to decide which event is
     * posted.
     */
    var isDefoultChange = false
    /**
     * Latch set by the first row selection and never cleared, so further taps on this instance
     * post no more events.
     */
    var isClick = false
    /**
     * Becomes true when edit mode is entered and is not reset on leaving it; onBackPressed posts
     * an event only when this is true or the list is empty.
     */
    private var change: Boolean? = false
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the last dialog built by updateVervion.
     */
    var  versionDialog:BKNewVersionDialog? = null
    private var updateCheckJob: Job? = null

    /**
     * Reloads the adapter from the stored list; callers run it only after a BKCityUtils change
     * returns true, so the rows match what is stored.
     */
    private fun setData() {
        val selectCitys = BKCityUtils.selectCitys
        adapter.setNewInstance(selectCitys)
    }

    /**
     * Starts in the non-edit state: add and edit icons shown, confirm icon hidden. It wires every
     * handler before the first setData and the ad.
     */
    public override fun initView(savedInstanceState: Bundle?) {
        val topPadding = findViewById<RelativeLayout>(R.id.ll_top)
        StatusBarUtilsKt.addStatusBarPadding(this, topPadding)

        findViewById<ImageView>(R.id.iv_city_add).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.iv_city_edit).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.iv_city_edit_ok).visibility=View.GONE

        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.recycler_city).layoutManager=linearLayoutManager
        findViewById<SwipeRecyclerView>(R.id.recycler_city).adapter=adapter


        val defaultItemAnimator = DefaultItemAnimator()
        // Add and remove animations each run for 1000 ms.
        defaultItemAnimator.addDuration=1000
        defaultItemAnimator.removeDuration=1000
        findViewById<SwipeRecyclerView>(R.id.recycler_city).itemAnimator=defaultItemAnimator

        // Shown while the adapter holds no rows.
        adapter.setEmptyView(R.layout.item_empty_weather)

        // Dispatches on the id of the tapped child view; the row bean is read from the adapter
        // data at that position.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val adressManagerBean = adapter1.data[position] as BKAdressManagerBean
            when (view.id) {
                // delete city
                R.id.Mask_Btn -> {
                    // Checks run in this order and each one stops the delete: the location city,
                    // the default city, then the last remaining city. The size is taken from
                    // BKCityUtils.selectCitys. For example, with two cities where one is the
                    // default, only the other can go, and after that every delete is refused.
                    if (adressManagerBean.isLocation) {
                        ToastUtils.showLong("不能删除定位城市")
                        return@setOnItemChildClickListener
                    }
                    if (adressManagerBean.isDefault) {
                        ToastUtils.showLong("不能删除默认城市")
                        return@setOnItemChildClickListener
                    }
                    if (BKCityUtils.selectCitys.size == 1) {
                        ToastUtils.showLong("城市不能为空")
                        return@setOnItemChildClickListener
                    }
                    // The list is refreshed only when deleteCity reports success.
                    if (BKCityUtils.deleteCity(adressManagerBean)) {
                        setData()
                    }
                }
                // select city
                R.id.ll_city -> {
                    // While editing, tapping a row selects nothing.
                    if (adapter.edit) {
                        return@setOnItemChildClickListener
                    }
                    if (isClick) {
                        return@setOnItemChildClickListener
                    }
                    isClick = true
                    // The city id goes out with "city_select" 100 ms later on the main looper
                    // through its own Handler, so it is delivered after finish() below has run.
                    Handler(Looper.getMainLooper()).postDelayed({ EventBus.getDefault().post(BKMessageEvent(adressManagerBean.cityId,"city_select")) }, 100)
                    finish()
                }
                // set as default city
                R.id.tv_set -> {
                    // isDefoultChange is flagged only when updateCity returns true.
                    if (BKCityUtils.updateCity(adressManagerBean)) {
                        isDefoultChange = true
                        setData()
                    }
                }
            }
        }

        // drag
        findViewById<SwipeRecyclerView>(R.id.recycler_city).setOnItemMoveListener(object :
            OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder?, targetHolder: RecyclerView.ViewHolder?): Boolean {
                // The non-null assertions throw if the library passes a null holder.
                val srcPosition = srcHolder!!.adapterPosition
                // Row 0 can be neither dragged nor used as a drop target. Returning false refuses
                // the move, so the first row always keeps its place.
                val targetPosition = targetHolder!!.adapterPosition

                //不支持定位城市拖动
                if (srcPosition == 0 || targetPosition == 0) {
                    return false
                }
                //交换数组中的数据
                Collections.swap(adapter.data, srcPosition, targetPosition)
                //交换数据库中的数据
                Log.d("TAG-->>item is:", adapter.data.toString())
                // The whole reordered list is written back. For example, dragging row 3 onto row 2
                // swaps data[3] and data[2], stores that order, and animates notifyItemMoved(3,
                // 2).
                BKCityUtils.setCitys(adapter.data)
                //更新列表
                adapter.notifyItemMoved(srcPosition, targetPosition)
                // Returning true tells the list the move was applied.
                return true
            }

            // Swipe-dismiss does nothing; deletion only happens through the row's Mask_Btn.
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {}
        })

        // back - event
        BKRxUtils.doubleClick(findViewById<ImageButton>(R.id.ibn_back), object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                // Routed through onBackPressed so the back icon posts the same events as system
                // back.
                onBackPressed()
            }
        })

        // search - event
        BKRxUtils.doubleClick(findViewById<LinearLayout>(R.id.ll_search), object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                // Opens city selection and finishes this screen without posting any event.
                BKCitySelectActivity.show(this@BKCityManagerActivity, 1)
                finish()
            }
        })

        // add - event
        BKRxUtils.doubleClick(findViewById<ImageView>(R.id.iv_city_add),object : BKRxUtils.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(this@BKCityManagerActivity,"bktq_tjcs")
                // Same path as search, with an analytics event logged first.
                BKCitySelectActivity.show(this@BKCityManagerActivity, 1)
                finish()
            }
        })

        // edit-event
        BKRxUtils.doubleClick(findViewById<ImageView>(R.id.iv_city_edit),object : BKRxUtils.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(this@BKCityManagerActivity,"bktq_bjcs")
                // Marks that edit mode was used, which makes onBackPressed post an event later.
                change = true
                adapter.isEdit(true)
                adapter.notifyDataSetChanged()

                findViewById<ImageView>(R.id.iv_city_add).visibility=View.GONE
                findViewById<ImageView>(R.id.iv_city_edit).visibility=View.GONE
                findViewById<ImageView>(R.id.iv_city_edit_ok).visibility=View.VISIBLE

                // Reordering by long-press is on only in edit mode.
                findViewById<SwipeRecyclerView>(R.id.recycler_city).setLongPressDragEnabled(true) // 长按拖拽
            }
        })

        // edit-ok-event
        BKRxUtils.doubleClick(findViewById<ImageView>(R.id.iv_city_edit_ok),object : BKRxUtils.OnEvent{
            override fun onEventClick() {
                // Leaves edit mode and restores the header icons; change stays true.
                adapter.isEdit(false)
                adapter.notifyDataSetChanged()
                findViewById<ImageView>(R.id.iv_city_add).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.iv_city_edit).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.iv_city_edit_ok).visibility=View.GONE

                findViewById<SwipeRecyclerView>(R.id.recycler_city).setLongPressDragEnabled(false) // 长按拖拽
            }
        })

        //设置
        BKRxUtils.doubleClick(findViewById<LinearLayout>(R.id.ll_setting),object : BKRxUtils.OnEvent{
            override fun onEventClick()
            {
                MobclickAgent.onEvent(this@BKCityManagerActivity,"setting")
                // Settings and feedback open over this screen without finishing it.
                startActivity(Intent(this@BKCityManagerActivity, BKProtectActivity::class.java))
            }
        })

        //意见反馈
        BKRxUtils.doubleClick(findViewById<LinearLayout>(R.id.ll_feedback),object : BKRxUtils.OnEvent{
            override fun onEventClick()
            {
                MobclickAgent.onEvent(this@BKCityManagerActivity,"yjfk")
                startActivity<BKFeedbackActivity>()
            }
        })

        //检查更新
        BKRxUtils.doubleClick(findViewById<LinearLayout>(R.id.ll_updateVersion),object : BKRxUtils.OnEvent{
            override fun onEventClick()
            {
                MobclickAgent.onEvent(this@BKCityManagerActivity,"jcgx")
                // Runs the remote version check below.
                updateVervion()
            }
        })

        // data-init
        setData()

        val ad_frame = findViewById<FrameLayout>(R.id.fl_ad_container)

        // Fills the container at the bottom of setup, after the list data is loaded.
        showAd(this,ad_frame)
    }

    /**
     * Both hooks are required by BaseVMActivity and do nothing here.
     */
    override fun initData() {
    }

    override fun startObserve() {
    }


    override fun onBackPressed() {
        val selectCities = BKCityUtils.selectCitys
        // Nothing is posted unless edit mode was entered or the stored list is empty; finish()
        // runs in every case.
        if (change!! || selectCities.isEmpty()) {
            val defaultCity = selectCities.firstOrNull { it.isDefault }
            // For example, if the default was changed and the default city has id 5, "city_select"
            // is posted with 5. If no default was changed, none is flagged, or its id is 0,
            // "city_select_change" is posted with -1. Both posts are delayed 100 ms.
            if (isDefoultChange && defaultCity != null && defaultCity.cityId !=0) {
                Handler(Looper.getMainLooper()).postDelayed({ EventBus.getDefault().post(BKMessageEvent(defaultCity.cityId,"city_select")) }, 100)
            }
            else {
                Handler(Looper.getMainLooper()).postDelayed({ EventBus.getDefault().post(BKMessageEvent(-1,"city_select_change")) }, 100)
            }
        }
        finish()
    }




    override fun initVM(): BKWeatherViewModel {
        // The view model comes from Koin.
        return getViewModel()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_city_manager_new
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending posts of mHandler and cancels the running update check so neither acts
        // on a destroyed activity; the city events go out on a handler of their own.
        mHandler.removeCallbacksAndMessages(null)
        updateCheckJob?.cancel()
    }

    fun updateVervion(){
        // The request carries the app source, the install channel and the config key to look up.
        val baokuanRequest = BKUpdateRequest()
        baokuanRequest.appSource = "bktq"
        baokuanRequest.channelName = BKChannelUtil.getChannel(this)
        baokuanRequest.configKey = "version_message_info"

        // The coroutine runs on the main dispatcher in a new scope not tied to the lifecycle. It
        // is kept in updateCheckJob so onDestroy can cancel it; a second tap replaces the
        // reference.
        updateCheckJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // The network call runs inside the try, so any exception it throws lands in the
                // catch below.
                val remote = BKRetrofitClient(2).service
                val response = remote.getUpdate(baokuanRequest)
                // The update path needs a 200 code, a body and a non-empty configValue; anything
                // else shows the up-to-date toast.
                if (response.code == 200 && response.data != null && !response.data!!.configValue.isNullOrEmpty()) {
                    val configValue = response.data!!.configValue
                    val versionInfo =
                        Gson().fromJson(configValue, BKUpdateInfoBean::class.java)
                    // Only status 1 goes on to compare versions; any other status shows the
                    // up-to-date toast.
                    if (response.data!!.status == 1) {
                        if (versionInfo != null && versionInfo.versionId != null) {
                            // The dialog appears only when isUpdata(local version name, remote
                            // versionId) returns true; otherwise the up-to-date toast shows. A
                            // null bean or versionId shows no message at all.
                            if (BKAppSizeUtils.isUpdata(
                                    AppUtils.getAppVersionName(),
                                    versionInfo.versionId!!
                                )
                            ) {
                                // Every field is force-unwrapped, so a missing body, URL or
                                // mustUpdate throws, and the catch below reports the failure.
                                versionDialog = BKNewVersionDialog(this@BKCityManagerActivity, versionInfo.versionId!!, versionInfo.versionBody!!, versionInfo.downloadUrl!!, versionInfo.mustUpdate!!)
                                versionDialog!!.show()
                            } else {
                                ToastUtils.showShort("您已是最新版本")
                            }
                        }
                    } else {
                        ToastUtils.showShort("您已是最新版本")
                    }
                } else {
                    ToastUtils.showShort("您已是最新版本")
                }
            } catch (e: Exception) {
                // Any failure, from network to JSON parsing, is reported as a failed check.
                ToastUtils.showShort("检查更新失败，请稍后重试")
            }
        }
    }


}
