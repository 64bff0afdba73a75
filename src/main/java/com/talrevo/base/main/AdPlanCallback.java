/*
 * A YOkCallBack that does nothing on either error or finish.
 */
package com.talrevo.base.main;

import com.talrevo.base.yok.YOkCallBack;

public final class AdPlanCallback extends YOkCallBack {
	@Override
	public void error() {
	}

	@Override
	public void finish() {
	}
}
