/*
 * Debounced click listener whose empty onEventClick makes clicks do nothing.
 */
package uaaa6.uabc0.ua943.tools;

import app.view.TwoSecondClickDebouncer;

public final class RateClickListener implements TwoSecondClickDebouncer.TwoSecondClickListener {
    @Override
    public void onEventClick() {
    }
}
