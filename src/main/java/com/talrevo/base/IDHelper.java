/*
 * Collects device identifiers once per process and caches them in static fields. init requests the
 * OAID asynchronously, reads the IMEI or MEID where the platform version and permission allow, and
 * reads the Android ID on older releases. Each accessor returns an empty string for an identifier
 * that is not yet or never set, so oaid() stays empty until the OAID callback has run.
 */
package com.talrevo.base;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import com.github.gzuliyujiang.oaid.IGetter;

import app.text.util.TextUtils2;

import com.github.gzuliyujiang.oaid.DeviceID;

public final class IDHelper {
   private static String azid;
   private static String imei;
   public static final IDHelper INSTANCE;
   private static final AtomicBoolean init;
   static String oaid;

   private IDHelper() {
   }

   public final String azid() {
      String result = azid;
      if(result == null) {
         result = "";
      }

      return result;
   }

   public final String imei() {
      String result = imei;
      if(result == null) {
         result = "";
      }

      return result;
   }

   public final void init(final Context context) {
      int sdkInt = Build.VERSION.SDK_INT;
      Intrinsics.checkNotNullParameter(context, "context");
      // compareAndSet lets only the first call do the work. Later calls return at once, even with
      // another Context, and never refresh the cached values.
      if(init.compareAndSet(false, true)) {
         DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
               TextUtils2.logWarning("oaid 初始化成功:", oaid, "OAID:::");
               IDHelper.INSTANCE.oaid = oaid;
            }
            @Override
            public void onOAIDGetError(Exception exception) {
               Log.w("OAID:::", "oaid 初始化异常", (Throwable)exception);
            }
         });
         String imei;
         // The permission is checked only below API 29. Any exception or Error from the telephony
         // calls leaves the IMEI empty, and an empty IMEI falls back to the MEID.
         if(sdkInt < 29 && context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            try {
               TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
               imei = telephonyManager.getImei();
               if(TextUtils.isEmpty(imei)) {
                  imei = telephonyManager.getMeid();
               }
            } catch (Exception | Error e) {
               imei = "";
            }
         } else {
            imei = "";
         }

         IDHelper.imei = imei;
         // azid is set only below API 26. On newer releases it stays null, and azid() returns an
         // empty string.
         if(sdkInt < 26) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // A null Android ID, or this one fixed value, is stored as an empty string.
            if(androidId == null || "9774d56d682e549c".equals(androidId)) {
               androidId = "";
            }

            azid = androidId;
         }
      }
   }

   public final String oaid() {
      String result = oaid;
      if(result == null) {
         result = "";
      }

      return result;
   }

   static {
      INSTANCE = new IDHelper();
      init = new AtomicBoolean(false);
   }
}
