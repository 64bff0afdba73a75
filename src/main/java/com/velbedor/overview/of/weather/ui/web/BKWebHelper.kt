package com.velbedor.overview.of.weather.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorvonix.ui.web.BKWAActivity
import com.velbedor.overview.of.weather.util.BKMmkvUtil

/**
 * Opens in-app web pages: showWeb with a URL, showWebByKey with the key the page's URL is stored under
 * (privacy_agreement, user_agreement, sdk_list_agreement, detailed_list_agreement).
 */
object BKWebHelper {

    fun showWeb(context: Context?, url: String?, title: String?) {
        if (context == null) return
        val intent = Intent(context, BKWAActivity::class.java)
        intent.putExtra("url", url?.trim() ?: "")
        intent.putExtra("title", title ?: "")
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun showWebByKey(context: Context?, key: String, title: String?) {
        showWeb(context, BKMmkvUtil.getString(key), title)
    }
}
