/*
 * Calls FrontxNotify.showNotification2 with the Robolectric application and reads what
 * NotificationManager received through its shadow. A call with an empty temperature must post
 * nothing. A full call must post on the Notifa channel under id 1539853, with a custom content
 * view whose four text views carry the place, temperature, weather and air-quality arguments.
 */
package com.velbedor.overview.of.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrontxNotifyTest {

    /** The weather notification is posted with the city's temperature, weather and air quality; nothing without them. */
    @Test
    public void weatherNotificationIsPostedWithTheCityWeather() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the temperature is blank in this call, so the test shows that this one missing
        // value is enough to stop the post.
        FrontxNotify.showNotification2(app, "杭州 西湖区", "", "晴", "优", 0);
        assertEquals(0, shadowOf(manager).size());

        FrontxNotify.showNotification2(app, "杭州 西湖区", "26°", "晴", "优", 0);
        // The shadow looks the notification up by id and gives null when there is none, so this id
        // must match the one showNotification2 posts under.
        Notification posted = shadowOf(manager).getNotification(1539853);
        assertNotNull(posted);
        assertEquals("Notifa", posted.getChannelId());
        // contentView is the RemoteViews set on the notification; applying it inflates the layout
        // into a real view tree, so the texts can be read by id.
        View shown = posted.contentView.apply(app, new FrameLayout(app));
        assertEquals("26°", ((TextView) shown.findViewById(R.id.notify_temp)).getText().toString());
        assertEquals("晴", ((TextView) shown.findViewById(R.id.notify_status)).getText().toString());
        assertEquals("优", ((TextView) shown.findViewById(R.id.notify_quality)).getText().toString());
        assertEquals("杭州 西湖区", ((TextView) shown.findViewById(R.id.notify_model)).getText().toString());
    }
}
