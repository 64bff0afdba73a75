/*
 * Prepares notification state for the resident notification and then calls
 * FrontxNotify.showNotification. Each call fetches the system NotificationManager, creates the
 * low-importance "Notifa" channel where the platform has channels, and builds a NotificationCompat
 * builder for it. The results go into the object's shared fields, and each call overwrites them.
 */
package com.velbedor.overview.of.weather.service

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.util.FrontxNotify

object BKFrontNotify {
    private var builder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private var remoteViews: RemoteViews? = null

    @JvmStatic
    fun showNotification(
        application: Application,
        notifySmallIcon: Int? = 0,
        pendingIntent: String? = null, type: Int? = null
    ) {
        notificationManager = application
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel and the builder constructor that takes a channel id need API 26 (O),
        // so both sit behind this check. Creating a channel whose id already exists is allowed, so
        // repeat calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "Notifa",
                application.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager!!.createNotificationChannel(notificationChannel)
            builder = NotificationCompat.Builder(application, "Notifa")
        } else {
            // Before O there are no channels, so the builder is made without a channel id.
            builder = NotificationCompat.Builder(application)
        }
        // The Java twin builds and posts the same resident notification on "Notifa".
        FrontxNotify.showNotification(application)
    }
}
