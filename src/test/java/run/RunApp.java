package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.WeatherServer;

/**
 * Starts the app as a user would: the launcher activity of the manifest, under Robolectric, against
 * the server stand-in (stubs/server/WeatherServer, started on a free port), then prints the text of
 * every visible view and, with native graphics, saves a screenshot PNG.
 * Run: mvn -q test-compile exec:exec@run-app   (screenshot: target/screen.png)
 * With -Drun.taps=tv_agree,ll_two it then clicks those views (by id name; a shown dialog first), one after
 * another, letting 3 s pass after each and following the screen each click starts; the last screen is printed.
 * Native graphics needs Robolectric's native runtime, which nativeruntime-dist-compat 1.0.19 has for
 * x86_64 Linux only: elsewhere the runner uses LEGACY graphics and prints the text alone.
 * Not a test (its name does not end in Test), so surefire skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("run.screenshot", args[0]);
        if (args.length > 1) System.setProperty("run.taps", args[1]);
        String arch = System.getProperty("os.arch");
        boolean x86 = arch.equals("amd64") || arch.equals("x86_64");
        if (System.getProperty("robolectric.graphicsMode") == null) {
            System.setProperty("robolectric.graphicsMode", x86 ? "NATIVE" : "LEGACY");
        }
        Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        System.out.println("=== server stand-in: " + WeatherServer.startForTests());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new AssertionError("no launcher activity in the manifest");
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (String tap : System.getProperty("run.taps", "").split(",")) {
            if (tap.isBlank()) continue;
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            int id = activity.getResources().getIdentifier(tap.trim(), "id", activity.getPackageName());
            View target = shown != null && shown.isShowing() ? shown.findViewById(id) : null;
            if (target == null) target = activity.findViewById(id);
            if (target == null) throw new AssertionError("no view " + tap + " on " + activity.getClass().getName());
            System.out.println("=== tap " + tap);
            target.performClick();
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                settle();
            }
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        dump(root, 0);
        // a dialog (the consent dialog on a first start) is a window of its own: print and draw it too
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("=== dialog " + dialog.getClass().getName());
            dump(dialogRoot, 0);
        }

        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("=== no screenshot: graphics mode is not NATIVE");
            return;
        }
        String out = System.getProperty("run.screenshot", "target/screen.png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("=== screenshot: " + out);
    }

    /** 3 s of the app's clock, and real time for its network calls to come back. */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(View v, int depth) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId()) + " ";
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + " " + id + "\"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
