/*
 * Receives the system's posted and removed notification callbacks as a
 * NotificationListenerService; the platform delivers them only after the user grants the app
 * notification access. Both overrides forward to the superclass.
 */
package com.velbedor.overview.of.weather.util;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public final class NotificationMonitorService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        super.onNotificationPosted(notification);
        if (notification.getNotification().extras == null) {

        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        super.onNotificationRemoved(notification);
    }

}
