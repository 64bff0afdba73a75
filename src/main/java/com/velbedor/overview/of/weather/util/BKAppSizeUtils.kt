package com.velbedor.overview.of.weather.util

/**
 * Version-name comparison for the update check.
 */
object BKAppSizeUtils {

    /** True when the server's version name [remote] is newer than the installed [current] one ("1.2.10" > "1.2.9"). */
    @JvmStatic
    fun isUpdata(current: String?, remote: String?): Boolean {
        val a = parts(current)
        val b = parts(remote)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0L }
            val y = b.getOrElse(i) { 0L }
            if (x != y) return y > x
        }
        return false
    }

    private fun parts(version: String?): List<Long> =
        (version ?: "").trim().trimStart('v', 'V').split('.').map { part ->
            part.takeWhile { it.isDigit() }.toLongOrNull() ?: 0L
        }
}
