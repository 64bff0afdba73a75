/*
 * Tests the privacy and settings screen. Agreement rows open the web screen with URLs stored in
 * BKMmkvUtil. The recommendation switch keeps its state across a rebuild. Account deletion closes
 * activities after a delay, and XIActivityUtil closes all screens but those of one class. For the
 * update tests, a local server is started and the app's version name is faked through the shadow
 * package manager, so BKAppSizeUtils.isUpdata compares it with the server's version. waitFor
 * bridges the asynchronous network steps.
 */
package com.velbedor.overview.of.weather.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorvonix.ui.web.BKWAActivity;
import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.util.BKAppSizeUtils;
import com.velbedor.overview.of.weather.util.BKMmkvUtil;
import com.velbedor.overview.of.weather.util.XIActivityUtil;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class BKProtectActivityTest {

    /**
     * Polls up to 200 times every 50 ms, about 10 s, idling the main looper each round. It then
     * asserts the condition, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void setVersionName(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // The version name is overwritten in the package info the shadow package manager reports
        // for this app, so the screen reads the chosen version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = name;
    }

    /** The four agreement rows open the web screen with the URL stored under their key and their title. */
    @Test
    public void agreementRowsOpenTheWebScreenWithTheStoredUrl() {
        int[] rows = {R.id.rl_ys, R.id.rl_user, R.id.rl_sdk, R.id.rl_detailed};
        String[] keys = {"privacy_agreement", "user_agreement", "sdk_list_agreement", "detailed_list_agreement"};
        String[] titles = {"隐私政策", "用户协议", "第三方SDK列表", "收集个人信息明示清单"};
        // Each key gets its own URL, so every row's intent can be matched to its key.
        for (String key : keys) {
            BKMmkvUtil.set(key, "http://127.0.0.1/agreement/" + key + ".html");
        }
        BKProtectActivity activity = Robolectric.buildActivity(BKProtectActivity.class).setup().get();
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the row
            // just clicked.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(BKWAActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("http://127.0.0.1/agreement/" + keys[i] + ".html", started.getStringExtra("url"));
            // The web screen is built from that same intent to check that its title and url field
            // follow the extras.
            BKWAActivity web = Robolectric.buildActivity(BKWAActivity.class, started).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(started.getStringExtra("url"), web.url);
        }
    }

    /** The personalised-recommendation switch keeps its state when the screen is opened again. */
    @Test
    public void recommendationSwitchSurvivesRestart() {
        ActivityController<BKProtectActivity> first = Robolectric.buildActivity(BKProtectActivity.class).setup();
        // The switch starts unselected, so the selected state in the second instance must come
        // from state kept outside the first.
        assertFalse(first.get().findViewById(R.id.iv_check).isSelected());
        first.get().findViewById(R.id.iv_check).performClick();
        // The first instance is fully torn down before the second is built.
        first.pause().stop().destroy();
        BKProtectActivity second = Robolectric.buildActivity(BKProtectActivity.class).setup().get();
        assertTrue(second.findViewById(R.id.iv_check).isSelected());
    }

    /** Deleting the account asks twice, then closes every activity of the app after 3 s. */
    @Test
    public void deleteAccountFinishesTheActivities() {
        // A plain activity built first stands below the screen. Its finishing shows that the close
        // reaches more than the current screen.
        Activity below = Robolectric.buildActivity(Activity.class).setup().get();
        BKProtectActivity activity = Robolectric.buildActivity(BKProtectActivity.class).setup().get();
        activity.findViewById(R.id.rl_delete).performClick();
        // Confirming the first dialog opens a second one, whose title is checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("确认注销", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.findViewById(R.id.tv_sure).performClick();
        assertEquals("已注销，3s后将自动退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Advancing the looper clock by 3 s runs the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertTrue(below.isFinishing());
    }

    /** Closing all screens but those of one class leaves those open. */
    @Test
    public void popAllButOneKeepsTheNamedScreen() {
        Activity kept = Robolectric.buildActivity(Activity.class).setup().get();
        BKProtectActivity activity = Robolectric.buildActivity(BKProtectActivity.class).setup().get();
        // The plain Activity is the excepted class, so BKProtectActivity finishes while that
        // instance stays open.
        XIActivityUtil.getINSTANCE().popAllActivityExceptOne(Activity.class);
        assertTrue(activity.isFinishing());
        assertFalse(kept.isFinishing());
    }

    /** With an older app the server's newer version opens the dialog, and "update" downloads the APK and hands it to the installer. */
    @Test
    public void updateCheckShowsNewVersionAndDownloads() throws Exception {
        WeatherServer.startForTests();
        // 1.0.0 is older than the server's version, which the dialog shows as V1.1.0.
        setVersionName("1.0.0");
        BKProtectActivity activity = Robolectric.buildActivity(BKProtectActivity.class).setup().get();
        activity.findViewById(R.id.rl_update).performClick();
        waitFor(() -> activity.getVersionDialog() != null && activity.getVersionDialog().isShowing());
        Dialog dialog = activity.getVersionDialog();
        assertEquals("V1.1.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        File apk = new File(activity.getFilesDir(), "xiya/xiya.apk");
        dialog.findViewById(R.id.bt_update).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity leaves the intent queued, so the wait can poll until a VIEW
        // intent appears before it is taken.
        waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(app).getNextStartedActivity();
        // The intent carries the APK MIME type, and the downloaded file must not be empty.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk.length() > 0);
    }

    /** When no installer takes the APK, the dialog gives its buttons back instead of staying at 100%. */
    @Test
    public void failedInstallGivesTheButtonsBack() throws Exception {
        WeatherServer.startForTests();
        setVersionName("1.0.0");
        // checkActivities(true) makes Robolectric fail a start whose intent no activity resolves,
        // so handing the APK to an installer fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BKProtectActivity activity = Robolectric.buildActivity(BKProtectActivity.class).setup().get();
        activity.findViewById(R.id.rl_update).performClick();
        waitFor(() -> activity.getVersionDialog() != null && activity.getVersionDialog().isShowing());
        Dialog dialog = activity.getVersionDialog();
        dialog.findViewById(R.id.bt_update).performClick();
        // After the failure, the button row returns and the progress bar is hidden.
        waitFor(() -> dialog.findViewById(R.id.ll_but).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.numberProgressPar).getVisibility());
        // The check is switched back off for later code.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // FileProvider keeps this test's files folder as its root; the next test has another one.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** With the server's version installed the check says this is the latest version. */
    @Test
    public void updateCheckWithSameVersionSaysLatest() throws Exception {
        WeatherServer.startForTests();
        // The server's own version is installed, so a toast is expected and no dialog is ever
        // created.
        setVersionName("1.1.0");
        BKProtectActivity activity = Robolectric.buildActivity(BKProtectActivity.class).setup().get();
        activity.findViewById(R.id.rl_update).performClick();
        waitFor(() -> "您已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, activity.getVersionDialog());
    }

    @Test
    public void versionNamesCompareByNumber() {
        // isUpdata(installed, offered) is true only when the second is newer. 1.2.9 against 1.2.10
        // must be true, as 9 is less than 10. 2.0 against 1.9.9 must be false, as the first part,
        // 2, beats 1.
        assertTrue(BKAppSizeUtils.isUpdata("1.0.0", "1.1.0"));
        assertTrue(BKAppSizeUtils.isUpdata("1.2.9", "1.2.10"));
        assertFalse(BKAppSizeUtils.isUpdata("1.1.0", "1.1.0"));
        assertFalse(BKAppSizeUtils.isUpdata("2.0", "1.9.9"));
    }
}
