package com.velbedor.overview.of.weather.ui.mine

import app.base.ui.fragment.BaseFragment2
import app.common.ext.screen.CurrentDate
import app.navigation.core.activity.ActivityNavigator
import app.statusbar.view.util.StatusBarUtils
import app.ui.util.setOnClickBlock
import com.velbedor.overview.of.weather.ui.air.BKPersonalWeatherActivity
import com.velbedor.overview.of.weather.ui.calendar.PerpetualCalendarActivity
import com.velbedor.overview.of.weather.ui.guide.LifeGuideActivity
import com.velbedor.overview.of.weather.ui.web.BKWebHelper
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_personal.*

class PersonalFragment : BaseFragment2() {
    override fun setLayoutResId(): Int {
        return 2131493076
    }

    override fun initView() {
        // Keep the top views clear of the status bar
        StatusBarUtils.applyStatusBarPadding(CurrentDate.getStatusBarHeight(this),cstl_message)
        // Both header views get the same status bar height, so they line up below it.
        StatusBarUtils.applyStatusBarPadding(CurrentDate.getStatusBarHeight(this),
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
        cstl_fifteen_weather.setOnClickBlock { ActivityNavigator.startActivity(BKPersonalWeatherActivity::class.java) }
        rl_feedback.setOnClickBlock {
            // The feedback tap is logged as an analytics event before the screen opens.
            MobclickAgent.onEvent(requireActivity(),"yjfk")
            ActivityNavigator.startActivity(BKFeedbackActivity::class.java) }
        cstl_life_guide.setOnClickBlock { ActivityNavigator.startActivity(LifeGuideActivity::class.java) }
        cstl_perpetual_calendar.setOnClickBlock { ActivityNavigator.startActivity(PerpetualCalendarActivity::class.java) }
        // These keys and titles match BKAgreementDialog.Helper, so both places open the same
        // pages; change them together.
        rl_ys.setOnClickBlock { BKWebHelper.showWeb1(requireContext(), "privacy_agreement", "隐私政策") }
        rl_user.setOnClickBlock { BKWebHelper.showWeb1(context, "user_agreement", "用户协议") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
