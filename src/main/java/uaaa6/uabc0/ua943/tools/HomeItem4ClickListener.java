/*
 * Debounced click listener with an empty onEventClick body; clicks routed here do nothing.
 */
package uaaa6.uabc0.ua943.tools;

import app.view.TwoSecondClickDebouncer;

public final class HomeItem4ClickListener implements TwoSecondClickDebouncer.TwoSecondClickListener {
    @Override
    public void onEventClick() {
    }
}
