/*
 * Wraps a server response: apiData returns data only for code 200, otherwise throws BKApiException
 * with the code and message.
 */
package com.velbedor.overview.of.weather.api

data class BKApiResult<T>(val code: Int, val message: String, var data: T?) {
    fun apiData(): T? {
        if (code == 200) {
            return data
        }
        throw BKApiException(code, message)
    }
}
