/*
 * Checks three parts: the manage-space screen named in the application info, the notification
 * listener service found through its bind action, and the guide overlay drawn over an activity's
 * window. The first two tests read what the package manager reports from the manifest, then build
 * the part with Robolectric and check that it comes up. The screen must have content and the
 * service must return a binder. The third test clicks the overlay through each step and checks
 * that it then leaves the window.
 */
package com.velbedor.overview.of.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.velbedor.overview.of.weather.ui.guide.BKGuideView;
import com.velbedor.overview.of.weather.ui.guide.BKGuideViewHelper;
import com.velbedor.overview.of.weather.util.NotificationMonitorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemStartedPartsTest {

    /** The application names the manage-space screen, and it opens. */
    @Test
    public void manageSpaceScreenOpens() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0);
        // The manifest's android:manageSpaceActivity must name this class.
        assertEquals(BKManageSpaceActivity.class.getName(), info.manageSpaceActivityName);
        Intent intent = new Intent().setClassName(app, info.manageSpaceActivityName);
        Activity screen = Robolectric.buildActivity(BKManageSpaceActivity.class, intent).setup().get();
        // A child under the content view shows the screen set its layout.
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    /** The notification listener is found by the system's listener action and binds. */
    @Test
    public void notificationListenerBinds() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(bind, 0);
        // Exactly one service in the package answers the listener action.
        assertEquals(1, found.size());
        assertEquals(NotificationMonitorService.class.getName(), found.get(0).serviceInfo.name);
        // The system only binds notification listeners that are protected by this permission.
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", found.get(0).serviceInfo.permission);
        NotificationMonitorService service = Robolectric.buildService(NotificationMonitorService.class,
                new Intent(bind).setComponent(new ComponentName(app, NotificationMonitorService.class))).create().get();
        // onBind with the listener action must return a binder; null would mean the service
        // refuses the bind.
        assertNotNull(service.onBind(bind));
    }

    /** The guide overlay covers the window and draws its first step over the registered view. */
    @Test
    public void guideOverlayDraws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        View target = new View(activity);
        content.addView(target, new FrameLayout.LayoutParams(1080, 600));
        // Three views are registered as steps 0, 1 and 2; only the first is in the layout, at
        // 1080×600.
        new BKGuideViewHelper(activity).addView(target, 0).addView(new View(activity), 1).addView(new View(activity), 2).listenter().show();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Dispatches a global layout pass by hand, then runs posted work, before the overlay is
        // looked up.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay is taken as the last child added to the decor view.
        BKGuideView guide = (BKGuideView) decor.getChildAt(decor.getChildCount() - 1);
        // Measured and laid out at a fixed 1080×1920 so it has a size to draw at.
        guide.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        guide.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(bitmap));
        // Each click moves one step; from step 0, the third click ends the guide and the overlay
        // is removed, so it has no parent.
        for (int step = 0; step < 3; step++) {
            guide.performClick();
            guide.draw(new Canvas(bitmap));
        }
        assertEquals(null, guide.getParent());
    }
}
