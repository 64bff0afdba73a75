/*
 * A YTrackTagCallBack that only writes the outcome to logcat: the tags on success, the error text
 * on failure.
 */
package com.talrevo.base.main;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrevo.base.yok.YTrackTagCallBack;

import org.json.JSONObject;

public final class TrackTagsLogCallback implements YTrackTagCallBack {
	@Override
	public void success(@Nullable JSONObject tags) {
		// String concatenation prints null tags as "null" instead of failing.
		Log.d("xxxxxx", "suz "+tags);
	}

	@Override
	public void error(@NonNull String err) {
		Log.d("xx", err);
	}
}
