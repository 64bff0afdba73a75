/*
 * Receives the remote switch set on success, or a bare error.
 */
package com.talrevo.base.yok;

import com.talrevo.base.mode.YLuckRelevantEntry;

/**
 * The answer of JLJZApi.reqYSwitch.
 */
public interface YSwitchCallBack {
    void success(YLuckRelevantEntry switchBean);

    void error();
}
