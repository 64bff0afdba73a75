/*
 * Application subclass that publishes the application context, prepares per-process WebView
 * storage and, in the main process only, sets up dependency injection, key-value storage, list
 * defaults and lifecycle tracking. onCreate stores the context in a static field, a static
 * instance and a Kotlin notNull delegate read through Companion, so those readers work only after
 * it has run. The same object registers itself as ActivityLifecycleCallbacks: it adds each resumed
 * activity to XIActivityUtil and passes each destroyed one to its finishActivity, while MLifeCheck
 * watches the process as a whole. Two flags in ViewUtilsKt.defaultAdHelper are reset to false on
 * every start, and one of them becomes true only once the stored agreement flag is set.
 */
package com.velbedor.overview.of.weather.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.velbedor.overview.of.weather.util.BKChannelUtil;
import com.velbedor.overview.of.weather.util.BKMmkvUtil;
import com.velbedor.overview.of.weather.util.XIActivityUtil;
import com.talrevo.base.ybase.YBastApp;
import com.talrevo.base.ybuts.SPUtils;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import app.di.AppModules;
import app.ui.adapter.HolderViewProvider;
import app.ui.util.ViewUtilsKt;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import ad.core.AdHelper;

public final class BKMyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion(null);
    /**
     * Compared with the running process name in onCreate; if the two differ, all of the
     * main-process setup there is skipped.
     */
    public final String packageName = "com.velbedor.overview.of.weather";

    /**
     * A notNull delegate throws IllegalStateException when read before onCreate sets it, so
     * Companion.getCONTEXT fails if called any earlier.
     */
    public static final ReadWriteProperty<Object, Context> contextProperty = Delegates.INSTANCE.<Context>notNull();

    /** The Application and its context under the other names callers read them by. */
    public static Context context;
    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static BKMyApplication instance;

    public static Application getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    public BKMyApplication() {
        new Handler();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so that classes in secondary dex files can be loaded before
        // onCreate touches them.
        MultiDex.install(base);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("NameAAA", activity.getClass().getName());
        activity.getClass().getName().contains("com.jiuri.weather.zq.ui.splash.SplashActivity");
        // Every resumed activity is handed to XIActivityUtil, including third-party SDK screens.
        XIActivityUtil.Companion.getINSTANCE().addActivity(activity);
        if (activity.getClass().getName().contains("com.kwad.sdk") || activity.getClass().getName().contains("com.qq.e") || activity.getClass().getName().contains("com.bytedance.sdk") || activity.getClass().getName().contains("com.baidu.mobads")) {
            SPUtils.getInstance("app_config").getBoolean("agreement_status", false);
        } else {
            if (SPUtils.getInstance("app_config").getBoolean("agreement_status", false)) {

            }
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Counterpart of the addActivity call in onActivityResumed, so every activity the tracker
        // was given is also handed back to it when destroyed.
        XIActivityUtil.Companion.getINSTANCE().finishActivity(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything initialized later in onCreate can already read
        // Companion.getCONTEXT; delegatedProperties[0] is the property key that getCONTEXT also
        // passes.
        contextProperty.setValue(Companion, Companion.delegatedProperties[0], BKMyApplication.this.getApplicationContext());
        instance = this;
        context = getApplicationContext();
        // Flags in the shared helper start at false on every process start, whatever a previous
        // run stored.
        ViewUtilsKt.defaultAdHelper.put("is_init_dst", false);
        // From Android P, processes may not share a WebView data directory, so a secondary process
        // such as "pkg:remote" gets its name as a suffix, which must be set before any WebView is
        // used in it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = BKMyApplication.getProcessName();
            if (!BKMyApplication.this.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Runs in every process, before the main-process check below.
        YBastApp.initApp(BKMyApplication.this);
        ViewUtilsKt.defaultAdHelper.put("is_init_thirdsdk", false);
        // 只在主进程中继续初始化
        if (TextUtils.equals(packageName, readProcessName())) {
            // startKoin may run only once per process, which this main-process guard ensures; a JVM
            // host (Robolectric) makes a new Application in the same process for each test.
            GlobalContextKt.stopKoin();
            // Installs an INFO-level logger, the Application as Koin's Android context and every
            // module in AppModules.allModules; any Koin lookup before this point fails.
            GlobalContextKt.startKoin(new Function1<KoinApplication, Unit>() {
                @Override
                public Unit invoke(KoinApplication koinApp) {
                    KoinExtKt.androidLogger(koinApp, Level.INFO);  //  koin框架 log相关
                    KoinExtKt.androidContext(koinApp, BKMyApplication.this);    //  注入全局 Context   ，
                    List<Module> modules = AppModules.allModules;
                    koinApp.modules(modules);  //  加载模块
                    return Unit.INSTANCE;
                }
            });
            // Must come before BKMmkvUtil.set below, which writes through MMKV.
            MMKV.initialize(this);
            // is_init_thirdsdk becomes true only after the agreement has been accepted; because it
            // was reset above, it turns true again on each launch once acceptance is stored.
            if (SPUtils.getInstance("app_config").getBoolean("agreement_status", false)) {
                AdHelper spHelper = ViewUtilsKt.defaultAdHelper;
                if (!spHelper.get("is_init_thirdsdk", false)) {
                    spHelper.put("is_init_thirdsdk", true);
                }
            }
            // Sets the default load-more footer for the list adapters of
            // BaseRecyclerViewAdapterHelper.
            LoadMoreModuleConfig.setDefLoadMoreView(new HolderViewProvider());
            // Registered only in the main process, so XIActivityUtil sees no activities from other
            // processes.
            BKMyApplication.this.registerActivityLifecycleCallbacks(BKMyApplication.this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new MLifeCheck());
            // Stores the channel under "dst_chl" on each main-process start.
            BKMmkvUtil.set("dst_chl", BKChannelUtil.getChannel(BKMyApplication.this));
        }


    }

    /**
     * Holds the KProperty for CONTEXT, which the shared notNull delegate needs as its property
     * argument.
     */
    public static final class Companion {
        public static final KProperty<Object>[] delegatedProperties;

        static {
            KProperty<Object>[] properties = new KProperty[1];
            properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Companion.class, "CONTEXT", "getCONTEXT()Landroid/content/Context;", 0));
            delegatedProperties = properties;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final Context getCONTEXT() {
            return contextProperty.getValue(this, delegatedProperties[0]);
        }

        /**
         * Alias of getCONTEXT with the same failure before onCreate.
         */
        public final Context getContext() {
            return getCONTEXT();
        }
    }

    /**
     * Returns null if /proc/self/cmdline cannot be read or is empty, since readLine then yields
     * null and the exception is caught; the null then fails the main-process check.
     */
    private String readProcessName() {
        // From Android P the platform reports the process name itself (also on a JVM host).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return getProcessName();
        String currentProcessName = null;
        try (BufferedReader cmdlineReader = new BufferedReader(new FileReader(new File("/proc/self/cmdline")))) {
            // cmdline is NUL-separated with no newline, so readLine returns the whole content;
            // trim removes the trailing NUL characters because they are below the space character.
            currentProcessName = cmdlineReader.readLine().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentProcessName;
    }
}
