package com.talrevo.base.yok;

/**
 * The answer of YSky.isAdPlan: finish when the check is done, error when it could not be made.
 */
public abstract class YOkCallBack {
    public abstract void error();

    public abstract void finish();
}
