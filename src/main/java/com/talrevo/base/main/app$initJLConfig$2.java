package com.talrevo.base.main;

import com.talrevo.base.yok.YOkCallBack;

public final class app$initJLConfig$2 extends YOkCallBack {
	@Override
	public void error() {
	}

	@Override
	public void finish() {
	}
}
