/*
 * Function value that, when invoked, asks MainActivity for notification permission.
 */
package com.velbedor.overview.of.weather.ui

class NotifyPermissionAction(private val activity: MainActivity):()->Unit {
    override fun invoke() {
        activity.xxNotifyPermissions()
    }
}
