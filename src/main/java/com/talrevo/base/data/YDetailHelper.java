/*
 * Keeps a list of YBean position entries in a static in-memory cache backed by JSON stored under
 * the MMKV key "position_detail_list". getXList returns the cache when it is non-empty, otherwise
 * parses the stored JSON with Gson and caches the result; findXBeanByPositionId scans whatever
 * getXList returns. setXList writes a non-empty list to both MMKV and the cache, while
 * getXLocalList replaces the cache with XJsonUtils' list without persisting it.
 */
package com.talrevo.base.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.mode.YConfigBean;
import com.talrevo.base.ybuts.LogUtils;
import com.talrevo.base.yuts.XJsonUtils;
import com.talrevo.base.yuts.YMmkvUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class YDetailHelper {
	public static final YDetailHelper INSTANCE = new YDetailHelper();
	private static List<? extends YBean> yList = new ArrayList<>();
	private static List<YConfigBean> yConfigList =  new ArrayList<>();

	private YDetailHelper() {}

	@Nullable
	public final YBean findXBeanByPositionId(@NonNull String positionId) {
		List<YBean> xList = getXList();
		for (YBean bean : xList) {
			// Case-sensitive comparison that also accepts a null positionId on the bean; the first
			// match wins.
			if (StringsKt.equals(bean.getPositionId(), positionId, false)) {
				return bean;
			}
		}
		return null;
	}

	public final List<YBean> getXList() {
		LogUtils.e("YDetailHelper=getXList");
		// An empty cache counts as not loaded, so an empty list always falls through to reading
		// MMKV.
		if (!yList.isEmpty()){
			return (List<YBean>) yList;
		}else {
			// nothing cached in memory, fall back to the JSON stored in MMKV
			if (TextUtils.isEmpty(YMmkvUtils.getString("position_detail_list"))) {
				return CollectionsKt.emptyList();
			} else {
				String data = YMmkvUtils.getString("position_detail_list");
				LogUtils.e("YDetailHelper"+data);
				Type listType =  new TypeToken<List<YBean>>(){}.getType();
				List<YBean> resultOfList = new Gson().fromJson(data,listType);
				yList = resultOfList;
				return resultOfList;
			}
		}
	}
	public final List<YBean> getXLocalList(){
		List<YBean> list = XJsonUtils.INSTANCE.getList();
		if (list == null) {
			list = new ArrayList<>();
		}
		// Only the cache changes here; a later getXList returns this list only if it is non-empty.
		yList = list;
		return list;
	}

	public final void setXList(@NonNull List<? extends YBean> yList) {
		// Empty input is ignored, leaving the stored JSON and the cache unchanged.
		if (yList.size() <= 0) return;
		String data = new Gson().toJson(yList);
		YMmkvUtils.set("position_detail_list", data);
		YDetailHelper.yList = yList;
	}
}
