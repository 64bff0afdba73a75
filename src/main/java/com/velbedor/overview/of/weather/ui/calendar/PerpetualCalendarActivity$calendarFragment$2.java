package com.velbedor.overview.of.weather.ui.calendar;

import com.velbedor.overview.of.weather.ui.home.BKCalendarFragment;

/**
 * Factory for the calendar fragment: each invoke builds a new BKCalendarFragment, and the
 * stateless class is shared through INSTANCE.
 */
public final class PerpetualCalendarActivity$calendarFragment$2
extends kotlin.jvm.internal.Lambda<BKCalendarFragment>
implements kotlin.jvm.functions.Function0<BKCalendarFragment> {
    public static final com.velbedor.overview.of.weather.ui.calendar.PerpetualCalendarActivity$calendarFragment$2 INSTANCE;
    static {
        INSTANCE = new com.velbedor.overview.of.weather.ui.calendar.PerpetualCalendarActivity$calendarFragment$2();
    }
    
    
    @Override
    public final BKCalendarFragment invoke() {
        return new BKCalendarFragment();
    }
    
    public PerpetualCalendarActivity$calendarFragment$2() {
        super(0);
    }
}
