package com.velbedor.overview.of.weather.bean.base

/**
 * Success carries the server's data as it came, which may be null; both failure cases are typed
 * Nothing, so they fit any BKResultData<T>.
 */
sealed class BKResultData<out T> {

    data class Success<out T>(val data: T) : BKResultData<T>()
    data class Error(val exception: Exception) : BKResultData<Nothing>()
    data class ErrorMessage(val message: String) : BKResultData<Nothing>()

    /**
     * ErrorMessage prints only its bare message, with no wrapper.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is ErrorMessage -> message
        }
    }

}
