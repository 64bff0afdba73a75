/*
 * Shows a full-screen guide animation that closes when the root layout is tapped. Each creation
 * adds one to the MMKV counter "deveNum" before the animation starts.
 */
package com.talrevo.base.dev;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevo.base.ext.XextKt;
import com.talrevo.base.ydeve.BQActivity;
import com.talrevo.base.yuts.YMmkvUtils;
import com.velbedor.overview.of.weather.R;

public final class AQVivoActivity extends BQActivity {
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xy_permission_vivo);
		YMmkvUtils.set("deveNum", YMmkvUtils.getInt("deveNum",Integer.parseInt(XextKt.decode(""))) + 1);
		// The branches differ only in the Lottie image folder: "vivo_device/images" on API 30 and
		// above, "vivo_device/imagess" below.
		if (Build.VERSION.SDK_INT >= 30) {
			((LottieAnimationView) findViewById(R.id.lav_click)).setImageAssetsFolder("vivo_device/images");
			((LottieAnimationView) findViewById(R.id.lav_click)).playAnimation();
		}else {
			((LottieAnimationView) findViewById(R.id.lav_click)).setImageAssetsFolder("vivo_device/imagess");
			((LottieAnimationView) findViewById(R.id.lav_click)).playAnimation();
		}
		FrameLayout root = findViewById(R.id.root);
		// A tap anywhere on the root closes the screen; there is no other way out besides back.
		root.setOnClickListener(v-> finish());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
