/*
 * Keeps one shared MSAUtils and, on init, wraps the caller's updater in an AppIdsUpdaterAdapter,
 * hands it to a new DemoHelper and asks that helper for device IDs with the given context.
 */
package com.talrevo.base.oaid;

import android.content.Context;

import msa.oaid.helper.callback.AppIdsUpdaterAdapter;

public class MSAUtils {

    public static final String TAG = "MSAUtils";
    private static MSAUtils instance;
    public DemoHelper demoHelper = null;


    public static MSAUtils getInstance() {
        synchronized (MSAUtils.class) {
            if (instance == null) {
                instance = new MSAUtils();
            }
            return instance;
        }
    }

    public void init(Context context, DemoHelper.AppIdsUpdater updater) {
        AppIdsUpdaterAdapter adapter = new AppIdsUpdaterAdapter(updater);

        demoHelper = new DemoHelper(adapter);
        demoHelper.getDeviceIds(context);
    }


}
