/*
 * Demo screen whose single button reports a sample rewarded ad impression and then requests track
 * tags, logging them through TrackTagsLogCallback.
 */
package com.talrevo.base.main;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talrevo.base.JLJZApi;
import com.talrevo.base.YSky;
import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.mode.YAdInfos;
import com.velbedor.overview.of.weather.R;

public final class MainActivity extends AppCompatActivity {
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Button btn1 = findViewById(R.id.btn_1);
		btn1.setOnClickListener(v->{
			// 请注意以下格式哦亲爱嘀~
			YAdInfos adInfos = new YAdInfos(5.6d, LuckTypeId.REWARD, "af1454455f4554")
					.setNetworkFirmIdF("2")
					.setAdPlacementNameF("test");
			// Sends the impression built from the fixed sample values above.
			YSky.trackAdShowSuccess(adInfos);
			// Runs on every click, after the impression report has been sent.
			JLJZApi.getInstance().getTrackTags(new TrackTagsLogCallback());

		});
	}
}
