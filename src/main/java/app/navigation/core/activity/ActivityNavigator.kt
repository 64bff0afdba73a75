package app.navigation.core.activity

import android.app.Activity
import android.content.Intent
import com.velbedor.overview.of.weather.util.XIActivityUtil

/**
 * Starts a screen from the activity on top of the app's activity stack (XIActivityUtil), so callers
 * need no context.
 */
object ActivityNavigator {

    @JvmStatic
    fun startActivity(clazz: Class<out Activity>) {
        val top = XIActivityUtil.getINSTANCE().currentActivity() ?: return
        top.startActivity(Intent(top, clazz))
    }
}
