// Stand-in for the SDK's server calls (remote switches, track tags): the servers are not here, so every call answers with an error.
package com.talrevo.base;

import com.talrevo.base.yok.YSwitchCallBack;
import com.talrevo.base.yok.YTrackTagCallBack;

public final class JLJZApi {
    private static final JLJZApi INSTANCE = new JLJZApi();

    private JLJZApi() {
    }

    public static JLJZApi getInstance() {
        return INSTANCE;
    }

    public void reqYSwitch(int type, YSwitchCallBack callBack) {
        callBack.error();
    }

    public void getTrackTags(YTrackTagCallBack callBack) {
        callBack.error("no track server");
    }
}
