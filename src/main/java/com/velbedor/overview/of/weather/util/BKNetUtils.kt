package com.velbedor.overview.of.weather.util

import android.content.Context
import android.net.ConnectivityManager
import com.velbedor.overview.of.weather.bean.base.BKResultData
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a request; a thrown exception (offline, server error, bad reply) comes back as
 * BKResultData.Error instead of reaching the caller's coroutine.
 */
suspend fun <T> safeApiCall(call: suspend () -> BKResultData<T>, errorMessage: String = "网络请求失败"): BKResultData<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        BKResultData.Error(IOException(errorMessage, e))
    }
}

/**
 * Whether the device has a connected network.
 */
@Suppress("DEPRECATION")
fun Context.isInternetAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}
