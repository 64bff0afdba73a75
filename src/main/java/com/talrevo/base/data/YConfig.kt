package com.talrevo.base.data

import com.talrevo.base.yuts.YMmkvUtils

/**
 * The SDK's running copy of the host app's YConfigs: env, channel and package, plus the desktop
 * countdown flag the splash stores under is_desktop_finsh_countdown.
 */
class YConfig private constructor() {
    var env: Int = 0
    var channel: String = ""
    var `package`: String = ""
    var version: String = ""

    var isDesktopFinshCountdown: Boolean
        get() = YMmkvUtils.getBoolean("is_desktop_finsh_countdown", false)
        set(value) {
            YMmkvUtils.set("is_desktop_finsh_countdown", value)
        }

    companion object {
        private val instance = YConfig()

        @JvmStatic
        fun getInstance(): YConfig = instance
    }
}
