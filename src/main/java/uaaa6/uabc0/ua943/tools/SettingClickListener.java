/*
 * Debounced click listener with an empty onEventClick, so clicks do nothing.
 */
package uaaa6.uabc0.ua943.tools;

import app.view.TwoSecondClickDebouncer;

public final class SettingClickListener implements TwoSecondClickDebouncer.TwoSecondClickListener {
    @Override
    public void onEventClick() {
    }
}
