/*
 * Shows the personal page as a fragment: it inflates its layout, pads its top views by the status
 * bar height and turns each entry row into a launcher for another screen or a web page. All setup
 * happens in initView, which pads the views and then wires the click handlers. The other lifecycle
 * overrides only defer to the base class.
 */
package com.velbedor.overview.of.weather.ui.mine

import com.velbedor.overview.of.weather.R
import app.base.ui.fragment.BaseFragment2
import app.navigation.core.activity.ActivityNavigator
import app.view.StatusBarUtilsKt
import app.ui.util.ViewUtilsKt.setOnClickBlock
import com.velbedor.overview.of.weather.ui.air.BKPersonalWeatherActivity
import com.velbedor.overview.of.weather.ui.calendar.PerpetualCalendarActivity
import com.velbedor.overview.of.weather.ui.guide.LifeGuideActivity
import com.velbedor.overview.of.weather.ui.web.BKWebHelper
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_personal.*

class PersonalFragment : BaseFragment2() {
    override fun setLayoutResId(): Int {
        return R.layout.fragment_personal
    }

    override fun initView() {
        // Keep the top views clear of the status bar
        StatusBarUtilsKt.applyStatusBarPadding(StatusBarUtilsKt.getStatusBarHeight(requireContext()),cstl_message)
        StatusBarUtilsKt.applyStatusBarPadding(StatusBarUtilsKt.getStatusBarHeight(requireContext()),
            personal_smart_header)
        refresh()
        setClickListener()
    }

    override fun initData() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun refresh() {

    }

    private fun setClickListener(){
        // Each row opens a single target. The feedback row also records an analytics event with
        // MobclickAgent before it opens its screen.
        setOnClickBlock(cstl_fifteen_weather) { ActivityNavigator.startActivity(BKPersonalWeatherActivity::class.java) }
        setOnClickBlock(rl_feedback) {
            MobclickAgent.onEvent(requireActivity(),"yjfk")
            ActivityNavigator.startActivity(BKFeedbackActivity::class.java) }
        setOnClickBlock(cstl_life_guide) { ActivityNavigator.startActivity(LifeGuideActivity::class.java) }
        setOnClickBlock(cstl_perpetual_calendar) { ActivityNavigator.startActivity(PerpetualCalendarActivity::class.java) }
        // The privacy and user agreement rows open web pages by key through BKWebHelper. The
        // agreement dialog uses the same keys.
        setOnClickBlock(rl_ys) { BKWebHelper.showWebByKey(requireContext(), "privacy_agreement", "隐私政策") }
        setOnClickBlock(rl_user) { BKWebHelper.showWebByKey(context, "user_agreement", "用户协议") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
