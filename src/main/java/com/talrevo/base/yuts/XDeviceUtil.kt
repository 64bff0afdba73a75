package com.talrevo.base.yuts

import com.talrevo.base.IDHelper

/**
 * The device ids the SDK reports, as IDHelper reads them ("" when absent). The MAC address is not
 * readable by apps on current Android, so it stays "".
 */
object XDeviceUtil {
    fun getDeviceId(): String = IDHelper.INSTANCE.azid()

    fun getMac(): String = ""

    fun getAzem(): String = IDHelper.INSTANCE.imei()
}
