package com.velbedor.overview.of.weather.ui.home

import androidx.constraintlayout.widget.ConstraintLayout
import com.velbedor.overview.of.weather.ui.calendar.PerpetualCalendarActivity
import app.navigation.core.activity.ActivityNavigator

/**
 * 点击“万年历”时跳转到日历页面。
 */
internal val PerpetualCalendarClickHandler: (ConstraintLayout) -> Unit = {
    ActivityNavigator.startActivity(PerpetualCalendarActivity::class.java)
}
