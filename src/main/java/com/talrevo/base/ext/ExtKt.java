/*
 * Kotlin-style static helpers: one runs a callback after the switch configuration request
 * finishes, the other decodes a bundled bitmap.
 */
package com.talrevo.base.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;

import com.talrevo.base.JLJZApi;
import com.talrevo.base.mode.YLuckRelevantEntry;
import com.talrevo.base.yok.YSwitchCallBack;
import com.velbedor.overview.of.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtKt {

	public static final void getAllConfig(@NonNull Function0<Unit> block) {
		// The block runs on both success and error, so callers always continue whether or not the
		// request succeeded.
		JLJZApi.getInstance().reqYSwitch(-1, new YSwitchCallBack() {
			@Override
			public void success(YLuckRelevantEntry switchBean) {
				block.invoke();
			}

			@Override
			public void error() {
				block.invoke();
				Log.e("wey", "getConfig error");
			}
		});
	}
	@NonNull
	public static final Bitmap getFakeDrawable(@NonNull Context context) {
		// Passing null options decodes with BitmapFactory defaults.
		return BitmapFactory.decodeResource(context.getResources(), R.mipmap.t_l, null);
	}

}
