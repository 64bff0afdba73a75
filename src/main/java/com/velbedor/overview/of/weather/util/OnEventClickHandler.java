/*
 * Adapts OnEvent to a Kotlin one-argument function: the generic invoke casts its argument to Void,
 * calls onEventClick and returns Unit, while BKRxUtils calls the Void overload directly.
 */
package com.velbedor.overview.of.weather.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnEventClickHandler extends Lambda implements Function1 {
    public final BKRxUtils.OnEvent onEvent;

    @Override
    public Object invoke(Object o) {
        invoke((Void) o);
        return Unit.INSTANCE;
    }

    public OnEventClickHandler(BKRxUtils.OnEvent onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    public final void invoke(Void v) {
        this.onEvent.onEventClick();
    }
}
