package com.talrevo.base.yuts

import com.talrevo.base.mode.YBean

/**
 * The ad positions shipped with the app; this build ships none.
 */
object XJsonUtils {
    fun getList(): List<YBean> = emptyList()
}
