package com.talrevo.base.mode

import android.app.Application

/**
 * What the host app hands to YSky.init: its package, version, channel and the SDK keys. The second
 * constructor argument names the app source sent with requests and analytics.
 */
class YConfigs(val application: Application, val appSource: String) {
    var appPackage: String? = null
    var appVersion: String? = null
    var appChannel: String? = null
    var userId: String? = null
    var smKey: String? = null
    var buglyAppId: String? = null
    var TDappKey: String? = null
    var TDappName: String? = null
    var TDPartnerCode: String? = null
    var env: Int = 0
    var logDebug: Boolean = false
}
