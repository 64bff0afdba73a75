/*
 * Wraps a ThinkingAnalyticsSDK instance as a singleton. sharedInstance creates the instance and
 * keeps it. Every event method goes through track, which stamps the public identity fields onto
 * the properties and sends the event. Each event carries the identity values as they stand when it
 * is tracked. Until sharedInstance has run, the instance is null and events are dropped silently.
 */
package com.talrevo.base.ybase

import cn.juliangdata.android.TDConfig
import cn.juliangdata.android.ThinkingAnalyticsSDK
import com.google.gson.Gson
import com.talrevo.base.mode.GamePass
import com.talrevo.base.mode.UserCashOut
import com.talrevo.base.mode.YConsumption
import com.talrevo.base.mode.YRejlxkc
import org.json.JSONObject

/**
 * The SDK's events over the juliang analytics SDK: each call tracks one event named after it, with
 * the identity fields set before sharedInstance.
 */
object JuliangAnalytics {
    var app_source: String? = null
    var user_id: String? = null
    var oaid: String? = null
    var fingerprint: String? = null
    var mac: String? = null
    var imei: String? = null
    var channel: String? = null

    private var instance: ThinkingAnalyticsSDK? = null

    fun sharedInstance(config: TDConfig): ThinkingAnalyticsSDK {
        val sdk = ThinkingAnalyticsSDK.sharedInstance(config)
        instance = sdk
        return sdk
    }

    /**
     * putOpt skips null values, so identity fields that are unset are left out of the event. It
     * writes into the JSONObject it is given, so an object passed in by a caller is changed.
     */
    private fun track(event: String, properties: JSONObject = JSONObject()) {
        properties.putOpt("app_source", app_source)
        properties.putOpt("user_id", user_id)
        properties.putOpt("oaid", oaid)
        properties.putOpt("fingerprint", fingerprint)
        properties.putOpt("mac", mac)
        properties.putOpt("imei", imei)
        properties.putOpt("channel", channel)
        instance?.track(event, properties)
    }

    /**
     * Turns a bean into a JSONObject by serialising it with a new Gson and parsing the text back,
     * so the bean's field names become the property keys.
     */
    private fun toJson(bean: Any): JSONObject = JSONObject(Gson().toJson(bean))

    fun ad_click(properties: JSONObject) = track("ad_click", properties)
    fun ad_play_end(properties: JSONObject) = track("ad_play_end", properties)
    fun ad_filled_success(properties: JSONObject) = track("ad_filled_success", properties)
    fun ad_show_failed(properties: JSONObject) = track("ad_show_failed", properties)
    fun ad_show_success(properties: JSONObject) = track("ad_show_success", properties)
    fun gamePass(gamePass: GamePass) = track("game_pass", toJson(gamePass))
    fun startApp() = track("start_app")
    fun tracConsumption(yConsumption: YConsumption) = track("consumption", toJson(yConsumption))
    fun tracPageShow(page: String) = track("page_show", JSONObject().put("page", page))
    fun tracPageViewClick(page: String, view: String, subView: String) =
        track("page_view_click", JSONObject().put("page", page).put("view", view).put("sub_view", subView))
    fun tracPageViewShow(page: String, view: String) =
        track("page_view_show", JSONObject().put("page", page).put("view", view))
    fun trackKeepHeart() = track("keep_heart")
    fun trackPermission(permission: String) = track("permission", JSONObject().put("permission", permission))
    fun trackRejlxkc(yRejlxkc: YRejlxkc) = track("rejlxkc", toJson(yRejlxkc))
    fun userCashOut(userCashOut: UserCashOut) = track("user_cash_out", toJson(userCashOut))
    fun bindWechat(openId: String, unionid: String) =
        track("bind_wechat", JSONObject().put("open_id", openId).put("unionid", unionid))

    fun login(registerTime: String, phone: String, userId: String?) {
        user_id = userId
        // A null userId logs in with the empty string. user_id is assigned first, so the login
        // event itself already carries the new id.
        instance?.login(userId ?: "")
        track("login", JSONObject().put("register_time", registerTime).put("phone", phone))
    }

    @Throws(org.json.JSONException::class)
    fun updateOaid(oaid: String) {
        // The oaid is stored before tracking, so this event and every later one carry it in the
        // identity stamp.
        this.oaid = oaid
        track("update_oaid", JSONObject().put("oaid", oaid))
    }

    fun updateUserId() = track("update_user_id")
}
