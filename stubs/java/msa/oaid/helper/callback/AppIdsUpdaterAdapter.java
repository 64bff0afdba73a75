// Stand-in for the MSA OAID SDK's id listener (msa.oaid.helper.callback.AppIdsUpdaterAdapter): passes a supported OAID on to the app's updater.
package msa.oaid.helper.callback;

import com.talrevo.base.oaid.DemoHelper;

public class AppIdsUpdaterAdapter {
    private final DemoHelper.AppIdsUpdater updater;

    public AppIdsUpdaterAdapter(DemoHelper.AppIdsUpdater updater) {
        this.updater = updater;
    }

    /** The SDK's answer: ids reach the updater only when the device supports them. */
    public void onSupport(boolean supported, String oaid) {
        if (supported && oaid != null && updater != null) {
            updater.onIdsValid(oaid);
        }
    }
}
