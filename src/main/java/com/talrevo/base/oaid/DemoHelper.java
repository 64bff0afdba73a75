package com.talrevo.base.oaid;

import android.content.Context;

import msa.oaid.helper.callback.AppIdsUpdaterAdapter;

/**
 * Asks the MSA OAID SDK for the device ids and hands them to the adapter. The MSA SDK itself is
 * not part of this build, so every lookup reports that ids are not supported.
 */
public class DemoHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdaterAdapter adapter;

    public DemoHelper(AppIdsUpdaterAdapter adapter) {
        this.adapter = adapter;
    }

    public void getDeviceIds(Context context) {
        adapter.onSupport(false, null);
    }
}
