/*
 * Application entry point that builds a YConfigs with app, channel, user, third-party keys,
 * environment and debug logging, then starts YSky with it in onCreate. On success the callback
 * logs the identifiers YSky exposes; errors are ignored. It then checks the ad-plan status through
 * AdPlanCallback.
 */
package com.talrevo.base.main;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talrevo.base.YSky;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.mode.YConfigs;
import com.talrevo.base.ybuts.LogUtils;

import org.json.JSONObject;

public final class app extends Application {

	private final void initJLConfig() {
		// The configuration is bound to this Application and the name "test2".
		YConfigs jConfig = new YConfigs(this,"test2");

		// The package name comes from the running app; version and channel are fixed strings.
		jConfig.setAppPackage(getPackageName());
		jConfig.setAppVersion("1.0.2");
		jConfig.setAppChannel("xxl");

		jConfig.setUserId("userId");
		jConfig.setSmKey("YOUR_SM_KEY");
		jConfig.setTDappKey("YOUR_TD_APP_KEY");
		jConfig.setTDappName("YOUR_TD_APP_NAME");
		jConfig.setTDPartnerCode("YOUR_TD_PARTNER_CODE");

		jConfig.setEnv(2);
		jConfig.setLogDebug(true);

		jConfig.setBuglyAppId("YOUR_BUGLY_APP_ID");

		// Only the success path does anything, and it only logs; a failed init leaves no trace
		// here.
		YSky.init(jConfig, new XCallback() {
			@Override
			public void successful(@NonNull JSONObject registerId) {
				LogUtils.e("registerId： " + registerId);
				LogUtils.e("数盟ID： " + YSky.getSMId());
				LogUtils.e("OAID： " + YSky.getOaid());
				LogUtils.e("ADID： " + YSky.getAdPlan());
				LogUtils.e("渠道ID： " + YSky.getCnl());
				LogUtils.e("SourceID： " + YSky.getAppSource());
				LogUtils.e("指纹ID： " + YSky.getFingerprint());
				LogUtils.e("注册ID： " + YSky.getRegisterId());
				LogUtils.e("APP版本： " + YSky.getVersion());
				LogUtils.e("SDK版本： " + YSky.getSDK_Version(app.this.getApplicationContext()));
			}

			@Override
			public void error(@NonNull String info) {
			}
		});

		// Called right after init without waiting for its callback.
		YSky.isAdPlan(new AdPlanCallback());
	}

	@Override
	public void attachBaseContext(@NonNull Context base) {
		// Only delegates; nothing is prepared before onCreate.
		super.attachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initJLConfig();
	}

}
