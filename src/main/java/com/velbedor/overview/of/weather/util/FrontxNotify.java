/*
 * Posts app notifications through Android's notification service. The two showNotifi overloads
 * post a tappable notification on channel "my_channel_id", showNotification posts an ongoing
 * resident one, and showNotification2 fills a custom RemoteViews layout with weather text. The
 * static remoteViews field is assigned only in showNotification2, so the custom layout the other
 * methods attach is whatever that call last built. Each method creates the channel it posts to
 * before notifying, because on Android 8.0 and later a notification on a missing channel is not
 * shown.
 */
package com.velbedor.overview.of.weather.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velbedor.overview.of.weather.ui.MainActivity;
import com.velbedor.overview.of.weather.R;

public class FrontxNotify {
    /**
     * Holds the notification that showNotification2 last built.
     */
    private static Notification notification;
    /**
     * Reassigned by showNotification and showNotification2 on each call.
     */
    private static NotificationManager notificationManager;
    private static RemoteViews remoteViews;
    /**
     * Shared builder; showNotification and showNotification2 each replace it before configuring,
     * so neither inherits the other's settings.
     */
    private static NotificationCompat.Builder builder;

    /**
     * Posts under the caller's id, so reusing an id replaces the notification already shown; with
     * auto-cancel, tapping opens MainActivity and dismisses it.
     */
    public static void showNotifi(Context context, int id) {

        // Request code 0 with the same component matches the PendingIntents in the other
        // showNotifi and in showNotification, because extras and flags don't count in the match,
        // so FLAG_UPDATE_CURRENT makes them share one token. FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        PendingIntent mClick = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "my_channel_id");
        notification.setSmallIcon(R.mipmap.bk_notify_small_change);
        notification.setContentTitle("天气有变化");
        notification.setContentText("检测到天气有变化，点击查看!");
        // Uses the shared remoteViews, so the layout shows whatever texts showNotification2 last
        // set.
        notification.setCustomContentView(remoteViews).setCustomBigContentView(remoteViews); // 设置装饰布局
        notification.setAutoCancel(true);
        notification.setContentIntent(mClick);


        // Channels exist only from API 26. Creating a channel again with an existing ID does not
        // change its importance, so repeating this on each call keeps any change the user made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id1 = "my_channel_id";
            String name = "My Channel";
            String description = "This is my notification channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(id1, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        notificationManagerCompat.notify(id, notification.build());


    }

    /**
     * Posts an ongoing notification under the fixed ID 2, which showNotification also uses, so
     * whichever runs later replaces the other. Because it is ongoing, the user cannot swipe it
     * away.
     */
    @SuppressLint("RemoteViewLayout")
    public static void showNotifi(Context context) {

        PendingIntent mClick = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "my_channel_id");
        notification.setSmallIcon(R.mipmap.bk_notify_small_change);
        notification.setContentTitle("天气订阅系统");
        notification.setContentText("欢迎订阅天气，伴你出行!");
        notification.setCustomContentView(remoteViews).setCustomBigContentView(remoteViews); // 设置装饰布局
        notification.setOngoing(true);
        notification.setContentIntent(mClick);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "my_channel_id";
            String name = "My Channel";
            String description = "This is my notification channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        notificationManagerCompat.notify(2, notification.build());


    }


    /**
     * Posts a resident ongoing notification on channel "Notifa" at low importance; below Android
     * 8.0 the builder gets a null channel ID, which older versions ignore.
     */
    @SuppressLint("RemoteViewLayout")
    public static void showNotification(Application mContext) {
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Notifa",
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(mContext, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(mContext, (String) null);
        }
        Intent intent = new Intent(mContext, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes a tap discard the app's existing task and start
        // MainActivity fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.mipmap.bk_notify_small_resident);
        builder.setAutoCancel(false);
        builder.setCustomContentView(remoteViews).setCustomBigContentView(remoteViews);
        builder.setOngoing(true);
        builder.setContentIntent(pendingIntent);
        // 2 equals NotificationCompat.PRIORITY_MAX. Priority only takes effect below Android 8.0,
        // where there is no channel importance.
        builder.setPriority(2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "my_channel_id";
            String name = "My Channel";
            String description = "This is my notification channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);

        notificationManagerCompat.notify(2, builder.build());

    }

    /**
     * Returns early if temp, status or quarity is null or empty, while model may be empty. Each
     * call builds a fresh RemoteViews and builder and posts under the fixed ID 1539853, so
     * repeated calls update the same notification in place.
     */
    @SuppressLint("RemoteViewLayout")
    public static void showNotification2(Context context, String model, String temp, String status, String quarity, int icon) {
        Log.e("yk", "showNotification2   " + model);
        if (TextUtils.isEmpty(temp) || TextUtils.isEmpty(status) || TextUtils.isEmpty(quarity))
            return;

        // 自定义通知样式
        remoteViews = new RemoteViews(context.getPackageName(),
                2131493099);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Notifa",
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(context, (String) null);
        }

        remoteViews.setTextViewText(2131297283, temp);
        remoteViews.setTextViewText(2131297282, status);
        remoteViews.setTextViewText(2131297281, quarity);
        remoteViews.setTextViewText(2131297130, model);
        // A zero or negative icon skips this call, so the image view keeps what the layout
        // inflates with.
        if (icon > 0) {
            remoteViews.setImageViewResource(2131296640, icon);
        }


        builder.setSmallIcon(R.mipmap.bk_notify_small_weather);
        builder.setAutoCancel(false);
        builder.setCustomContentView(remoteViews).setCustomBigContentView(remoteViews);
        builder.setOngoing(true);
        builder.setPriority(2);


        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1 keeps this PendingIntent separate from the request-code-0 ones, so
        // FLAG_UPDATE_CURRENT on either side does not overwrite the other's extras.
        intent.putExtra("intent", "netSpeed");
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The builder gets no content intent, so only this view inside the layout opens
        // MainActivity.
        remoteViews.setOnClickPendingIntent(2131296682, pendingIntent);
        notification = builder.build();
        notificationManager.notify(1539853, notification);
    }


}
