/*
 * Kotlin zero-argument function object whose shared INSTANCE builds a new BKCalendarFragment on
 * each invoke, serving as the initializer for a lazy value.
 */
package com.velbedor.overview.of.weather.ui.calendar;

import com.velbedor.overview.of.weather.ui.home.BKCalendarFragment;

public final class CalendarFragmentFactory
extends kotlin.jvm.internal.Lambda<BKCalendarFragment>
implements kotlin.jvm.functions.Function0<BKCalendarFragment> {
    public static final CalendarFragmentFactory INSTANCE;
    static {
        INSTANCE = new CalendarFragmentFactory();
    }
    
    
    @Override
    public final BKCalendarFragment invoke() {
        return new BKCalendarFragment();
    }
    
    public CalendarFragmentFactory() {
        // Passes the function's arity: invoke takes no parameters.
        super(0);
    }
}
