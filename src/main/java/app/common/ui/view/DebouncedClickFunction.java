package app.common.ui.view;

import app.view.ClickDebouncer;
import app.view.TwoSecondClickDebouncer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a click listener into the Function1 that the Rx click adapters invoke: each throttled
 * click calls onEventClick() and the clicked value is ignored.
 */
public final class DebouncedClickFunction implements Function1<Object, Unit> {
    public final Runnable onClick;

    public DebouncedClickFunction(ClickDebouncer.ClickListener listener) {
        this.onClick = listener::onEventClick;
    }

    public DebouncedClickFunction(TwoSecondClickDebouncer.TwoSecondClickListener listener) {
        this.onClick = listener::onEventClick;
    }

    @Override
    public Unit invoke(Object clicked) {
        onClick.run();
        return Unit.INSTANCE;
    }
}
